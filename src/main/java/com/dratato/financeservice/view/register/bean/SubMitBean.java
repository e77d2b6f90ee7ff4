/*
 * Holds the response to an authorization-letter submission: an integer status code, a message and
 * one data object with orgCode and corName strings. It has the same data fields as the OCR result
 * without pciFinanceNo and businessLicensePath, and each of them is null until set.
 */
package com.dratato.financeservice.view.register.bean;

/** 授权书提交返回 */
public class SubMitBean {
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
        private String orgCode;
        private String corName;

        public String getOrgCode() {
            return orgCode;
        }

        public void setOrgCode(String orgCode) {
            this.orgCode = orgCode;
        }

        public String getCorName() {
            return corName;
        }

        public void setCorName(String corName) {
            this.corName = corName;
        }
    }
}
