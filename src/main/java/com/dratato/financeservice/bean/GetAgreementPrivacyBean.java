/*
 * Wraps an int code and a String msg around a nested DataBean with a single String
 * agreementContent. getData() returns null until setData runs, so getData().getAgreementContent()
 * needs the nested object set first.
 */
package com.dratato.financeservice.bean;

/** 用户协议与隐私政策 */
public class GetAgreementPrivacyBean {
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
         * Held as one String, with no length limit or format check here.
         */
        private String agreementContent;

        public String getAgreementContent() {
            return agreementContent;
        }

        public void setAgreementContent(String agreementContent) {
            this.agreementContent = agreementContent;
        }
    }
}
