/*
 * Holds a response with a code, a message and a data object that carries a total and a list of
 * request records. Unlike the annotated beans, it has no @JSONField mapping. Every field starts
 * from a non-null default: empty strings, an empty list and a fresh data object. As a result, a
 * newly created instance's getters return no null until a setter stores one.
 */
package com.dratato.financeservice.view.mine.bean;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseReqBean {
    /**
     * Defaults to 0 when never set.
     */
    private int code;
    private String msg = "";
    /**
     * Inside this class, DataBean names the nested static class below rather than the
     * package-level DataBean, which has only a two-argument constructor.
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
     * Shadows the same-named class in this package for all code inside EnterpriseReqBean.
     */
    public static class DataBean {
        /**
         * Nothing here keeps total equal to reqList's size; the two are set independently.
         */
        private int total;

        /**
         * Starts as an empty ArrayList so getReqList can be iterated without a null check until
         * setReqList(null) is called.
         */
        private List<ReqListBean> reqList = new ArrayList<>();

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ReqListBean> getReqList() {
            return reqList;
        }

        /**
         * Stores the given list reference itself, so later changes to that list show through
         * getReqList.
         */
        public void setReqList(List<ReqListBean> reqList) {
            this.reqList = reqList;
        }

        /**
         * Each record keeps amounts, rates, times and codes as strings that default to "", while
         * urge and finConcernedCount are ints that default to 0.
         */
        public static class ReqListBean {
            private String finAmt = "";
            private String pubTime = "";
            private String reqStt = "";
            private String finTime = "";
            private String prodId = "";
            private String prodName = "";
            private String orgId = "";
            private String orgName = "";
            private String finServiceName = "";
            private String corNo = "";
            private String corName = "";
            /**
             * areaCode is a String in this record, so it keeps any leading zeros the source
             * supplies.
             */
            private String areaCode = "";
            private String reqNo = "";
            /**
             * rateBegin and rateEnd are stored separately as strings, and no check here requires
             * the begin value to be at most the end value.
             */
            private String rateBegin = "";
            private String rateEnd = "";
            private String prodType = "";
            /**
             * A primitive int, so an unset value reads as 0.
             */
            private int urge;
            private String corOrgCode = "";
            private String dirFlag = "";
            private int finConcernedCount;
            /**
             * Kept as a string; any numeric use requires parsing by the caller.
             */
            private String yearSaleamt = "";
            private String realCapical = "";


            public String getFinAmt() {
                return finAmt;
            }

            public void setFinAmt(String finAmt) {
                this.finAmt = finAmt;
            }

            public String getPubTime() {
                return pubTime;
            }

            public void setPubTime(String pubTime) {
                this.pubTime = pubTime;
            }

            public String getReqStt() {
                return reqStt;
            }

            public void setReqStt(String reqStt) {
                this.reqStt = reqStt;
            }

            public String getFinTime() {
                return finTime;
            }

            public void setFinTime(String finTime) {
                this.finTime = finTime;
            }

            public String getProdId() {
                return prodId;
            }

            public void setProdId(String prodId) {
                this.prodId = prodId;
            }

            public String getProdName() {
                return prodName;
            }

            public void setProdName(String prodName) {
                this.prodName = prodName;
            }

            public String getOrgId() {
                return orgId;
            }

            public void setOrgId(String orgId) {
                this.orgId = orgId;
            }

            public String getOrgName() {
                return orgName;
            }

            public void setOrgName(String orgName) {
                this.orgName = orgName;
            }

            public String getFinServiceName() {
                return finServiceName;
            }

            public void setFinServiceName(String finServiceName) {
                this.finServiceName = finServiceName;
            }

            public String getCorNo() {
                return corNo;
            }

            public void setCorNo(String corNo) {
                this.corNo = corNo;
            }

            public String getCorName() {
                return corName;
            }

            public void setCorName(String corName) {
                this.corName = corName;
            }

            public String getAreaCode() {
                return areaCode;
            }

            public void setAreaCode(String areaCode) {
                this.areaCode = areaCode;
            }

            public String getReqNo() {
                return reqNo;
            }

            public void setReqNo(String reqNo) {
                this.reqNo = reqNo;
            }

            public String getRateBegin() {
                return rateBegin;
            }

            public void setRateBegin(String rateBegin) {
                this.rateBegin = rateBegin;
            }

            public String getRateEnd() {
                return rateEnd;
            }

            public void setRateEnd(String rateEnd) {
                this.rateEnd = rateEnd;
            }

            public String getProdType() {
                return prodType;
            }

            public void setProdType(String prodType) {
                this.prodType = prodType;
            }

            public int getUrge() {
                return urge;
            }

            public void setUrge(int urge) {
                this.urge = urge;
            }

            public String getCorOrgCode() {
                return corOrgCode;
            }

            public void setCorOrgCode(String corOrgCode) {
                this.corOrgCode = corOrgCode;
            }

            public String getDirFlag() {
                return dirFlag;
            }

            public void setDirFlag(String dirFlag) {
                this.dirFlag = dirFlag;
            }

            public int getFinConcernedCount() {
                return finConcernedCount;
            }

            public void setFinConcernedCount(int finConcernedCount) {
                this.finConcernedCount = finConcernedCount;
            }

            public String getYearSaleamt() {
                return yearSaleamt;
            }

            public void setYearSaleamt(String yearSaleamt) {
                this.yearSaleamt = yearSaleamt;
            }

            public String getRealCapical() {
                return realCapical;
            }

            public void setRealCapical(String realCapical) {
                this.realCapical = realCapical;
            }
        }
    }
}
