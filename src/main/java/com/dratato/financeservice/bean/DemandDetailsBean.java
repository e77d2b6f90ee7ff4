/*
 * Models a demand detail result: an int code, a message and one DataBean whose fields describe a
 * single demand, with fields such as company name, amounts, rates, product, organization counts
 * and four history lists. Most String getters of DataBean turn a null field into "", and the List
 * getters turn null into a new empty ArrayList, so readers get non-null values even when the
 * stored value is missing. Setters store whatever they receive, null included; the normalization
 * happens only on read. The outer code, msg and data have no defaults, so data is null until
 * setData runs.
 */
package com.dratato.financeservice.bean;

import java.util.ArrayList;
import java.util.List;

public class DemandDetailsBean {

    /**
     * code : 1
     * msg : 需求信息查询成功
     * data : {}
     */

    private int code;
    private String msg;
    /**
     * Null until setData is called, so getData().getReqNo() on an unset bean throws
     * NullPointerException before the inner null-to-"" handling can help.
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

    /**
     * Static nested class, constructible without an outer instance; it shares its simple name with
     * the top-level DataBean in the same package, so inside this file DataBean means this nested
     * type and the other one needs its full name.
     */
    public static class DataBean {
        /**
         * flag, guaTypeDesc and corId are the three String fields whose getters return the stored
         * value unchanged, so flag and guaTypeDesc read as null until set.
         */
        private String flag;
        private String remark;
        private String reqStt;
        private String reqNo;
        private String corName;
        private String finPurpose;
        private String rateBegin;
        private String rateEnd;
        /**
         * Starts as "", so getCorId() is non-null on a new bean, but because its getter does no
         * null check, setCorId(null) makes it return null.
         */
        private String corId = "";
        private String uscc;
        private String firstLoanFlag;
        private String firstInsureFlag;
        private String pciConTele;
        private String region;
        private String finAmt;
        /**
         * The int counters default to 0 and have no null form, so an absent count and a count of
         * zero read the same.
         */
        private int finConcernedCount;
        private String guaType;
        private String guaTypeDesc;
        private String provideTaxReport;
        private String bankLoan;
        private String finCostTopLimit;
        private String prodId;
        private String prodName;
        private String prodApplyTime;
        private String assignPrdFlag;
        private int focusOrgCount;
        private int checkOrgCount;
        private int creditOrgCount;
        private String finTime;
        private int loanOrgCount;
        private String finStation;
        private String loanBalance;
        private int payBackOrgCount;
        /**
         * Primitive boolean, false until set; its getter uses the JavaBean is-prefix
         * (isDirOpreatFlag), and dirFlag below is a separate String field.
         */
        private boolean dirOpreatFlag;
        private String dirFlag;
        private String pubTime;
        private String visibility;
        private String rootOrgNameList;
        private String areaCode;
        private String corNo;
        /**
         * Element types are unknown (List<?>), so callers reading entries get Object and must
         * cast; through this type only null can be added.
         */
        private List<?> reqHisList;
        private List<?> creditList;
        private List<?> loanList;
        private List<?> loanRepayList;

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        /**
         * Unlike most getters here, passes null through unchanged.
         */
        public String getGuaTypeDesc() {
            return guaTypeDesc;
        }

        public void setGuaTypeDesc(String guaTypeDesc) {
            this.guaTypeDesc = guaTypeDesc;
        }

        /**
         * Returns "" for null so callers can compare or display the value without a null check; an
         * empty result does not tell whether the field was unset or set to "".
         */
        public String getReqStt() {
            return reqStt == null ? "" : reqStt;
        }

        public void setReqStt(String reqStt) {
            this.reqStt = reqStt;
        }

        /**
         * Returns the field as is; see the corId field for when it can be null.
         */
        public String getCorId() {
            return corId;
        }

        public void setCorId(String corId) {
            this.corId = corId;
        }

