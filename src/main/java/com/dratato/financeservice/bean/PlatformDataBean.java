/*
 * Holds a response envelope of an int code, a message and one nested DataBean of text-valued
 * figures plus an int image id. Every field starts non-null, but no setter rejects null, so each
 * getter returns exactly what was last stored. No method validates, converts or relates any value;
 * callers read and write only through plain accessors.
 */
package com.dratato.financeservice.bean;

public class PlatformDataBean {

    /**
     * Defaults to 0 until setCode is called; the bean gives no meaning to any particular value.
     */
    private int code;
    private String msg = "";
    /**
     * Created eagerly so getData().setCompanyCount(...) works on a fresh instance without a null
     * check; setData(null) undoes that and getData then returns null.
     */
    private DataBean data = new DataBean();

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

    /**
     * Static nested, so it can be built on its own without an outer PlatformDataBean. Each String
     * field starts as an empty string rather than null.
     */
    public static class DataBean {

        /**
         * Counts and amounts here are kept as text, so any arithmetic or comparison needs parsing
         * first, and an unset field holds an empty string, which Integer.parseInt rejects with
         * NumberFormatException.
         */
        private String companyCount = "";
        private String productCount = "";
        private String currentYearRequestAmount = "";
        private String historyRequestAmount = "";
        private String currentYearCreditAmount = "";
        private String historyCreditAmount = "";
        private String requestCountCurrentYear = "";
        private String creditCountCurrentYear = "";
        private String areaCode = "";

        /**
         * Primitive, so it reads 0 until set; unlike the String fields it has no empty-text marker
         * for an unset value.
         */
        private int imgId;

        public String getCompanyCount() {
            return companyCount;
        }

        public void setCompanyCount(String companyCount) {
            this.companyCount = companyCount;
        }

        public String getProductCount() {
            return productCount;
        }

        public void setProductCount(String productCount) {
            this.productCount = productCount;
        }

        public String getCurrentYearRequestAmount() {
            return currentYearRequestAmount;
        }

        public void setCurrentYearRequestAmount(String currentYearRequestAmount) {
            this.currentYearRequestAmount = currentYearRequestAmount;
        }

        public String getHistoryRequestAmount() {
            return historyRequestAmount;
        }

        public void setHistoryRequestAmount(String historyRequestAmount) {
            this.historyRequestAmount = historyRequestAmount;
        }

        public String getCurrentYearCreditAmount() {
            return currentYearCreditAmount;
        }

        public void setCurrentYearCreditAmount(String currentYearCreditAmount) {
            this.currentYearCreditAmount = currentYearCreditAmount;
        }

        public String getHistoryCreditAmount() {
            return historyCreditAmount;
        }

        public void setHistoryCreditAmount(String historyCreditAmount) {
            this.historyCreditAmount = historyCreditAmount;
        }

        public String getRequestCountCurrentYear() {
            return requestCountCurrentYear;
        }

        public void setRequestCountCurrentYear(String requestCountCurrentYear) {
            this.requestCountCurrentYear = requestCountCurrentYear;
        }

        public String getCreditCountCurrentYear() {
            return creditCountCurrentYear;
        }

        public void setCreditCountCurrentYear(String creditCountCurrentYear) {
            this.creditCountCurrentYear = creditCountCurrentYear;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public int getImgId() {
            return imgId;
        }

        public void setImgId(int imgId) {
            this.imgId = imgId;
        }
    }
}
