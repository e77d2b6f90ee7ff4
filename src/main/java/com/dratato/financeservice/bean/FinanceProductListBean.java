/*
 * Models a paged response for a list of finance products: an integer status code, a message, and a
 * data block holding a total count and the list of product entries. All three classes are plain
 * mutable JavaBeans with only getters and setters, so a serializer fills them by property name and
 * callers read the values back unchanged. The nesting runs from the response to DataBean to
 * FinProdListBean. HomeCatchBean keeps one FinProdListBean in a static field, so a chosen entry
 * can be reached from elsewhere.
 */
package com.dratato.financeservice.bean;

import java.util.List;

public class FinanceProductListBean {
    /**
     * Primitive int, so a response without this key reads as 0 rather than as absent, and callers
     * cannot tell a missing code from a real 0.
     */
    private int code;
    /**
     * Stays null until set, so readers must null-check it before reaching the total or the list.
     */
    private DataBean data;
    private String msg;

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

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Payload block. Nothing here ties total to finProdList.size(), so a list of 10 entries stored
     * with a total of 57 is kept exactly as given.
     */
    public static class DataBean {
        private int total;
        /**
         * Null until set, so an empty list and a missing list are different states for any caller
         * that iterates it.
         */
        private List<FinProdListBean> finProdList;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<FinProdListBean> getFinProdList() {
            return finProdList;
        }

        public void setFinProdList(List<FinProdListBean> finProdList) {
            this.finProdList = finProdList;
        }

        /**
         * One product entry. Every field except id is a String, including amounts, rates and
         * dates, so any comparison or arithmetic needs parsing by the caller, and blank or
         * non-numeric text must be handled there.
         */
        public static class FinProdListBean {

            private String fprLoanAmt; //可贷额度
            private String orgName;   //机构名称
            private String orgId;    //组织id
            /**
             * None of the following fields has a default, so each stays null until its setter is
             * called.
             */
            private String fprGuaType;
            private String fprSuccCountSum;
            private String succRateField;
            private String atcAtName;
            private String atcAddress;
            private String fprLoanToDate;
            /**
             * The only numeric field in the entry; it defaults to 0 when unset, which cannot be
             * told apart from a real id of 0.
             */
            private int id;
            private String fprFlowNo;
            private String areaCode;
            /**
             * Kept as a separate String beside fprLoanAmt; the bean neither derives one from the
             * other nor checks that they agree.
             */
            private String fprLoanToAmt;
            private String fprProductType;
            /**
             * Held as text alongside fprBeginRate, so ordering the two with compareTo compares
             * characters: "10.5" sorts before "9.0". Convert both to numbers before comparing.
             */
            private String fprEndRate;
            private String fprBeginRate;
            private String fprLoanDate;
            private String fprProName;
            /**
             * productType, fprProductType and fprProType are three independent fields, and setting
             * one leaves the other two untouched, so read the one the source actually filled.
             */
            private String productType;
            private String fprPolicyType;
            private String fprInternetLoanFlag;
            private String fprProType;
            private String fprFinanceId;
            private String fprFinanceName;
            private String fprGuaWay;
            private String fprLoanPurpose;
            private String fprPayType;

            public String getFprLoanAmt() {
                return fprLoanAmt;
            }

            public void setFprLoanAmt(String fprLoanAmt) {
                this.fprLoanAmt = fprLoanAmt;
            }

            public String getOrgName() {
                return orgName;
            }

            public void setOrgName(String orgName) {
                this.orgName = orgName;
            }

            public String getOrgId() {
                return orgId;
            }

            public void setOrgId(String orgId) {
                this.orgId = orgId;
            }

            public String getFprGuaType() {
                return fprGuaType;
            }

            public void setFprGuaType(String fprGuaType) {
                this.fprGuaType = fprGuaType;
            }

            public String getFprSuccCountSum() {
                return fprSuccCountSum;
            }

            public void setFprSuccCountSum(String fprSuccCountSum) {
                this.fprSuccCountSum = fprSuccCountSum;
            }

            public String getSuccRateField() {
                return succRateField;
            }

            public void setSuccRateField(String succRateField) {
                this.succRateField = succRateField;
            }

            public String getAtcAtName() {
                return atcAtName;
            }

            public void setAtcAtName(String atcAtName) {
                this.atcAtName = atcAtName;
            }

            public String getAtcAddress() {
                return atcAddress;
            }

            public void setAtcAddress(String atcAddress) {
                this.atcAddress = atcAddress;
            }

            public String getFprLoanToDate() {
                return fprLoanToDate;
            }

            public void setFprLoanToDate(String fprLoanToDate) {
                this.fprLoanToDate = fprLoanToDate;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getFprFlowNo() {
                return fprFlowNo;
            }

            public void setFprFlowNo(String fprFlowNo) {
                this.fprFlowNo = fprFlowNo;
            }

            public String getAreaCode() {
                return areaCode;
            }

            public void setAreaCode(String areaCode) {
                this.areaCode = areaCode;
            }

            public String getFprLoanToAmt() {
                return fprLoanToAmt;
            }

            public void setFprLoanToAmt(String fprLoanToAmt) {
                this.fprLoanToAmt = fprLoanToAmt;
            }

            public String getFprProductType() {
                return fprProductType;
            }

            public void setFprProductType(String fprProductType) {
                this.fprProductType = fprProductType;
            }

            public String getFprEndRate() {
                return fprEndRate;
            }

            public void setFprEndRate(String fprEndRate) {
                this.fprEndRate = fprEndRate;
            }

            public String getFprBeginRate() {
                return fprBeginRate;
            }

            public void setFprBeginRate(String fprBeginRate) {
                this.fprBeginRate = fprBeginRate;
            }

            public String getFprLoanDate() {
                return fprLoanDate;
            }

            public void setFprLoanDate(String fprLoanDate) {
                this.fprLoanDate = fprLoanDate;
            }

            public String getFprProName() {
                return fprProName;
            }

            public void setFprProName(String fprProName) {
                this.fprProName = fprProName;
            }

            public String getProductType() {
                return productType;
            }

            public void setProductType(String productType) {
                this.productType = productType;
            }

            public String getFprPolicyType() {
                return fprPolicyType;
            }

            public void setFprPolicyType(String fprPolicyType) {
                this.fprPolicyType = fprPolicyType;
            }

            public String getFprInternetLoanFlag() {
                return fprInternetLoanFlag;
            }

            public void setFprInternetLoanFlag(String fprInternetLoanFlag) {
                this.fprInternetLoanFlag = fprInternetLoanFlag;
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

            public String getFprFinanceName() {
                return fprFinanceName;
            }

            public void setFprFinanceName(String fprFinanceName) {
                this.fprFinanceName = fprFinanceName;
            }

            public String getFprGuaWay() {
                return fprGuaWay;
            }

            public void setFprGuaWay(String fprGuaWay) {
                this.fprGuaWay = fprGuaWay;
            }

            public String getFprLoanPurpose() {
                return fprLoanPurpose;
            }

            public void setFprLoanPurpose(String fprLoanPurpose) {
                this.fprLoanPurpose = fprLoanPurpose;
            }

            public String getFprPayType() {
                return fprPayType;
            }

            public void setFprPayType(String fprPayType) {
                this.fprPayType = fprPayType;
            }
        }
    }
}
