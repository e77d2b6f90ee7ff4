/*
 * Holds summary visit counts as a code, a msg and a list of DataBean rows, each with only a total
 * and two status counts and no name or id. Because data is a list even for a summary, readers must
 * check that it is non-null and non-empty before taking an element. Otherwise they get a
 * NullPointerException or an IndexOutOfBoundsException.
 */
package com.dratato.financeservice.bean;

import java.util.List;

/** 走访统计汇总 */
public class PeopleHomeTopBean {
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
        private int totalCount;
        private int statusCount1;
        /**
         * All three counts are primitive ints and read 0 when they were never set.
         */
        private int statusCount2;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getStatusCount1() {
            return statusCount1;
        }

        public void setStatusCount1(int statusCount1) {
            this.statusCount1 = statusCount1;
        }

        public int getStatusCount2() {
            return statusCount2;
        }

        public void setStatusCount2(int statusCount2) {
            this.statusCount2 = statusCount2;
        }
    }
}
