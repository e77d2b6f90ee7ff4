/*
 * Holds a list response as three nested mutable holders. The outer object carries a status code, a
 * message and a DataBean. DataBean carries a total count and a list of ListBean rows. Each row
 * carries a prompt id, a company name, a dimension name, a date, a level and two flags. No method
 * checks or converts anything, so each getter returns exactly what its setter last stored, or the
 * field's default.
 */
package com.dratato.financeservice.view.mine.bean;

import java.util.List;

/** 联企示提示信息列表 */
public class TrackMsgListBean {
    /**
     * Boxed Integer, unlike the int code in the sibling beans, so it stays null until set.
     * Evaluating getCode() == 0 on a null value unboxes it and throws NullPointerException.
     */
    private Integer code;
    private String msg;
    private DataBean data;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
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

    public static class DataBean {
        /**
         * Primitive, so it reads 0 when never set. It is stored separately from list, and nothing
         * here keeps the two in step.
         */
        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String promptMsgId;
            private String corpName;
            private String dimensionName;
            /**
             * Kept as a raw string; no date parsing or format check happens here.
             */
            private String happenDate;
            private String msgLevel;
            /**
             * Both flags default to false until their setters run.
             */
            private boolean seen;
            private boolean footer;

            public String getPromptMsgId() {
                return promptMsgId;
            }

            public void setPromptMsgId(String promptMsgId) {
                this.promptMsgId = promptMsgId;
            }

            public String getCorpName() {
                return corpName;
            }

            public void setCorpName(String corpName) {
                this.corpName = corpName;
            }

            public String getDimensionName() {
                return dimensionName;
            }

            public void setDimensionName(String dimensionName) {
                this.dimensionName = dimensionName;
            }

            public String getHappenDate() {
                return happenDate;
            }

            public void setHappenDate(String happenDate) {
                this.happenDate = happenDate;
            }

            public String getMsgLevel() {
                return msgLevel;
            }

            public void setMsgLevel(String msgLevel) {
                this.msgLevel = msgLevel;
            }

            public boolean getSeen() {
                return seen;
            }

            public void setSeen(boolean seen) {
                this.seen = seen;
            }

            public boolean isFooter() {
                return footer;
            }

            public void setFooter(boolean footer) {
                this.footer = footer;
            }
        }
    }
}
