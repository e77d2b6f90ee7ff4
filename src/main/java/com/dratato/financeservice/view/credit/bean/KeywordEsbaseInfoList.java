/*
 * Maps a keyword suggestion response: code and msg, plus data with a list of EsBaseInfo entries
 * and no total count.
 */
package com.dratato.financeservice.view.credit.bean;

import java.util.List;

/** 企业联想搜索结果 */
public class KeywordEsbaseInfoList {
    private int code;
    private String msg;
    private Data data;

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

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * Null when the response leaves it out, so callers check it before iterating.
         */
        private List<EsBaseInfo> list;

        public List<EsBaseInfo> getList() {
            return list;
        }

        public void setList(List<EsBaseInfo> list) {
            this.list = list;
        }
    }
}
