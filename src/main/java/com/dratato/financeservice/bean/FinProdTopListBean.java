/*
 * Models a top-list response: a status code and message at the top level, and a data part holding
 * a total and a list of product entries. Each entry is a flat set of string properties plus an int
 * id. Reads tolerate nulls: getMsg, getFinProdList and every String getter of the entry type turn
 * an unset or null field into "" or an empty list. Callers can therefore iterate
 * getData().getFinProdList() without null checks, as long as data itself was not replaced by null.
 * Writes go straight to the fields, and nothing ties total to the list's size. Unlike FinProdBean,
 * none of these types implements Serializable.
 */
package com.dratato.financeservice.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 金融产品热销榜
 */
public class FinProdTopListBean {

    /**
     * code is a primitive int, so an instance whose code was never set reads 0, which cannot be
     * told apart from an explicit 0.
     */
    private int code;
    private String msg;
    /**
     * data starts as an empty DataBean, so getData() is non-null on a new instance. setData(null)
     * removes that guarantee, and getData().getFinProdList() would then throw
     * NullPointerException.
     */
    private DataBean data = new DataBean();

    public String getMsg() {
        // Returns "" when msg was never set or was set to null, so callers can call methods on the
        // result directly. setMsg(null) still stores null; only this read replaces it.
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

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

    public static class DataBean {
        /**
         * total is stored independently of the list. For example, total may be 50 while the list
         * holds 10 entries, and setFinProdList does not update it.
         */
        private int total;
        private List<FinProdListBean> finProdList;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<FinProdListBean> getFinProdList() {
            // When the field is null, each call returns a new empty ArrayList that is not stored.
            // Items added to it are lost: getFinProdList().add(x) on an unset list leaves
            // finProdList null, and the next call returns another empty list. Store a list with
            // setFinProdList before adding entries.
            return finProdList == null ? new ArrayList<FinProdListBean>() : finProdList;
        }

        public void setFinProdList(List<FinProdListBean> finProdList) {
            // Keeps the caller's list reference, so later changes the caller makes to that list
            // show through getFinProdList. Passing null brings back the empty-list behaviour of
            // the getter.
            this.finProdList = finProdList;
        }

        public static class FinProdListBean {

            /**
             * id is a primitive int here, so an entry without one reads 0. FinProdBean keeps its
             * id as a String.
             */
            private int id;
            private String fprFlowNo;
            private String fprProName;
            private String fprProType;
            private String fprGuaType;
            private String fprLoanPurpose;
            private String fprPayType;
            private String productType;
            private String rootOrgId;
            private String rootOrgName;
            private String fundFlag;
            private String fundNo;
            private String fundName;
            private String areaCode;
            private String fprLoanDate;
            private String fprBeginRate;
            private String fprEndRate;
            private String fprLoanAmt;
            private String fprLoanToAmt;
            private String fprLoanToDate;
            private String fprInternetLoanFlag;
            private String fundStatus;
            private String fprSuccCountSum;
            private String succRateField;
            private String orgName;
            private String orgId;
            private String atcAtName;
            private String atcAddress;
            private String fprFinanceId;
            private String fprFinanceName;
            private String fprEnvType;
            private String fprPolicyType;
            private String fprProductType;
            private String fprIsCulTou;

            /**
             * Each String getter in this entry follows the same rule: null becomes "". For
             * example, a new entry's getFprIsCulTou() returns "" and isEmpty() is true. Setters
             * still store null as given, so the rule holds only for reads through these getters.
             */
            public String getFprIsCulTou() {
                return fprIsCulTou == null ? "" : fprIsCulTou;
            }

            public void setFprIsCulTou(String fprIsCulTou) {
                this.fprIsCulTou = fprIsCulTou;
            }

            public String getFprInternetLoanFlag() {
                return fprInternetLoanFlag == null ? "" : fprInternetLoanFlag;
            }

            public void setFprInternetLoanFlag(String fprInternetLoanFlag) {
                this.fprInternetLoanFlag = fprInternetLoanFlag;
            }

            public String getFundStatus() {
                return fundStatus == null ? "" : fundStatus;
            }

            public void setFundStatus(String fundStatus) {
                this.fundStatus = fundStatus;
            }

            public String getFprProType() {
                return fprProType == null ? "" : fprProType;
            }

            public void setFprProType(String fprProType) {
                this.fprProType = fprProType;
            }

            public String getFprFinanceId() {
                return fprFinanceId == null ? "" : fprFinanceId;
            }

            public void setFprFinanceId(String fprFinanceId) {
                this.fprFinanceId = fprFinanceId;
            }

            public String getFprFinanceName() {
                return fprFinanceName == null ? "" : fprFinanceName;
            }

            public void setFprFinanceName(String fprFinanceName) {
                this.fprFinanceName = fprFinanceName;
            }

            /**
             * fprGuaWay is declared below its accessors. Java lets instance methods use a field
             * declared later in the class body, so the position has no effect. It is a separate
             * field from fprGuaType, and setting one does not change the other.
             */
            public String getFprGuaWay() {
                return fprGuaWay == null ? "" : fprGuaWay;
            }

            public void setFprGuaWay(String fprGuaWay) {
                this.fprGuaWay = fprGuaWay;
            }

            private String fprGuaWay;

            public String getFprLoanPurpose() {
                return fprLoanPurpose == null ? "" : fprLoanPurpose;
            }

            public void setFprLoanPurpose(String fprLoanPurpose) {
                this.fprLoanPurpose = fprLoanPurpose;
            }

            public String getFprPayType() {
                return fprPayType == null ? "" : fprPayType;
            }

            public void setFprPayType(String fprPayType) {
                this.fprPayType = fprPayType;
            }

            public String getFprProductType() {
                return fprProductType == null ? "" : fprProductType;
            }

            public void setFprProductType(String fprProductType) {
                this.fprProductType = fprProductType;
            }

            /**
             * productType and fprProductType are independent fields. Each getter returns "" for
             * its own unset value, whatever the other holds.
             */
            public String getProductType() {
                return productType == null ? "" : productType;
            }

            public void setProductType(String productType) {
                this.productType = productType;
            }

            public String getFprEnvType() {
                return fprEnvType == null ? "" : fprEnvType;
            }

            public void setFprEnvType(String fprEnvType) {
                this.fprEnvType = fprEnvType;
            }

            public String getRootOrgId() {
                return rootOrgId == null ? "" : rootOrgId;
            }

            public void setRootOrgId(String rootOrgId) {
                this.rootOrgId = rootOrgId;
            }

            public String getRootOrgName() {
                return rootOrgName == null ? "" : rootOrgName;
            }

            public void setRootOrgName(String rootOrgName) {
                this.rootOrgName = rootOrgName;
            }

            public String getFundFlag() {
                return fundFlag == null ? "" : fundFlag;
            }

            public void setFundFlag(String fundFlag) {
                this.fundFlag = fundFlag;
            }

            public String getFundNo() {
                return fundNo == null ? "" : fundNo;
            }

            public void setFundNo(String fundNo) {
                this.fundNo = fundNo;
            }

            public String getFundName() {
                return fundName == null ? "" : fundName;
            }

            public void setFundName(String fundName) {
                this.fundName = fundName;
            }

            public String getFprFlowNo() {
                return fprFlowNo == null ? "" : fprFlowNo;
            }

            public void setFprFlowNo(String fprFlowNo) {
                this.fprFlowNo = fprFlowNo;
            }

            public String getOrgName() {
                return orgName == null ? "" : orgName;
            }

            public void setOrgName(String orgName) {
                this.orgName = orgName;
            }

            public String getOrgId() {
                return orgId == null ? "" : orgId;
            }

            public void setOrgId(String orgId) {
                this.orgId = orgId;
            }

            public String getFprGuaType() {
                return fprGuaType == null ? "" : fprGuaType;
            }

            public void setFprGuaType(String fprGuaType) {
                this.fprGuaType = fprGuaType;
            }

            /**
             * Counts and rates in entries are strings too, and an unset one reads as "". Parsing
             * must handle empty before Integer.parseInt or Double.parseDouble, which throw on "".
             */
            public String getFprSuccCountSum() {
                return fprSuccCountSum == null ? "" : fprSuccCountSum;
            }

            public void setFprSuccCountSum(String fprSuccCountSum) {
                this.fprSuccCountSum = fprSuccCountSum;
            }

            public String getSuccRateField() {
                return succRateField == null ? "" : succRateField;
            }

            public void setSuccRateField(String succRateField) {
                this.succRateField = succRateField;
            }

            public String getAtcAtName() {
                return atcAtName == null ? "" : atcAtName;
            }

            public void setAtcAtName(String atcAtName) {
                this.atcAtName = atcAtName;
            }

            public String getAtcAddress() {
                return atcAddress == null ? "" : atcAddress;
            }

            public void setAtcAddress(String atcAddress) {
                this.atcAddress = atcAddress;
            }

            /**
             * Returns the primitive id, so the result is 0 when no id was set.
             */
            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getFprPolicyType() {
                return fprPolicyType == null ? "" : fprPolicyType;
            }

            public void setFprPolicyType(String fprPolicyType) {
                this.fprPolicyType = fprPolicyType;
            }

            public String getAreaCode() {
                return areaCode == null ? "" : areaCode;
            }

            public void setAreaCode(String areaCode) {
                this.areaCode = areaCode;
            }

            public String getFprLoanToDate() {
                return fprLoanToDate == null ? "" : fprLoanToDate;
            }

            public void setFprLoanToDate(String fprLoanToDate) {
                this.fprLoanToDate = fprLoanToDate;
            }

            public String getFprLoanToAmt() {
                return fprLoanToAmt == null ? "" : fprLoanToAmt;
            }

            public void setFprLoanToAmt(String fprLoanToAmt) {
                this.fprLoanToAmt = fprLoanToAmt;
            }

            public String getFprLoanAmt() {
                return fprLoanAmt == null ? "" : fprLoanAmt;
            }

            public void setFprLoanAmt(String fprLoanAmt) {
                this.fprLoanAmt = fprLoanAmt;
            }

            public String getFprEndRate() {
                return fprEndRate == null ? "" : fprEndRate;
            }

            public void setFprEndRate(String fprEndRate) {
                this.fprEndRate = fprEndRate;
            }

            public String getFprBeginRate() {
                return fprBeginRate == null ? "" : fprBeginRate;
            }

            public void setFprBeginRate(String fprBeginRate) {
                this.fprBeginRate = fprBeginRate;
            }

            public String getFprLoanDate() {
                return fprLoanDate == null ? "" : fprLoanDate;
            }

            public void setFprLoanDate(String fprLoanDate) {
                this.fprLoanDate = fprLoanDate;
            }

            /**
             * A missing name comes back as "", so code that shows a placeholder must test
             * isEmpty() rather than null.
             */
            public String getFprProName() {
                return fprProName == null ? "" : fprProName;
            }

            public void setFprProName(String fprProName) {
                this.fprProName = fprProName;
            }
        }
    }
}
