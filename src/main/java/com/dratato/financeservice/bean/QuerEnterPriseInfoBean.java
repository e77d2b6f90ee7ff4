/*
 * Holds a company lookup result: a code, a msg and a DataBean with two string names, corpName and
 * corporateName. The two names are separate fields with no link between them, so setting one
 * leaves the other null. data is null until setData is called.
 */
package com.dratato.financeservice.bean;

/** 企业信息查询返回 */
public class QuerEnterPriseInfoBean {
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
        private String corpName;
        private String corporateName;

        public String getCorpName() {
            return corpName;
        }

        public void setCorpName(String corpName) {
            this.corpName = corpName;
        }

        public String getCorporateName() {
            return corporateName;
        }

        public void setCorporateName(String corporateName) {
            this.corporateName = corporateName;
        }
    }
}
