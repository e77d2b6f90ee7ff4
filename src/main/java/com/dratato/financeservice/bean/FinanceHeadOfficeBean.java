/*
 * Wraps an int code and a String msg around a list of DataBean rows, each keyed by a String orgId
 * and orgName and carrying three int counters. Nothing here sums or checks the counters, and the
 * list is null until setData runs.
 */
package com.dratato.financeservice.bean;

import java.util.List;

/** 总行各机构走访统计 */
public class FinanceHeadOfficeBean {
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
         * Kept as a String, so ids are compared as text, not as numbers.
         */
        private String orgId;
        private String orgName;
        /**
         * Stored, not derived: no code here ties it to statusCount1 or statusCount2, so a
         * totalCount of 10 with counts of 3 and 4 is kept as given.
         */
        private int totalCount;
        private int statusCount1;
        private int statusCount2;

        public String getOrgId() {
            return orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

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
