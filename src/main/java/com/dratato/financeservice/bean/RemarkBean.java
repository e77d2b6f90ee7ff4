/*
 * Wraps an evaluation-detail reply: a status code and a message, plus a nested DataBean holding
 * the remark text and the score.
 */
package com.dratato.financeservice.bean;

/** 走访评价详情 */
public class RemarkBean {
    private int code;
    private String msg;
    /**
     * Null until setData runs, so getData().getScore() needs a null check first.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created and held without any outer RemarkBean instance.
     */
    public static class DataBean {
        private String remark;
        private int score;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }
    }
}
