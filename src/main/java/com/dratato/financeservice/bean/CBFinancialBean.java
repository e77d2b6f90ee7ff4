/*
 * Holds a result made of an int code, a message and a DataBean payload listing products. Each
 * product is a CBFinancialListBean with an int id, a long area code and many string fields. Unlike
 * AdministrativeBean and BusinessExceptionBean, the data and its product list are created up
 * front, so on a fresh object getData().getFinProdList() yields an empty list rather than null.
 * Product fields get their accessors from Lombok, and the one hand-written getter, getRootOrgName,
 * takes the place of the generated one.
 */
package com.dratato.financeservice.bean;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 金融超市数据bean
 */
public class CBFinancialBean {

    private int code;
    private String msg;
    /**
     * Created eagerly, so getData() stays non-null unless setData(null) is called.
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

    public static class DataBean {

        private int total;
        /**
         * Starts as an empty ArrayList, and setFinProdList stores the caller's list as given.
         * Total is not derived from the list's size.
         */
        private List<CBFinancialListBean> finProdList = new ArrayList<>();

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<CBFinancialListBean> getFinProdList() {
            return finProdList;
        }

        public void setFinProdList(List<CBFinancialListBean> finProdList) {
            this.finProdList = finProdList;
        }

        /**
         * Lombok generates a getter and a setter for every field here. It skips only the getter
         * for rootOrgName, because a method with that name is written by hand below.
         */
        @Getter
        @Setter
        public static class CBFinancialListBean {

            private int id;
            /**
             * String fields start as empty strings, so unset values read as "". The Lombok setters
             * still accept null, and only rootOrgName's getter maps a null back to "".
             */
            private String fprFlowNo = "";
            private String fprProName = "";
            private String fprProType = "";
            private String fprFinanceId = "";
            private String fprUserNo = "";
            private String fprLoanDate = "";
            private String fprBeginRate = "";
            private String fprEndRate = "";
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
             * A primitive long, so it reads 0 when never set.
             */
            private long areaCode;
            private String fprContent = "";
            private String fcbFinanceClassNo = "";
            private String atcAddress = "";
            private String atcAtName = "";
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

            // Never hands out null, the server may send it
            public String getRootOrgName() {
                // Reads the field once into a local that shadows it. A stored null comes back as
                // "", while any other stored name is returned unchanged.
                String rootOrgName = this.rootOrgName;
                return rootOrgName == null ? "" : rootOrgName;
            }
        }
    }
}
