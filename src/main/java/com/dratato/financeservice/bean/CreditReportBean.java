/*
 * Models a credit report result: an int code and a message wrapping a DataBean that holds company
 * fields, such as name, capital, legal person and industry, plus lists of stock, branch, borad,
 * bidding, honour and patent entries, each entry a small static nested class. Every object field
 * of the outer class and of DataBean starts non-null, with strings as "" and lists as empty
 * ArrayLists, so reading a freshly built report never yields null unless a setter was passed null.
 * The nested entry classes have no initializers, so their strings start as null. Getters return
 * the stored objects themselves, and setters keep the reference they are given.
 */
package com.dratato.financeservice.bean;

import java.util.ArrayList;
import java.util.List;

public class CreditReportBean {
    /**
     * Primitive int, so it reads 0 before setCode runs; an unset code cannot be told apart from an
     * explicit 0.
     */
    private int code;
    /**
     * Starts as "", so getMsg() returns an empty string rather than null until setMsg is called;
     * setMsg(null) does store null.
     */
    private String msg = "";
    /**
     * Eagerly created, so getData() on a new report returns an empty DataBean whose strings are ""
     * and whose lists are empty; after setData(null), chained calls such as
     * getData().getGsjCorpName() throw NullPointerException.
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
     * Static nested class, constructible as new CreditReportBean.DataBean() without an outer
     * instance; inside this file the name DataBean means this nested type, shadowing the top-level
     * DataBean of the same package.
     */
    public static class DataBean {
        /**
         * Each company field starts as "", so an unset field reads as empty text; values such as
         * gsjCapital, gsjFareStart and gsjFareEnd are kept as String with no parsing or format
         * check.
         */
        private String gsjFareScope = "";
        private String gsjCorpStatus = "";
        private String gsjCorpName = "";
        private String gsjCapital = "";
        private String gsjCurrency = "";
        private String gsjBelongOrg = "";
        private String gsjLegalPerson = "";
        /**
         * Uses the gsh prefix while its neighbours use gsj; its accessors getGshCheckDate and
         * setGshCheckDate follow that spelling, so the bean property is gshCheckDate.
         */
        private String gshCheckDate = "";
        private String gsjCorpType = "";
        private String gsjIndustry = "";
        private String gsjFareStart = "";
        private String gsjFareEnd = "";
        private String gsjUscc = "";
        /**
         * Each list starts empty and mutable, so callers can call getStockInfos().add(...) on a
         * new report without creating a list first.
         */
        private List<StockInfosBean> stockInfos = new ArrayList<>();
        private List<BranchInfosBean> branchInfos = new ArrayList<>();
        private List<BoradInfosBean> boradInfos = new ArrayList<>();

        /**
         * These three lists follow the same rule: an empty ArrayList by default, replaced
         * wholesale by their setters.
         */
        private List<BiddingInfosBean> biddingInfos = new ArrayList<>();
        private List<HonourInfosBean> honourInfos = new ArrayList<>();
        private List<PatentInfosBean> patentInfos = new ArrayList<>();

        /**
         * Returns the live list, not a copy: changes made through the returned list are seen by
         * this DataBean and by every other holder of the same reference.
         */
        public List<BiddingInfosBean> getBiddingInfos() {
            return biddingInfos;
        }

        /**
         * Keeps the caller's list as is, so later changes to that list show through
         * getBiddingInfos(); passing null makes the getter return null.
         */
        public void setBiddingInfos(List<BiddingInfosBean> biddingInfos) {
            this.biddingInfos = biddingInfos;
        }

        public List<HonourInfosBean> getHonourInfos() {
            return honourInfos;
        }

        public void setHonourInfos(List<HonourInfosBean> honourInfos) {
            this.honourInfos = honourInfos;
        }

        public List<PatentInfosBean> getPatentInfos() {
            return patentInfos;
        }

        public void setPatentInfos(List<PatentInfosBean> patentInfos) {
            this.patentInfos = patentInfos;
        }

