/*
 * Nests a String inside a DataBean inside the response, so the text is reached as
 * getData().getData(). The outer getData() is null until setData runs, so check it first.
 */
package com.dratato.financeservice.bean;

/** 电子签章认证信息，data.data 为认证页地址 */
public class EsignApproveInfoBean {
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
         * Has the same name as the outer field but is a String, not a DataBean.
         */
        private String data;

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }
    }
}
