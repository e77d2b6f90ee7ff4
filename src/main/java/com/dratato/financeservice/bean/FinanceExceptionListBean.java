/*
 * Wraps an int code and a String msg around a list of DataBean rows, each a String exContent plus
 * a boolean select. The list is null until setData runs.
 */
package com.dratato.financeservice.bean;

import java.util.List;

/** 走访异常原因列表 */
public class FinanceExceptionListBean {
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

    public static class DataBean {
        private String exContent;
        /**
         * Defaults to false; under JavaBeans naming, isSelect and setSelect expose it as the
         * property select. Each row has its own flag, so several rows can be true at once.
         */
        private boolean select;

        public String getExContent() {
            return exContent;
        }

        public void setExContent(String exContent) {
            this.exContent = exContent;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
