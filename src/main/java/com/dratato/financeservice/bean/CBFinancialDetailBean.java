/*
 * Wraps an int code and a String msg around a single nested DataBean holding two String fields.
 * getData() returns null until setData runs, so getData().getLegalIdNo() needs the nested object
 * set first.
 */
package com.dratato.financeservice.bean;

/** 企业详情（法人证件号、联系电话） */
public class CBFinancialDetailBean {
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
         * Kept as text, so leading zeros or letters in the number survive unchanged.
         */
        private String legalIdNo;
        private String contTel;

        public String getLegalIdNo() {
            return legalIdNo;
        }

        public void setLegalIdNo(String legalIdNo) {
            this.legalIdNo = legalIdNo;
        }

        public String getContTel() {
            return contTel;
        }

        public void setContTel(String contTel) {
            this.contTel = contTel;
        }
    }
}
