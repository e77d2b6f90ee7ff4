/*
 * Holds a result made of an int code, a message and a DataBean payload. The payload has a total
 * count and a list of anomaly entries, each pairing an enroll date, org and reason with a
 * disenroll date, org and reason. The classes only store values through getters and setters, and
 * readers go from getData() to getAnomalyList() to each entry.
 */
package com.dratato.financeservice.bean;

import java.util.List;

public class BusinessExceptionBean {

    private int code;
    private String msg;
    /**
     * Null until setData is called, so getData() can return null and callers must check it first.
     */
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

        private int total;
        /**
         * Null until set. Total is kept apart from the list and is never checked against its size.
         */
        private List<AnomalyListBean> anomalyList;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<AnomalyListBean> getAnomalyList() {
            return anomalyList;
        }

        public void setAnomalyList(List<AnomalyListBean> anomalyList) {
            this.anomalyList = anomalyList;
        }

        public static class AnomalyListBean {

            /**
             * All six fields default to a dash, so an unset enroll or disenroll value reads as a
             * dash instead of null; passing null to a setter still stores null.
             */
            private String enrollDate = "—";
            private String enrollOrg = "—";
            private String enrollReason = "—";
            private String disenrollDate = "—";
            private String disenrollOrg = "—";
            private String disenrollReason = "—";

            public String getEnrollDate() {
                return enrollDate;
            }

            public void setEnrollDate(String enrollDate) {
                this.enrollDate = enrollDate;
            }

            public String getEnrollOrg() {
                return enrollOrg;
            }

            public void setEnrollOrg(String enrollOrg) {
                this.enrollOrg = enrollOrg;
            }

            public String getEnrollReason() {
                return enrollReason;
            }

            public void setEnrollReason(String enrollReason) {
                this.enrollReason = enrollReason;
            }

            public String getDisenrollDate() {
                return disenrollDate;
            }

            public void setDisenrollDate(String disenrollDate) {
                this.disenrollDate = disenrollDate;
            }

            public String getDisenrollOrg() {
                return disenrollOrg;
            }

            public void setDisenrollOrg(String disenrollOrg) {
                this.disenrollOrg = disenrollOrg;
            }

            public String getDisenrollReason() {
                return disenrollReason;
            }

            public void setDisenrollReason(String disenrollReason) {
                this.disenrollReason = disenrollReason;
            }
        }
    }
}
