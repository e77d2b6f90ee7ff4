/*
 * Holds a response with an integer status code, a message and a list of company entries, each an
 * id and a name. getData returns the stored list itself, so a caller that edits the returned list
 * edits this bean's list.
 */
package com.dratato.financeservice.view.register.bean;

import java.util.List;

/** 企业热门搜索 */
public class HotSearchBean {
    private int code;
    private String msg;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One company entry; corId and corpName are both strings.
     */
    public static class DataBean {
        private String corpId;
        private String corpName;

        public String getCorpId() {
            return corpId;
        }

        public void setCorpId(String corpId) {
            this.corpId = corpId;
        }

        public String getCorpName() {
            return corpName;
        }

        public void setCorpName(String corpName) {
            this.corpName = corpName;
        }
    }
}
