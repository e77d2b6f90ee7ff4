/*
 * Wraps a product listing of an int code, a message, and a DataBean that pairs an int total with a
 * list of FinProdListBean records. The nested data object and its list are created eagerly, so a
 * fresh instance can be filled through getData().getFinProdList().add(...) without null checks.
 * Each record is a flat set of String fields defaulting to an empty string, plus an int id and a
 * long areaCode. No method computes, validates or cross-checks values; getters return stored
 * references, and only getRootOrgName maps null to an empty string.
 */
package com.dratato.financeservice.bean;

import java.util.ArrayList;
import java.util.List;

public class ProdListBean {
    private int code;
    /**
     * Unlike the String fields elsewhere in this file, msg has no default, so getMsg returns null
     * until setMsg is called.
     */
    private String msg;
    /**
     * Eager instance: calling getData() on a fresh bean yields an empty DataBean with total 0 and
     * an empty list.
     */
    private DataBean data = new DataBean();

    /**
     * Returns 0 until setCode is called; the bean gives no meaning to particular codes.
     */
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

    /**
     * Returns the held DataBean itself, so changes made through it show in this bean; after
     * setData(null) it returns null.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * total and finProdList are stored independently; nothing keeps total equal to
     * finProdList.size(), so with total 42 the list may hold fewer entries, such as 10, or none at
     * all.
     */
    public static class DataBean {
        private int total;
        /**
         * Starts as a mutable empty ArrayList so callers can add records directly.
         */
        private List<FinProdListBean> finProdList = new ArrayList<>();

        public int getTotal() {
            return total;
        }

        /**
         * Accepts any int, including negative values, and does not touch finProdList.
         */
        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Returns the field itself, not a copy: adding or removing through the result changes this
         * bean.
         */
        public List<FinProdListBean> getFinProdList() {
            return finProdList;
        }

        /**
         * Stores the given reference as is, so later changes to the caller's list show here;
         * passing null makes getFinProdList return null.
         */
        public void setFinProdList(List<FinProdListBean> finProdList) {
            this.finProdList = finProdList;
        }

        /**
         * Static nested, so entries can be built with new FinProdListBean() without any outer
         * instance; it overrides neither equals nor hashCode, so list lookups such as contains
         * compare object identity.
         */
        public static class FinProdListBean {

            /**
             * Primitive int, so an entry whose id was never set reads 0.
             */
            private int id;
            /**
             * Every String field in this class starts as an empty string, so a getter on an unset
             * field returns that rather than null.
             */
            private String fprFlowNo = "";
            private String fprProName = "";
            private String fprProType = "";
            private String fprFinanceId = "";
            private String fprUserNo = "";
            private String fprLoanDate = "";
            /**
             * fprBeginRate and fprEndRate are separate text values; nothing here parses them or
             * checks one against the other.
             */
            private String fprBeginRate = "";
            private String fprEndRate = "";
            /**
             * fprLoanAmt and fprLoanToAmt are likewise unrelated by any code here, and both stay
             * text, so sums or comparisons need parsing by the caller.
             */
            private String fprLoanAmt = "";
            private String fprGuaType = "";
            private String fprLoanPurpose = "";
            private String fprStt = "";
            private String fprOptime = "";
            private String fprProchr = "";
            private String fprDesc = "";
            private String fprFlow = "";
            private String fprLoanToAmt = "";
            private String fprLoanToDate = "";
            private String fprProductType = "";
            private String fprMeasures = "";
            private String fprFinProType = "";
            private String fprUsingCity = "";
            private String fprPolicyType = "";
            private String fprPolicyName = "";
            private String fprPolicyNo = "";
            private String fprIscny = "";
            private String fprLoanType = "";
            private String fprCommPrd = "";
            /**
             * fprOldFlowNo is a separate string from fprFlowNo; the bean neither links nor
             * compares them.
             */
            private String fprOldFlowNo = "";
            private String fprInternetLoanFlag = "";
            private String fprUrl = "";
            private String fprDisplayStyle = "";
            private String fprRateType = "";
            private String fprServicePeriod = "";
            private String fprIsDisCount = "";
            private String fprEnvType = "";
            private String fprIsCulTou = "";
            /**
             * Typed long here while PlatformDataBean.DataBean keeps areaCode as a String, so
             * copying between the two needs a conversion; an unset value reads 0.
             */
            private long areaCode;
            private String fprContent = "";
            private String fcbFinanceClassNo = "";
            private String atcAddress = "";
            private String atcAtName = "";
            /**
             * The rate and the three count sums below are plain text; no method derives the rate
             * from the counts.
             */
            private String succRateField = "";
            private String fprReqCountSum = "";
            private String fprEntCountSum = "";
            private String fprSuccCountSum = "";
            private String orgName = "";
            private String orgId = "";
            private String fprGuaWay = "";
            private String productType = "";
            private String platform = "";
            private String fprPubTime = "";
            private String rootOrgName = "";

