/*
 * Nests three levels: an int code and a String msg, a DataBean holding corpList, and CorpListBean
 * rows with seven fields each. A row is reached as getData().getCorpList().get(i); getData() and
 * getCorpList() each return null until their setters run, so every step needs a check.
 */
package com.dratato.financeservice.bean;

import java.util.List;

/** 周边企业检索结果 */
public class CorpDetectResultBean {
    private int code;
    private String msg;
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

    public static class DataBean {
        /**
         * Null until set, and a null list is not the same as an empty one, so check for null
         * before iterating.
         */
        private List<CorpListBean> corpList;

        public List<CorpListBean> getCorpList() {
            return corpList;
        }

        public void setCorpList(List<CorpListBean> corpList) {
            this.corpList = corpList;
        }

        /**
         * Field and accessor names keep snake_case, so under JavaBeans naming the properties are
         * corp_id, corp_name and so on, with the underscores included.
         */
        public static class CorpListBean {
            private String corp_id;
            private String corp_name;
            private String corp_address;
            /**
             * A double, so fractional values such as 1.25 are kept within binary floating-point
             * precision; no unit is fixed here.
             */
            private double distance;
            private int credit_score;
            /**
             * Both flags are Strings rather than booleans, so any text can be stored and any test
             * against them must compare strings.
             */
            private String regist_flag;
            private String recommend_flag;

            public String getCorp_id() {
                return corp_id;
            }

            public void setCorp_id(String corp_id) {
                this.corp_id = corp_id;
            }

            public String getCorp_name() {
                return corp_name;
            }

            public void setCorp_name(String corp_name) {
                this.corp_name = corp_name;
            }

            public String getCorp_address() {
                return corp_address;
            }

            public void setCorp_address(String corp_address) {
                this.corp_address = corp_address;
            }

            public double getDistance() {
                return distance;
            }

            public void setDistance(double distance) {
                this.distance = distance;
            }

            public int getCredit_score() {
                return credit_score;
            }

            public void setCredit_score(int credit_score) {
                this.credit_score = credit_score;
            }

            public String getRegist_flag() {
                return regist_flag;
            }

            public void setRegist_flag(String regist_flag) {
                this.regist_flag = regist_flag;
            }

            public String getRecommend_flag() {
                return recommend_flag;
            }

            public void setRecommend_flag(String recommend_flag) {
                this.recommend_flag = recommend_flag;
            }
        }
    }
}
