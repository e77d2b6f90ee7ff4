/*
 * Carries a finance list response: an integer code, a message and a list of DataBean records, each
 * holding four identifying strings, five double amounts, a declare year and a status. The outer
 * fields start at -1, an empty string and an empty list, so a bean that was never filled reads as
 * code -1 with no records.
 */
package com.dratato.financeservice.view.finance.bean;

import java.util.ArrayList;
import java.util.List;

public class GetFinanceBean {

    private int code = -1;
    private String msg = "";
    /**
     * Starts as an empty list, so iterating getData on a fresh bean loops zero times; setData
     * replaces the reference rather than copying the list it is given.
     */
    private List<DataBean> data = new ArrayList<>();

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

    /**
     * One record, which can be filled field by field through the no-argument constructor and
     * setters, or in one call through the full constructor.
     */
    public static class DataBean {

        private String declareId ;
        private String uscc ;
        private String corpId ;
        private String corpName ;
        private double totalAssets;
        private double totalLiabilities;
        private double contingentLiability;
        private double operatingRevenue;
        private double netIncome;
        private int declareYear;
        private String status ;

        public DataBean() {
        }

        /**
         * Arguments follow the field declaration order, with status last after declareYear;
         * swapping two of the five doubles still compiles and stores the wrong amounts.
         */
        public DataBean(String declareId, String uscc, String corpId, String corpName, double totalAssets, double totalLiabilities, double contingentLiability, double operatingRevenue, double netIncome, int declareYear,String status) {
            this.declareId = declareId;
            this.uscc = uscc;
            this.corpId = corpId;
            this.corpName = corpName;
            this.totalAssets = totalAssets;
            this.totalLiabilities = totalLiabilities;
            this.contingentLiability = contingentLiability;
            this.operatingRevenue = operatingRevenue;
            this.netIncome = netIncome;
            this.declareYear = declareYear;
            this.status = status;
        }

        public String getDeclareId() {
            // Null becomes an empty string here, in the other three identifier getters and in
            // getStatus, so callers can use the result without a null check; the field itself
            // still holds null.
            return declareId==null?"":declareId;
        }

        public void setDeclareId(String declareId) {
            this.declareId = declareId;
        }

        public String getUscc() {
            return uscc==null?"":uscc;
        }

        public void setUscc(String uscc) {
            this.uscc = uscc;
        }

        public String getCorpId() {
            return corpId==null?"":corpId;
        }

        public void setCorpId(String corpId) {
            this.corpId = corpId;
        }

        public String getCorpName() {
            return corpName==null?"":corpName;
        }

        public void setCorpName(String corpName) {
            this.corpName = corpName;
        }

        /**
         * Amount getters return the stored double unchanged: a record built with the empty
         * constructor reports 0.0 for every amount and 0 for declareYear.
         */
        public double getTotalAssets() {
            return totalAssets;
        }

        public void setTotalAssets(double totalAssets) {
            this.totalAssets = totalAssets;
        }

        public double getTotalLiabilities() {
            return totalLiabilities;
        }

        public void setTotalLiabilities(double totalLiabilities) {
            this.totalLiabilities = totalLiabilities;
        }

        public double getContingentLiability() {
            return contingentLiability;
        }

        public void setContingentLiability(double contingentLiability) {
            this.contingentLiability = contingentLiability;
        }

        public double getOperatingRevenue() {
            return operatingRevenue;
        }

        public void setOperatingRevenue(double operatingRevenue) {
            this.operatingRevenue = operatingRevenue;
        }

        public double getNetIncome() {
            return netIncome;
        }

        public void setNetIncome(double netIncome) {
            this.netIncome = netIncome;
        }

        public int getDeclareYear() {
            return declareYear;
        }

        public void setDeclareYear(int declareYear) {
            this.declareYear = declareYear;
        }

        public String getStatus() {
            return status==null?"":status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