            /**
             * The only getter in this class with a null check: after setRootOrgName(null) it still
             * returns an empty string, while every other String getter here would return the
             * stored null.
             */
            public String getRootOrgName() {
                return rootOrgName == null ? "" : rootOrgName;
            }

            /**
             * Stores the value unchecked, including null, which the getter above turns into an
             * empty string.
             */
            public void setRootOrgName(String rootOrgName) {
                this.rootOrgName = rootOrgName;
            }

            public int getId() {
                return id;
            }

            /**
             * No uniqueness is enforced, so two entries in finProdList may carry the same id.
             */
            public void setId(int id) {
                this.id = id;
            }

            public String getFprFlowNo() {
                return fprFlowNo;
            }

            /**
             * Stores the value without trimming or checking it, so a null here replaces the
             * empty-string default and getFprFlowNo then returns null.
             */
            public void setFprFlowNo(String fprFlowNo) {
                this.fprFlowNo = fprFlowNo;
            }

            public String getFprProName() {
                return fprProName;
            }

            public void setFprProName(String fprProName) {
                this.fprProName = fprProName;
            }

            public String getFprProType() {
                return fprProType;
            }

            public void setFprProType(String fprProType) {
                this.fprProType = fprProType;
            }

            public String getFprFinanceId() {
                return fprFinanceId;
            }

            public void setFprFinanceId(String fprFinanceId) {
                this.fprFinanceId = fprFinanceId;
            }

            public String getFprUserNo() {
                return fprUserNo;
            }

            public void setFprUserNo(String fprUserNo) {
                this.fprUserNo = fprUserNo;
            }

            public String getFprLoanDate() {
                return fprLoanDate;
            }

            /**
             * fprLoanDate, fprLoanToDate, fprOptime and fprPubTime are all String, so the bean
             * accepts any text and never parses a date from them; sorting by them needs parsing
             * first.
             */
            public void setFprLoanDate(String fprLoanDate) {
                this.fprLoanDate = fprLoanDate;
            }

            public String getFprBeginRate() {
                return fprBeginRate;
            }

            public void setFprBeginRate(String fprBeginRate) {
                this.fprBeginRate = fprBeginRate;
            }

            public String getFprEndRate() {
                return fprEndRate;
            }

            public void setFprEndRate(String fprEndRate) {
                this.fprEndRate = fprEndRate;
            }

            public String getFprLoanAmt() {
                return fprLoanAmt;
            }

            public void setFprLoanAmt(String fprLoanAmt) {
                this.fprLoanAmt = fprLoanAmt;
            }

            public String getFprGuaType() {
                return fprGuaType;
            }

            public void setFprGuaType(String fprGuaType) {
                this.fprGuaType = fprGuaType;
            }

            public String getFprLoanPurpose() {
                return fprLoanPurpose;
            }

            public void setFprLoanPurpose(String fprLoanPurpose) {
                this.fprLoanPurpose = fprLoanPurpose;
            }

            public String getFprStt() {
                return fprStt;
            }

