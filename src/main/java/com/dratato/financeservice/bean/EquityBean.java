/*
 * Mirrors the JSON shape in the sample comment below: a code and message plus a data object
 * holding a total and a list of mortgage records. The classes only store and return values. Unlike
 * EnterPriseBean, nothing here is Serializable and neither data nor its list is created eagerly.
 */
package com.dratato.financeservice.bean;

import java.util.List;

public class EquityBean {


    /**
     * code : 0
     * msg : 操作成功
     * data : {"total":4,"mortgageVoList":[{"regNo":"—","mortgagor":"—","pledgee":"—","mortCorp":"—","mortAmount":"—","regDate":"—","mortStatus":"—"}]}
     */

    private int code;
    private String msg;
    /**
     * No initializer, so getData() returns null until setData is called, and callers must check it
     * before reading total or the list.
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
        /**
         * total : 4
         * mortgageVoList : [{"regNo":"—","mortgagor":"—","pledgee":"—","mortCorp":"—","mortAmount":"—","regDate":"—","mortStatus":"—"}]
         */

        private int total;
        /**
         * Null until set. total is a separate int and is not derived from the list size; the
         * sample has total 4 with one listed entry.
         */
        private List<MortgageVoListBean> mortgageVoList;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<MortgageVoListBean> getMortgageVoList() {
            return mortgageVoList;
        }

        public void setMortgageVoList(List<MortgageVoListBean> mortgageVoList) {
            this.mortgageVoList = mortgageVoList;
        }

        /**
         * Every field starts as "—". An entry whose values are never set still shows a dash for
         * each field rather than null or "".
         */
        public static class MortgageVoListBean {
            /**
             * regNo : —
             * mortgagor : —
             * pledgee : —
             * mortCorp : —
             * mortAmount : —
             * regDate : —
             * mortStatus : —
             */

            private String regNo="—";
            /**
             * A setter given null replaces the dash with null, and the getter then returns null,
             * because no getter here restores the default.
             */
            private String mortgagor="—";
            private String pledgee="—";
            private String mortCorp="—";
            private String mortAmount="—";
            private String regDate="—";
            private String mortStatus="—";

            public String getRegNo() {
                return regNo;
            }

            public void setRegNo(String regNo) {
                this.regNo = regNo;
            }

            public String getMortgagor() {
                return mortgagor;
            }

            public void setMortgagor(String mortgagor) {
                this.mortgagor = mortgagor;
            }

            public String getPledgee() {
                return pledgee;
            }

            public void setPledgee(String pledgee) {
                this.pledgee = pledgee;
            }

            public String getMortCorp() {
                return mortCorp;
            }

            public void setMortCorp(String mortCorp) {
                this.mortCorp = mortCorp;
            }

            public String getMortAmount() {
                return mortAmount;
            }

            public void setMortAmount(String mortAmount) {
                this.mortAmount = mortAmount;
            }

            public String getRegDate() {
                return regDate;
            }

            public void setRegDate(String regDate) {
                this.regDate = regDate;
            }

            public String getMortStatus() {
                return mortStatus;
            }

            public void setMortStatus(String mortStatus) {
                this.mortStatus = mortStatus;
            }
        }
    }
}
