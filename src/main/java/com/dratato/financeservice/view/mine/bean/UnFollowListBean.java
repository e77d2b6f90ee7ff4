/*
 * Holds a response of request rows in three nested mutable holders. The outer object carries a
 * status code, a message and a DataBean, whose reqList holds ReqListBean rows with reqNo,
 * areaCode, corName, finAmt, finTime and pubTime. Every getter returns what its setter last
 * stored, with no validation or conversion.
 */
package com.dratato.financeservice.view.mine.bean;

import java.util.List;

/** 未跟进的融资需求列表 */
public class UnFollowListBean {
    /**
     * Primitive int, so an unset value reads as 0 and cannot be told apart from a real zero code.
     */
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
         * Null until setReqList runs, so callers that iterate it must handle null as well as an
         * empty list.
         */
        private List<ReqListBean> reqList;

        public List<ReqListBean> getReqList() {
            return reqList;
        }

        public void setReqList(List<ReqListBean> reqList) {
            this.reqList = reqList;
        }

        public static class ReqListBean {
            private String reqNo;
            private String areaCode;
            private String corName;
            /**
             * The amount and both times are strings, so no numeric or date check is applied, and
             * any formatting is left to the reader.
             */
            private String finAmt;
            private String finTime;
            private String pubTime;

            public String getReqNo() {
                return reqNo;
            }

            public void setReqNo(String reqNo) {
                this.reqNo = reqNo;
            }

            public String getAreaCode() {
                return areaCode;
            }

            public void setAreaCode(String areaCode) {
                this.areaCode = areaCode;
            }

            public String getCorName() {
                return corName;
            }

            public void setCorName(String corName) {
                this.corName = corName;
            }

            public String getFinAmt() {
                return finAmt;
            }

            public void setFinAmt(String finAmt) {
                this.finAmt = finAmt;
            }

            public String getFinTime() {
                return finTime;
            }

            public void setFinTime(String finTime) {
                this.finTime = finTime;
            }

            public String getPubTime() {
                return pubTime;
            }

            public void setPubTime(String pubTime) {
                this.pubTime = pubTime;
            }
        }
    }
}