            public void setFprStt(String fprStt) {
                this.fprStt = fprStt;
            }

            public String getFprOptime() {
                return fprOptime;
            }

            public void setFprOptime(String fprOptime) {
                this.fprOptime = fprOptime;
            }

            public String getFprProchr() {
                return fprProchr;
            }

            public void setFprProchr(String fprProchr) {
                this.fprProchr = fprProchr;
            }

            public String getFprDesc() {
                return fprDesc;
            }

            public void setFprDesc(String fprDesc) {
                this.fprDesc = fprDesc;
            }

            public String getFprFlow() {
                return fprFlow;
            }

            public void setFprFlow(String fprFlow) {
                this.fprFlow = fprFlow;
            }

            public String getFprLoanToAmt() {
                return fprLoanToAmt;
            }

            public void setFprLoanToAmt(String fprLoanToAmt) {
                this.fprLoanToAmt = fprLoanToAmt;
            }

            public String getFprLoanToDate() {
                return fprLoanToDate;
            }

            public void setFprLoanToDate(String fprLoanToDate) {
                this.fprLoanToDate = fprLoanToDate;
            }

            public String getFprProductType() {
                return fprProductType;
            }

            public void setFprProductType(String fprProductType) {
                this.fprProductType = fprProductType;
            }

            public String getFprMeasures() {
                return fprMeasures;
            }

            public void setFprMeasures(String fprMeasures) {
                this.fprMeasures = fprMeasures;
            }

            public String getFprFinProType() {
                return fprFinProType;
            }

            public void setFprFinProType(String fprFinProType) {
                this.fprFinProType = fprFinProType;
            }

            public String getFprUsingCity() {
                return fprUsingCity;
            }

            public void setFprUsingCity(String fprUsingCity) {
                this.fprUsingCity = fprUsingCity;
            }

            public String getFprPolicyType() {
                return fprPolicyType;
            }

            public void setFprPolicyType(String fprPolicyType) {
                this.fprPolicyType = fprPolicyType;
            }

            public String getFprPolicyName() {
                return fprPolicyName;
            }

            public void setFprPolicyName(String fprPolicyName) {
                this.fprPolicyName = fprPolicyName;
            }

            public String getFprPolicyNo() {
                return fprPolicyNo;
            }

            public void setFprPolicyNo(String fprPolicyNo) {
                this.fprPolicyNo = fprPolicyNo;
            }

            public String getFprIscny() {
                return fprIscny;
            }

            public void setFprIscny(String fprIscny) {
                this.fprIscny = fprIscny;
            }

            public String getFprLoanType() {
                return fprLoanType;
            }

            public void setFprLoanType(String fprLoanType) {
                this.fprLoanType = fprLoanType;
            }

            public String getFprCommPrd() {
                return fprCommPrd;
            }

            public void setFprCommPrd(String fprCommPrd) {
                this.fprCommPrd = fprCommPrd;
            }

            public String getFprOldFlowNo() {
                return fprOldFlowNo;
            }

            public void setFprOldFlowNo(String fprOldFlowNo) {
                this.fprOldFlowNo = fprOldFlowNo;
            }

            public String getFprInternetLoanFlag() {
                return fprInternetLoanFlag;
            }

            public void setFprInternetLoanFlag(String fprInternetLoanFlag) {
                this.fprInternetLoanFlag = fprInternetLoanFlag;
            }

            /**
             * The URL text is stored and returned unchanged; no format check is made.
             */
            public String getFprUrl() {
                return fprUrl;
            }

            public void setFprUrl(String fprUrl) {
                this.fprUrl = fprUrl;
            }

            public String getFprDisplayStyle() {
                return fprDisplayStyle;
            }

            public void setFprDisplayStyle(String fprDisplayStyle) {
                this.fprDisplayStyle = fprDisplayStyle;
            }

            public String getFprRateType() {
                return fprRateType;
            }

            public void setFprRateType(String fprRateType) {
                this.fprRateType = fprRateType;
            }

            public String getFprServicePeriod() {
                return fprServicePeriod;
            }

