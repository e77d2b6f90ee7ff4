/*
 * Carries a result made of a numeric code, a message and one Data record with a corporation's
 * identity fields and its authorization details. The top-level fields have no initializers, so a
 * fresh instance has code 0 and null msg and data until the setters run. Data's string fields
 * likewise start as null. Every accessor only reads or assigns, with no checks or conversions.
 */
package com.dratato.financeservice.bean;

public class CorpAuthInfoBean {

    /**
     * code : 0
     * msg : null
     */

    private long code;
    private String msg;
    /**
     * Stays null until setData is called, so callers must check getData() before reading nested
     * fields.
     */
    private Data data;

    public long getCode() {
        return code;
    }

    public void setCode(long code) {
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

    /**
     * Declared as a non-static inner class, so each Data instance needs an enclosing
     * CorpAuthInfoBean and is created as outer.new Data(); a plain new Data() compiles only inside
     * instance code of the outer class.
     */
    public class Data {

        private String corpUscc;
        private String corpName;
        private String authFinanceUnit;
        private String authCreditUnit;
        private String authOtherUnit;
        private String authInfoCategory;
        private String authValidity;

        public String getCorpUscc() {
            return corpUscc;
        }

        public void setCorpUscc(String corpUscc) {
            this.corpUscc = corpUscc;
        }

        public String getCorpName() {
            return corpName;
        }

        public void setCorpName(String corpName) {
            this.corpName = corpName;
        }

        public String getAuthFinanceUnit() {
            return authFinanceUnit;
        }

        public void setAuthFinanceUnit(String authFinanceUnit) {
            this.authFinanceUnit = authFinanceUnit;
        }

        public String getAuthCreditUnit() {
            return authCreditUnit;
        }

        public void setAuthCreditUnit(String authCreditUnit) {
            this.authCreditUnit = authCreditUnit;
        }

        public String getAuthOtherUnit() {
            return authOtherUnit;
        }

        public void setAuthOtherUnit(String authOtherUnit) {
            this.authOtherUnit = authOtherUnit;
        }

        public String getAuthInfoCategory() {
            return authInfoCategory;
        }

        public void setAuthInfoCategory(String authInfoCategory) {
            this.authInfoCategory = authInfoCategory;
        }

        public String getAuthValidity() {
            return authValidity;
        }

        public void setAuthValidity(String authValidity) {
            this.authValidity = authValidity;
        }
    }
}
