/*
 * Holds the response to an enterprise-certification submission: an integer status code, a message
 * and one data object. That object carries corName and electronicSignatureId as strings; nothing
 * here checks them, so an id that was never set reads as null.
 */
package com.dratato.financeservice.view.register.bean;

/** 企业认证提交返回 */
public class SubmissionBean {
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

    /**
     * Unlike SubMitBean's payload, this one carries electronicSignatureId in place of orgCode.
     */
    public static class DataBean {
        private String corName;
        private String electronicSignatureId;

        public String getCorName() {
            return corName;
        }

        public void setCorName(String corName) {
            this.corName = corName;
        }

        public String getElectronicSignatureId() {
            return electronicSignatureId;
        }

        public void setElectronicSignatureId(String electronicSignatureId) {
            this.electronicSignatureId = electronicSignatureId;
        }
    }
}