            public void setFprServicePeriod(String fprServicePeriod) {
                this.fprServicePeriod = fprServicePeriod;
            }

            public String getFprIsDisCount() {
                return fprIsDisCount;
            }

            public void setFprIsDisCount(String fprIsDisCount) {
                this.fprIsDisCount = fprIsDisCount;
            }

            public String getFprEnvType() {
                return fprEnvType;
            }

            public void setFprEnvType(String fprEnvType) {
                this.fprEnvType = fprEnvType;
            }

            public String getFprIsCulTou() {
                return fprIsCulTou;
            }

            public void setFprIsCulTou(String fprIsCulTou) {
                this.fprIsCulTou = fprIsCulTou;
            }

            /**
             * Returns 0 both when unset and when explicitly set to 0, so callers cannot tell the
             * two apart.
             */
            public long getAreaCode() {
                return areaCode;
            }

            /**
             * Takes a long, so a textual area code from elsewhere must be parsed first, and a
             * value past Long.MAX_VALUE cannot be held.
             */
            public void setAreaCode(long areaCode) {
                this.areaCode = areaCode;
            }

            public String getFprContent() {
                return fprContent;
            }

            public void setFprContent(String fprContent) {
                // No length limit is applied; the whole string is kept.
                this.fprContent = fprContent;
            }

            public String getFcbFinanceClassNo() {
                return fcbFinanceClassNo;
            }

            public void setFcbFinanceClassNo(String fcbFinanceClassNo) {
                this.fcbFinanceClassNo = fcbFinanceClassNo;
            }

            public String getAtcAddress() {
                return atcAddress;
            }

            public void setAtcAddress(String atcAddress) {
                this.atcAddress = atcAddress;
            }

            public String getAtcAtName() {
                return atcAtName;
            }

            public void setAtcAtName(String atcAtName) {
                this.atcAtName = atcAtName;
            }

            public String getSuccRateField() {
                return succRateField;
            }

            public void setSuccRateField(String succRateField) {
                this.succRateField = succRateField;
            }

            public String getFprReqCountSum() {
                return fprReqCountSum;
            }

            public void setFprReqCountSum(String fprReqCountSum) {
                this.fprReqCountSum = fprReqCountSum;
            }

            public String getFprEntCountSum() {
                return fprEntCountSum;
            }

            public void setFprEntCountSum(String fprEntCountSum) {
                this.fprEntCountSum = fprEntCountSum;
            }

            public String getFprSuccCountSum() {
                return fprSuccCountSum;
            }

            public void setFprSuccCountSum(String fprSuccCountSum) {
                this.fprSuccCountSum = fprSuccCountSum;
            }

            public String getOrgName() {
                return orgName;
            }

            public void setOrgName(String orgName) {
                this.orgName = orgName;
            }

            /**
             * orgId is text while id is an int; the two are separate fields and neither is derived
             * from the other.
             */
            public String getOrgId() {
                return orgId;
            }

            public void setOrgId(String orgId) {
                this.orgId = orgId;
            }

            /**
             * fprGuaType and fprGuaWay are stored separately; nothing here keeps them consistent.
             */
            public String getFprGuaWay() {
                return fprGuaWay;
            }

            public void setFprGuaWay(String fprGuaWay) {
                this.fprGuaWay = fprGuaWay;
            }

            /**
             * productType, fprProductType, fprProType and fprFinProType are four independent
             * fields; setting one leaves the others at their own values.
             */
            public String getProductType() {
                return productType;
            }

            public void setProductType(String productType) {
                this.productType = productType;
            }

            public String getPlatform() {
                return platform;
            }

            public void setPlatform(String platform) {
                this.platform = platform;
            }

            public String getFprPubTime() {
                return fprPubTime;
            }

            /**
             * Like every setter here it returns nothing and keeps no history, so the last call
             * wins.
             */
            public void setFprPubTime(String fprPubTime) {
                this.fprPubTime = fprPubTime;
            }
        }
    }
}
