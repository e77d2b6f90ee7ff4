/*
 * Holds a result made of an int code, a message and a DataBean payload. The payload carries a
 * total count and a list of penalty entries. All three levels are plain getter and setter holders
 * with no logic, so callers read down through getData() and getPenaltyVOList() to each entry.
 */
package com.dratato.financeservice.bean;

import java.util.List;

public class AdministrativeBean {

    private int code;
    private String msg;
    /**
     * Starts null, so getData() returns null until setData is called, and callers must check it
     * before reading the total or the list.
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
         * Also null until set. Total is stored separately and is never derived from or checked
         * against the list size, so the two can differ.
         */
        private List<PenaltyVOListBean> penaltyVOList;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<PenaltyVOListBean> getPenaltyVOList() {
            return penaltyVOList;
        }

        public void setPenaltyVOList(List<PenaltyVOListBean> penaltyVOList) {
            this.penaltyVOList = penaltyVOList;
        }

        public static class PenaltyVOListBean {

            /**
             * Defaults to false when never set; only isSx and setSx touch it.
             */
            private boolean sx = false;

            /**
             * Each string field starts as a dash, so an entry whose field is never set still reads
             * as a dash rather than null; passing null to a setter does store null.
             */
            private String penaltyInstrument = "—";

            private String penaltyOrg = "—";

            private String penaltyDate = "—";

            private String penaltyReason = "—";
            private String penaltyContent = "—";

            public String getPenaltyReason() {
                return penaltyReason;
            }

            public boolean isSx() {
                return sx;
            }

            public void setSx(boolean sx) {
                this.sx = sx;
            }

            public void setPenaltyReason(String penaltyReason) {
                this.penaltyReason = penaltyReason;
            }

            public String getPenaltyContent() {
                return penaltyContent;
            }

            public void setPenaltyContent(String penaltyContent) {
                this.penaltyContent = penaltyContent;
            }

            public String getPenaltyInstrument() {
                return penaltyInstrument;
            }

            public void setPenaltyInstrument(String penaltyInstrument) {
                this.penaltyInstrument = penaltyInstrument;
            }

            public String getPenaltyOrg() {
                return penaltyOrg;
            }

            public void setPenaltyOrg(String penaltyOrg) {
                this.penaltyOrg = penaltyOrg;
            }

            public String getPenaltyDate() {
                return penaltyDate;
            }

            public void setPenaltyDate(String penaltyDate) {
                this.penaltyDate = penaltyDate;
            }
        }
    }
}
