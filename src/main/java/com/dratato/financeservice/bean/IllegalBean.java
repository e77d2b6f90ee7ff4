/*
 * Models a response of status code, message and a data block holding a total and a list of record
 * entries, built from plain JavaBean getters and setters with no logic. Each entry's six text
 * fields start at a dash placeholder, so a field that is never set shows the dash instead of null.
 */
package com.dratato.financeservice.bean;

import java.util.List;

public class IllegalBean {

    /**
     * Primitive int, so an unset code reads as 0.
     */
    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        /**
         * Set independently of illegaDtoList; nothing keeps it equal to the list size.
         */
        private int total;
        private List<IllegaDtoListBean> illegaDtoList;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<IllegaDtoListBean> getIllegaDtoList() {
            return illegaDtoList;
        }

        public void setIllegaDtoList(List<IllegaDtoListBean> illegaDtoList) {
            this.illegaDtoList = illegaDtoList;
        }

        public static class IllegaDtoListBean {

            /**
             * The dash default holds only while the setter is not called: setEnrollReason(null)
             * stores null and the placeholder is lost, and the same applies to the five fields
             * below.
             */
            private String enrollReason = "—";
            private String enrollOrg = "—";
            private String enrollDate = "—";
            private String disenrollReason = "—";
            private String disenrollOrg = "—";
            private String disenrollDate = "—";

            public String getEnrollReason() {
                return enrollReason;
            }

            public void setEnrollReason(String enrollReason) {
                this.enrollReason = enrollReason;
            }

            public String getEnrollOrg() {
                return enrollOrg;
            }

            public void setEnrollOrg(String enrollOrg) {
                this.enrollOrg = enrollOrg;
            }

            public String getEnrollDate() {
                return enrollDate;
            }

            public void setEnrollDate(String enrollDate) {
                this.enrollDate = enrollDate;
            }

            public String getDisenrollReason() {
                return disenrollReason;
            }

            public void setDisenrollReason(String disenrollReason) {
                this.disenrollReason = disenrollReason;
            }

            public String getDisenrollOrg() {
                return disenrollOrg;
            }

            public void setDisenrollOrg(String disenrollOrg) {
                this.disenrollOrg = disenrollOrg;
            }

            public String getDisenrollDate() {
                return disenrollDate;
            }

            public void setDisenrollDate(String disenrollDate) {
                this.disenrollDate = disenrollDate;
            }
        }
    }
}
