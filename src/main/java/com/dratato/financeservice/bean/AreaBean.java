/*
 * Holds an int code, a String msg and a list of DataBean entries, each an area code and a name.
 * The list stays null until setData runs, so anything iterating getData() needs it set first.
 */
package com.dratato.financeservice.bean;

import java.util.List;

/** 市 / 区列表 */
public class AreaBean {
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
        /**
         * Stored as a long, so codes above the int range still fit.
         */
        private long areaCode;
        private String areaName;

        public long getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(long areaCode) {
            this.areaCode = areaCode;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }
    }
}
