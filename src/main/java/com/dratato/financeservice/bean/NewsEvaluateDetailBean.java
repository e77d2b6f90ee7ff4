/*
 * Holds a code, a msg and one DataDTO that pairs a bank name with an int score. score is
 * primitive, so a missing score reads 0 and cannot be told apart from a real score of 0. data
 * itself is null until setData is called.
 */
package com.dratato.financeservice.bean;

/** 消息评价详情 */
public class NewsEvaluateDetailBean {
    private int code;
    private String msg;
    private DataDTO data;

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

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        private String bankName;
        private int score;

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }
    }
}
