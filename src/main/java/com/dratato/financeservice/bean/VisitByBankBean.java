/*
 * Holds visit statistics grouped by bank: DataBean has the overall totalCount, statusCount1 and
 * statusCount2, and its list repeats the same three counters for each bank by name.
 */
package com.dratato.financeservice.bean;

import java.util.List;

/** 按银行统计走访 */
public class VisitByBankBean {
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
        /**
         * Counters are stored exactly as set; nothing checks that statusCount1 plus statusCount2
         * equals totalCount, so a total of 10 with counts 6 and 3 is kept as it is.
         */
        private int totalCount;
        private int statusCount1;
        private int statusCount2;
        /**
         * Nothing here checks that the per-bank rows add up to the top-level counters, and list
         * order is the order given.
         */
        private List<ListBean> list;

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

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One row per bank with the same three counters as the top level; a bank is identified
         * only by its name String, so two rows with equal names stay separate entries.
         */
        public static class ListBean {
            private String bankName;
            /**
             * int counters, so values are limited to 2,147,483,647 and default to 0.
             */
            private int totalCount;
            private int statusCount1;
            private int statusCount2;

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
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
}