        public String getReqNo() {
            return reqNo == null ? "" : reqNo;
        }

        public void setReqNo(String reqNo) {
            this.reqNo = reqNo;
        }

        public String getCorName() {
            return corName == null ? "" : corName;
        }

        public void setCorName(String corName) {
            this.corName = corName;
        }

        public String getUscc() {
            return uscc == null ? "" : uscc;
        }

        public void setUscc(String uscc) {
            this.uscc = uscc;
        }

        public String getFirstLoanFlag() {
            return firstLoanFlag == null ? "" : firstLoanFlag;
        }

        public void setFirstLoanFlag(String firstLoanFlag) {
            this.firstLoanFlag = firstLoanFlag;
        }

        public String getFirstInsureFlag() {
            return firstInsureFlag == null ? "" : firstInsureFlag;
        }

        public void setFirstInsureFlag(String firstInsureFlag) {
            this.firstInsureFlag = firstInsureFlag;
        }

        public String getPciConTele() {
            return pciConTele == null ? "" : pciConTele;
        }

        public void setPciConTele(String pciConTele) {
            this.pciConTele = pciConTele;
        }

        public String getRegion() {
            return region == null ? "" : region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getFinAmt() {
            return finAmt == null ? "" : finAmt;
        }

        public void setFinAmt(String finAmt) {
            this.finAmt = finAmt;
        }

        public String getFinTime() {
            return finTime == null ? "" : finTime;
        }

        public void setFinTime(String finTime) {
            this.finTime = finTime;
        }

        public String getRateBegin() {
            return rateBegin == null ? "" : rateBegin;
        }

        public void setRateBegin(String rateBegin) {
            this.rateBegin = rateBegin;
        }

        public String getRateEnd() {
            return rateEnd == null ? "" : rateEnd;
        }

        public void setRateEnd(String rateEnd) {
            this.rateEnd = rateEnd;
        }

        public String getGuaType() {
            return guaType == null ? "" : guaType;
        }

        public void setGuaType(String guaType) {
            this.guaType = guaType;
        }

        public String getFinPurpose() {
            return finPurpose == null ? "" : finPurpose;
        }

        public void setFinPurpose(String finPurpose) {
            this.finPurpose = finPurpose;
        }

        public String getProvideTaxReport() {
            return provideTaxReport == null ? "" : provideTaxReport;
        }

        public void setProvideTaxReport(String provideTaxReport) {
            this.provideTaxReport = provideTaxReport;
        }

        public String getBankLoan() {
            return bankLoan == null ? "" : bankLoan;
        }

        public void setBankLoan(String bankLoan) {
            this.bankLoan = bankLoan;
        }

        public String getFinCostTopLimit() {
            return finCostTopLimit == null ? "" : finCostTopLimit;
        }

        public void setFinCostTopLimit(String finCostTopLimit) {
            this.finCostTopLimit = finCostTopLimit;
        }

        public String getProdId() {
            return prodId == null ? "" : prodId;
        }

        public void setProdId(String prodId) {
            this.prodId = prodId;
        }

        public String getProdApplyTime() {
            return prodApplyTime == null ? "" : prodApplyTime;
        }

        public void setProdApplyTime(String prodApplyTime) {
            this.prodApplyTime = prodApplyTime;
        }

        public String getAssignPrdFlag() {
            return assignPrdFlag == null ? "" : assignPrdFlag;
        }

        public void setAssignPrdFlag(String assignPrdFlag) {
            this.assignPrdFlag = assignPrdFlag;
        }

        public String getPubTime() {
            return pubTime == null ? "" : pubTime;
        }

        public void setPubTime(String pubTime) {
            this.pubTime = pubTime;
        }

        public String getAreaCode() {
            return areaCode == null ? "" : areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        /**
         * Returns 0 when the count was never set.
         */
        public int getFinConcernedCount() {
            return finConcernedCount;
        }

        public void setFinConcernedCount(int finConcernedCount) {
            this.finConcernedCount = finConcernedCount;
        }

        public String getCorNo() {
            return corNo == null ? "" : corNo;
        }

        public void setCorNo(String corNo) {
            this.corNo = corNo;
        }

        public int getFocusOrgCount() {
            return focusOrgCount;
        }

        public void setFocusOrgCount(int focusOrgCount) {
            this.focusOrgCount = focusOrgCount;
        }

        public int getCheckOrgCount() {
            return checkOrgCount;
        }

        public void setCheckOrgCount(int checkOrgCount) {
            this.checkOrgCount = checkOrgCount;
        }

        public int getCreditOrgCount() {
            return creditOrgCount;
        }

        public void setCreditOrgCount(int creditOrgCount) {
            this.creditOrgCount = creditOrgCount;
        }

        public int getLoanOrgCount() {
            return loanOrgCount;
        }

        public void setLoanOrgCount(int loanOrgCount) {
            this.loanOrgCount = loanOrgCount;
        }

        public int getPayBackOrgCount() {
            return payBackOrgCount;
        }

        public void setPayBackOrgCount(int payBackOrgCount) {
            this.payBackOrgCount = payBackOrgCount;
        }

        public String getDirFlag() {
            return dirFlag == null ? "" : dirFlag;
        }

        public void setDirFlag(String dirFlag) {
            this.dirFlag = dirFlag;
        }

        public boolean isDirOpreatFlag() {
            return dirOpreatFlag;
        }

        public void setDirOpreatFlag(boolean dirOpreatFlag) {
            this.dirOpreatFlag = dirOpreatFlag;
        }

        public String getRemark() {
            return remark == null ? "" : remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getFinStation() {
            return finStation == null ? "" : finStation;
        }

        public void setFinStation(String finStation) {
            this.finStation = finStation;
        }

        public String getProdName() {
            return prodName == null ? "" : prodName;
        }

        public void setProdName(String prodName) {
            this.prodName = prodName;
        }

        public String getLoanBalance() {
            return loanBalance == null ? "" : loanBalance;
        }

        public void setLoanBalance(String loanBalance) {
            this.loanBalance = loanBalance;
        }

        public String getVisibility() {
            return visibility == null ? "" : visibility;
        }

        public void setVisibility(String visibility) {
            this.visibility = visibility;
        }

        public String getRootOrgNameList() {
            return rootOrgNameList == null ? "" : rootOrgNameList;
        }

        public void setRootOrgNameList(String rootOrgNameList) {
            this.rootOrgNameList = rootOrgNameList;
        }

        /**
         * Returns a new empty ArrayList each time the field is null without storing it, so changes
         * to that returned list are not kept; once a list is set, that stored list itself is
         * returned.
         */
        public List<?> getReqHisList() {
            return reqHisList == null ? new ArrayList<>() : reqHisList;
        }

        public void setReqHisList(List<?> reqHisList) {
            this.reqHisList = reqHisList;
        }

        /**
         * Same null handling as getReqHisList: a fresh empty list per call while creditList is
         * null, so two calls return different objects.
         */
        public List<?> getCreditList() {
            return creditList == null ? new ArrayList<>() : creditList;
        }

        public void setCreditList(List<?> creditList) {
            this.creditList = creditList;
        }

        public List<?> getLoanList() {
            return loanList == null ? new ArrayList<>() : loanList;
        }

        public void setLoanList(List<?> loanList) {
            this.loanList = loanList;
        }

        public List<?> getLoanRepayList() {
            return loanRepayList == null ? new ArrayList<>() : loanRepayList;
        }

        /**
         * Stores the reference as given; setLoanRepayList(null) brings back the fresh-empty-list
         * fallback in getLoanRepayList.
         */
        public void setLoanRepayList(List<?> loanRepayList) {
            this.loanRepayList = loanRepayList;
        }
    }
}