        /**
         * Like every String getter in DataBean, returns the field unchanged, so it yields "" by
         * default and null only after a setter stored null.
         */
        public String getGsjFareEnd() {
            return gsjFareEnd;
        }

        public void setGsjFareEnd(String gsjFareEnd) {
            this.gsjFareEnd = gsjFareEnd;
        }

        public String getGsjFareScope() {
            return gsjFareScope;
        }

        public void setGsjFareScope(String gsjFareScope) {
            this.gsjFareScope = gsjFareScope;
        }

        public String getGsjCorpStatus() {
            return gsjCorpStatus;
        }

        public void setGsjCorpStatus(String gsjCorpStatus) {
            this.gsjCorpStatus = gsjCorpStatus;
        }

        public String getGsjCorpName() {
            return gsjCorpName;
        }

        public void setGsjCorpName(String gsjCorpName) {
            this.gsjCorpName = gsjCorpName;
        }

        public String getGsjCapital() {
            return gsjCapital;
        }

        public void setGsjCapital(String gsjCapital) {
            this.gsjCapital = gsjCapital;
        }

        public String getGsjCurrency() {
            return gsjCurrency;
        }

        public void setGsjCurrency(String gsjCurrency) {
            this.gsjCurrency = gsjCurrency;
        }

        public String getGsjBelongOrg() {
            return gsjBelongOrg;
        }

        public void setGsjBelongOrg(String gsjBelongOrg) {
            this.gsjBelongOrg = gsjBelongOrg;
        }

        public String getGsjLegalPerson() {
            return gsjLegalPerson;
        }

        public void setGsjLegalPerson(String gsjLegalPerson) {
            this.gsjLegalPerson = gsjLegalPerson;
        }

        public String getGshCheckDate() {
            return gshCheckDate;
        }

        public void setGshCheckDate(String gshCheckDate) {
            this.gshCheckDate = gshCheckDate;
        }

        public String getGsjCorpType() {
            return gsjCorpType;
        }

        public void setGsjCorpType(String gsjCorpType) {
            this.gsjCorpType = gsjCorpType;
        }

        public String getGsjIndustry() {
            return gsjIndustry;
        }

        public void setGsjIndustry(String gsjIndustry) {
            this.gsjIndustry = gsjIndustry;
        }

        public String getGsjFareStart() {
            return gsjFareStart;
        }

        public void setGsjFareStart(String gsjFareStart) {
            this.gsjFareStart = gsjFareStart;
        }

        public String getGsjUscc() {
            return gsjUscc;
        }

        public void setGsjUscc(String gsjUscc) {
            this.gsjUscc = gsjUscc;
        }

        /**
         * Same sharing rule as getBiddingInfos: the stored list is returned directly.
         */
        public List<StockInfosBean> getStockInfos() {
            return stockInfos;
        }

        public void setStockInfos(List<StockInfosBean> stockInfos) {
            this.stockInfos = stockInfos;
        }

        public List<BranchInfosBean> getBranchInfos() {
            return branchInfos;
        }

        public void setBranchInfos(List<BranchInfosBean> branchInfos) {
            this.branchInfos = branchInfos;
        }

        public List<BoradInfosBean> getBoradInfos() {
            return boradInfos;
        }

        public void setBoradInfos(List<BoradInfosBean> boradInfos) {
            this.boradInfos = boradInfos;
        }

        /**
         * One entry of stockInfos; unlike DataBean, its fields have no initializers, so an entry
         * built with new StockInfosBean() returns null from every getter until set.
         */
        public static class StockInfosBean {
            /**
             * id : 1
             */
            private String id;
            private String invname;
            /**
             * Like cuurency and rate, held as text; no numeric parsing or range check happens in
             * this class.
             */
            private String amount;
            private String cuurency;
            private String rate;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getInvname() {
                return invname;
            }

