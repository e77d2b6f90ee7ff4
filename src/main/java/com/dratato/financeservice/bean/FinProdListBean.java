/*
 * Wraps an int code and a String msg around a nested Data that holds a list of FinProdBean. The
 * inner type is named Data, not DataBean as in the sibling beans, and both getData() and
 * getFinProdList() return null until set.
 */
package com.dratato.financeservice.bean;

import java.util.List;

/** 推荐金融产品 */
public class FinProdListBean {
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
        private List<FinProdBean> finProdList;

        public List<FinProdBean> getFinProdList() {
            return finProdList;
        }

        public void setFinProdList(List<FinProdBean> finProdList) {
            this.finProdList = finProdList;
        }
    }
}