            public void setInvname(String invname) {
                this.invname = invname;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getCuurency() {
                return cuurency;
            }

            public void setCuurency(String cuurency) {
                this.cuurency = cuurency;
            }

            public String getRate() {
                return rate;
            }

            public void setRate(String rate) {
                this.rate = rate;
            }
        }

        /**
         * One entry of branchInfos; its four string fields start as null, and startDate is stored
         * as text with no date parsing.
         */
        public static class BranchInfosBean {
            private String corpName;
            private String province;
            private String district;
            private String startDate;

            public String getCorpName() {
                return corpName;
            }

            public void setCorpName(String corpName) {
                this.corpName = corpName;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getDistrict() {
                return district;
            }

            public void setDistrict(String district) {
                this.district = district;
            }

            public String getStartDate() {
                return startDate;
            }

            public void setStartDate(String startDate) {
                this.startDate = startDate;
            }
        }

        /**
         * One entry of boradInfos; id, name and position are plain strings starting as null, with
         * id held as text rather than as a number.
         */
        public static class BoradInfosBean {
            /**
             * id : 1
             * name :
             * position :
             */
            private String id;
            private String name;
            private String position;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }
        }

        /**
         * One entry of biddingInfos; publishDate and biddingCode are kept as strings, so sorting
         * or comparing entries by date needs parsing outside this class.
         */
        public static class BiddingInfosBean {

            private String biddingTitle;
            private String publishDate;
            private String purchaser;
            private String biddingCode;

            public String getBiddingTitle() {
                return biddingTitle;
            }

            public void setBiddingTitle(String biddingTitle) {
                this.biddingTitle = biddingTitle;
            }

            public String getPublishDate() {
                return publishDate;
            }

            public void setPublishDate(String publishDate) {
                this.publishDate = publishDate;
            }

            public String getPurchaser() {
                return purchaser;
            }

            public void setPurchaser(String purchaser) {
                this.purchaser = purchaser;
            }

            public String getBiddingCode() {
                return biddingCode;
            }

            public void setBiddingCode(String biddingCode) {
                this.biddingCode = biddingCode;
            }
        }

        /**
         * One entry of honourInfos; its fields start as null, and announceDate and expire are free
         * text with no rule in this class linking one to the other.
         */
        public static class HonourInfosBean {

            /**
             * honourTitle : 名誉称号1
             * announceDate : 2019-01-01
             * expire: 2019-01-01
             * institution : 对外公布机构
             */

            private String honourTitle;
            private String announceDate;
            private String expire;
            private String institution;

            public String getHonourTitle() {
                return honourTitle;
            }

            public void setHonourTitle(String honourTitle) {
                this.honourTitle = honourTitle;
            }

            public String getAnnounceDate() {
                return announceDate;
            }

            public void setAnnounceDate(String announceDate) {
                this.announceDate = announceDate;
            }

            public String getExpire() {
                return expire;
            }

            public void setExpire(String expire) {
                this.expire = expire;
            }

            public String getInstitution() {
                return institution;
            }

            public void setInstitution(String institution) {
                this.institution = institution;
            }
        }

        /**
         * One entry of patentInfos; patentType is an unrestricted string rather than an enum, so
         * any value the setter receives is kept.
         */
        public static class PatentInfosBean {

            /**
             * patentTitle : 专利1
             * patentType : 实用新型专利
             * publishDate : 2019-01-01
             * patentee : 专利权人1
             */

            private String patentTitle;
            private String patentType;
            private String publishDate;
            private String patentee;

            public String getPatentTitle() {
                return patentTitle;
            }

            public void setPatentTitle(String patentTitle) {
                this.patentTitle = patentTitle;
            }

            public String getPatentType() {
                return patentType;
            }

            public void setPatentType(String patentType) {
                this.patentType = patentType;
            }

            public String getPublishDate() {
                return publishDate;
            }

            public void setPublishDate(String publishDate) {
                this.publishDate = publishDate;
            }

            public String getPatentee() {
                return patentee;
            }

            public void setPatentee(String patentee) {
                this.patentee = patentee;
            }
        }
    }
}
