/*
 * Holds one detailed record as plain mutable values. The outer bean carries a message, an integer
 * code and a single DataBean. That DataBean in turn carries scalar strings, five int counters, one
 * ZcdInfoDetailBean and four lists of typed row beans, and each credit row owns its own list of
 * CreditGroupListBean. Nothing computes or validates: every getter returns its stored field,
 * except nine DataBean getters that turn null into an empty string. Field initializers give each
 * fresh object empty strings, a few placeholder texts, empty ArrayLists and pre-built child beans.
 * Lists and child beans pass by reference in both directions.
 */
package com.dratato.financeservice.view.mine.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的需求受理详情
 */
public class MyNeedDetailBean {


    /**
     * Starts as an empty string, so a freshly built instance reports "" rather than null. setMsg
     * stores whatever it is given, including null, and getMsg then returns that value unchanged.
     */
    private String msg = "";

    /**
     * A primitive int, so it reads 0 until setCode is called. No separate flag is kept, so an
     * unset code and an explicit 0 look the same to callers.
     */
    private int code;

    /**
     * Pre-created so that chained calls like getData().getReqNo() work on a new instance without a
     * null check. setData(null) brings back the null case that this initializer avoids.
     */
    private DataBean data = new DataBean();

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
     * Returns the live DataBean, not a copy, so any setter called on the result changes this
     * bean's state directly.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole payload at once, including its lists and ZcdInfoDetailBean. Nothing from
     * the previous DataBean is merged or kept.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload bean with every value stored as a String except the five org counters, which are
     * ints, plus one child bean and five lists. Ten String fields have no initializer and start
     * null: areaCode and the group from firstIncome to preCreditLine. Every other String starts as
     * "". Being a static nested class, it can be created on its own without an outer
     * MyNeedDetailBean.
     */
    public static class DataBean {
        /**
         * Has no initializer, and getAreaCode returns it unchanged. On a fresh instance this makes
         * getAreaCode the only String getter in DataBean that yields null, so callers that
         * concatenate or compare it need their own null handling.
         */
        private String areaCode;
        private String appOrgLogo = "";
        /**
         * The six income and profit values from firstIncome to thirdProfit start null, but their
         * getters map null to "". Readers therefore see an empty string whether the value was
         * never set or was set to null. Example: after setSecondProfit(null), getSecondProfit()
         * returns "".
         */
        private String firstIncome;
        private String firstProfit;
        private String secondIncome;
        private String secondProfit;
        private String thirdIncome;
        private String thirdProfit;
        /**
         * Like the income fields, isZLLoan, personLoanBalance and preCreditLine start null and are
         * read back through getters that substitute "" for null.
         */
        private String isZLLoan;
        private String personLoanBalance;
        /**
         * From here on each String starts as "" and its getter returns the field as stored. The
         * empty default therefore only holds until a setter stores null.
         */
        private String prodId = "";
        /**
         * Has an initializer, unlike the isZLLoan and preCreditLine fields around it, so it starts
         * as "" without relying on its getter for null mapping.
         */
        private String internetLoanFlag = "";
        private String preCreditLine;
        private String reqStt = "";
        private String reqNo = "";
        private String corName = "";
        private String uscc = "";
        private String region = "";
        /**
         * finAmt, finTime and the rate pair below are plain Strings. The class does no parsing or
         * unit handling, so any numeric or date format is whatever the setter received.
         */
        private String finAmt = "";
        private String finTime = "";
        private String guaTypeDesc = "";
        private String dirFlag = "";
        private String fprUrl = "";
        /**
         * rateBegin and rateEnd are kept as two independent values. Nothing here compares them or
         * keeps rateBegin at or below rateEnd.
         */
        private String rateBegin = "";
        private String rateEnd = "";
        private String guaType = "";
        private String finPurpose = "";
        private String provideTaxReport = "";
        private String bankLoan = "";
        private String mortgageHouse = "";
        private String finCostTopLimit = "";
        private String intentionDockingBank = "";
        private String intentionDockingPerson = "";
        private String prodName = "";
        private String finStation = "";
        private String remark = "";
        private String orgName = "";
        private String joinProdName = "";
        private String yearSaleamt = "";
        private String realCapical = "";
        private String rejectReason = "";
        /**
         * prodApplyTime and pubTime are Strings with no date parsing, so their format is whatever
         * was set.
         */
        private String prodApplyTime = "";
        private String guaComfirmLetter = "";
        private String opUser = "";
        private String conTel = "";
        private String gpiRemark = "";
        private String creditFundFlag = "";
        /**
         * assignPrdFlag, assignPrdId and assignPrdName are stored separately. Setting the flag
         * does not clear or fill the id and name.
         */
        private String assignPrdFlag = "";
        private String assignPrdId = "";
        private String assignPrdName = "";
        private String pubTime = "";

        /**
         * These flags are Strings, not booleans, so their accepted values are whatever the setter
         * receives. A fresh instance holds "" in each.
         */
        private String firstLoanFlag = "";
        private String firstInsureFlag = "";
        /**
         * Kept as a String, unlike the five org counters declared further down, which are ints.
         * Code that needs a number from it has to parse it first.
         */
        private String finConcernedCount = "";
        /**
         * 授信情况进行详情
         */
        private String creMatchRemark = "";
        /**
         * The four creMatch fields after creMatchRemark are each set and read independently, and
         * none is derived from another.
         */
        private String creMatchBranch = "";
        private String creMatchAmt = "";
        private String creMatchAmtStartRate = "";
        private String creMatchAmtEndRate = "";

        /**
         * Starts as "" like its neighbours; the class attaches no meaning to any particular value.
         */
        private String creFailType = "";

        /**
         * 转入待匹配后的状态
        */
        private String fprProductType = "";
        /**
         * Its getter sits with the fpr accessors, but its setter is placed after setVisibility, so
         * look further down when editing the pair.
         */
        private String fprIsCulTou = "";

        /**
         * A separate field from personLoanBalance above. This one starts as "" and its getter
         * returns it raw, while personLoanBalance starts null and is read through a null-to-empty
         * getter.
         */
        private String loanBalance = "";

        /**
         * Just a stored String; DataBean does not interpret it or link it to any other field.
         */
        private String visibility="";

        /**
         * Created eagerly so getZcdInfoDetail() returns an object with empty-string fields on a
         * new instance. setZcdInfoDetail can later replace it with null.
         */
        private ZcdInfoDetailBean zcdInfoDetail = new ZcdInfoDetailBean();
        /**
         * All five lists start as empty ArrayLists, so a freshly built DataBean can be looped over
         * without null checks. Their getters return the field itself, so adding or removing
         * through a getter edits this bean. Setters install the caller's list as is, null
         * included.
         */
        private List<String> rootOrgNameList = new ArrayList<>();
        /**
         * Rows keep whatever order the setter's list had; nothing sorts, deduplicates or links
         * them. None of the row classes override equals or hashCode, so identical rows are
         * distinct entries and List.contains matches only the same object.
         */
        private List<ReqHisListBean> reqHisList = new ArrayList<>();
        private List<CreditListBean> creditList = new ArrayList<>();
        private List<LoanListBean> loanList = new ArrayList<>();
        private List<LoanRepayListBean> loanRepayList = new ArrayList<>();

        /**
         * Child bean of five Strings, each starting as "", with accessors that store and return
         * values unchanged. It does not implement Serializable.
         */
        public static class ZcdInfoDetailBean {
            private String prodType = "";
            private String projectNo = "";
            private String buyOffice = "";
            private String susAmt = "";
            private String projectName = "";

            public String getProdType() {
                return prodType;
            }

            public void setProdType(String prodType) {
                this.prodType = prodType;
            }

            public String getProjectNo() {
                return projectNo;
            }

            public void setProjectNo(String projectNo) {
                this.projectNo = projectNo;
            }

            public String getBuyOffice() {
                return buyOffice;
            }

            public void setBuyOffice(String buyOffice) {
                this.buyOffice = buyOffice;
            }

            public String getSusAmt() {
                return susAmt;
            }

            public void setSusAmt(String susAmt) {
                this.susAmt = susAmt;
            }

            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }
        }

        public String getAppOrgLogo() {
            return appOrgLogo;
        }

        public void setAppOrgLogo(String appOrgLogo) {
            this.appOrgLogo = appOrgLogo;
        }

        public String getInternetLoanFlag() {
            return internetLoanFlag;
        }

        public void setInternetLoanFlag(String internetLoanFlag) {
            this.internetLoanFlag = internetLoanFlag;
        }

        public String getFprUrl() {
            return fprUrl;
        }

        public void setFprUrl(String fprUrl) {
            this.fprUrl = fprUrl;
        }

        public String getDirFlag() {
            return dirFlag;
        }

        public void setDirFlag(String dirFlag) {
            this.dirFlag = dirFlag;
        }

        public String getGuaTypeDesc() {
            return guaTypeDesc;
        }

        public void setGuaTypeDesc(String guaTypeDesc) {
            this.guaTypeDesc = guaTypeDesc;
        }

        public String getProdId() {
            return prodId;
        }

        public void setProdId(String prodId) {
            this.prodId = prodId;
        }

        /**
         * Returns "" when the field is null, so this getter never returns null. The conversion
         * happens only on read; the field itself stays null.
         */
        public String getFirstIncome() {
            return firstIncome == null ? "" : firstIncome;
        }

        /**
         * Stores the argument as given, null included. The null-to-empty mapping lives only in the
         * getter, so setting null and then reading yields "".
         */
        public void setFirstIncome(String firstIncome) {
            this.firstIncome = firstIncome;
        }

        public String getFirstProfit() {
            return firstProfit == null ? "" : firstProfit;
        }

        public void setFirstProfit(String firstProfit) {
            this.firstProfit = firstProfit;
        }

        public String getSecondIncome() {
            return secondIncome == null ? "" : secondIncome;

        }

        public void setSecondIncome(String secondIncome) {
            this.secondIncome = secondIncome;
        }

        public String getSecondProfit() {
            return secondProfit == null ? "" : secondProfit;

        }

        public void setSecondProfit(String secondProfit) {
            this.secondProfit = secondProfit;
        }

        public String getThirdIncome() {
            return thirdIncome == null ? "" : thirdIncome;
        }

        public void setThirdIncome(String thirdIncome) {
            this.thirdIncome = thirdIncome;
        }

        public String getThirdProfit() {
            return thirdProfit == null ? "" : thirdProfit;
        }

        public void setThirdProfit(String thirdProfit) {
            this.thirdProfit = thirdProfit;
        }

        /**
         * Same null-to-empty rule as the income getters: a stored null reads back as "".
         */
        public String getIsZLLoan() {
            return isZLLoan == null ? "" : isZLLoan;
        }

        public void setIsZLLoan(String isZLLoan) {
            this.isZLLoan = isZLLoan;
        }

        public String getPersonLoanBalance() {
            return personLoanBalance == null ? "" : personLoanBalance;
        }

        public void setPersonLoanBalance(String personLoanBalance) {
            this.personLoanBalance = personLoanBalance;
        }

        /**
         * The last getter in this class that substitutes "" for null; every getter after it
         * returns its field unchanged.
         */
        public String getPreCreditLine() {
            return preCreditLine == null ? "" : preCreditLine;
        }

        public void setPreCreditLine(String preCreditLine) {
            this.preCreditLine = preCreditLine;
        }

        /**
         * Hands out the live list, so a caller's add or clear changes what later readers of this
         * DataBean see.
         */
        public List<String> getRootOrgNameList() {
            return rootOrgNameList;
        }

        /**
         * Keeps the caller's list by reference, so later changes the caller makes to that list
         * show up here. Passing null leaves getRootOrgNameList returning null.
         */
        public void setRootOrgNameList(List<String> rootOrgNameList) {
            this.rootOrgNameList = rootOrgNameList;
        }

        /**
         * Held as a raw String. The history rows in reqHisList carry their own reqStt, and nothing
         * here keeps the two in step.
         */
        public String getReqStt() {
            return reqStt;
        }

        public void setReqStt(String reqStt) {
            this.reqStt = reqStt;
        }

        public String getReqNo() {
            return reqNo;
        }

        public void setReqNo(String reqNo) {
            this.reqNo = reqNo;
        }

        public String getCorName() {
            return corName;
        }

        public void setCorName(String corName) {
            this.corName = corName;
        }

        public String getUscc() {
            return uscc;
        }

        public void setUscc(String uscc) {
            this.uscc = uscc;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getFinAmt() {
            return finAmt;
        }

        public void setFinAmt(String finAmt) {
            this.finAmt = finAmt;
        }

        public String getFinTime() {
            return finTime;
        }

        public void setFinTime(String finTime) {
            this.finTime = finTime;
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

        public String getGuaType() {
            return guaType;
        }

        /**
         * Setting guaType leaves guaTypeDesc untouched. The two are stored independently and may
         * disagree if only one is set.
         */
        public void setGuaType(String guaType) {
            this.guaType = guaType;
        }

        public String getFinPurpose() {
            return finPurpose;
        }

        public void setFinPurpose(String finPurpose) {
            this.finPurpose = finPurpose;
        }

        public String getProvideTaxReport() {
            return provideTaxReport;
        }

        public void setProvideTaxReport(String provideTaxReport) {
            this.provideTaxReport = provideTaxReport;
        }

        public String getBankLoan() {
            return bankLoan;
        }

        public void setBankLoan(String bankLoan) {
            this.bankLoan = bankLoan;
        }

        public String getMortgageHouse() {
            return mortgageHouse;
        }

        public void setMortgageHouse(String mortgageHouse) {
            this.mortgageHouse = mortgageHouse;
        }

        public String getFinCostTopLimit() {
            return finCostTopLimit;
        }

        public void setFinCostTopLimit(String finCostTopLimit) {
            this.finCostTopLimit = finCostTopLimit;
        }

        public String getIntentionDockingBank() {
            return intentionDockingBank;
        }

        public void setIntentionDockingBank(String intentionDockingBank) {
            this.intentionDockingBank = intentionDockingBank;
        }

        public String getIntentionDockingPerson() {
            return intentionDockingPerson;
        }

        public void setIntentionDockingPerson(String intentionDockingPerson) {
            this.intentionDockingPerson = intentionDockingPerson;
        }

        public String getProdName() {
            return prodName;
        }

        public void setProdName(String prodName) {
            this.prodName = prodName;
        }

        public String getFinStation() {
            return finStation;
        }

        public void setFinStation(String finStation) {
            this.finStation = finStation;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getJoinProdName() {
            return joinProdName;
        }

        public void setJoinProdName(String joinProdName) {
            this.joinProdName = joinProdName;
        }

        /**
         * Returns the live child bean, so setting fields on the result changes this DataBean's
         * detail directly.
         */
        public ZcdInfoDetailBean getZcdInfoDetail() {
            return zcdInfoDetail;
        }

        public void setZcdInfoDetail(ZcdInfoDetailBean zcdInfoDetail) {
            this.zcdInfoDetail = zcdInfoDetail;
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

        public String getRejectReason() {
            return rejectReason;
        }

        public void setRejectReason(String rejectReason) {
            this.rejectReason = rejectReason;
        }

        public String getProdApplyTime() {
            return prodApplyTime;
        }

        public void setProdApplyTime(String prodApplyTime) {
            this.prodApplyTime = prodApplyTime;
        }

        public String getGuaComfirmLetter() {
            return guaComfirmLetter;
        }

        public void setGuaComfirmLetter(String guaComfirmLetter) {
            this.guaComfirmLetter = guaComfirmLetter;
        }

        public String getOpUser() {
            return opUser;
        }

        public void setOpUser(String opUser) {
            this.opUser = opUser;
        }

        public String getConTel() {
            return conTel;
        }

        public void setConTel(String conTel) {
            this.conTel = conTel;
        }

        public String getGpiRemark() {
            return gpiRemark;
        }

        public void setGpiRemark(String gpiRemark) {
            this.gpiRemark = gpiRemark;
        }

        public String getCreditFundFlag() {
            return creditFundFlag;
        }

        public void setCreditFundFlag(String creditFundFlag) {
            this.creditFundFlag = creditFundFlag;
        }

        public String getAssignPrdFlag() {
            return assignPrdFlag;
        }

        public void setAssignPrdFlag(String assignPrdFlag) {
            this.assignPrdFlag = assignPrdFlag;
        }

        public String getAssignPrdId() {
            return assignPrdId;
        }

        public void setAssignPrdId(String assignPrdId) {
            this.assignPrdId = assignPrdId;
        }

        public String getAssignPrdName() {
            return assignPrdName;
        }

        public void setAssignPrdName(String assignPrdName) {
            this.assignPrdName = assignPrdName;
        }

        public String getPubTime() {
            return pubTime;
        }

        public void setPubTime(String pubTime) {
            this.pubTime = pubTime;
        }

        /**
         * Returns areaCode exactly as stored, without the null-to-empty substitution, so it
         * returns null until setAreaCode is called with a value.
         */
        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public String getFirstLoanFlag() {
            return firstLoanFlag;
        }

        public void setFirstLoanFlag(String firstLoanFlag) {
            this.firstLoanFlag = firstLoanFlag;
        }

        public String getFirstInsureFlag() {
            return firstInsureFlag;
        }

        public void setFirstInsureFlag(String firstInsureFlag) {
            this.firstInsureFlag = firstInsureFlag;
        }

        public String getFinConcernedCount() {
            return finConcernedCount;
        }

        public void setFinConcernedCount(String finConcernedCount) {
            this.finConcernedCount = finConcernedCount;
        }

        public String getCreMatchRemark() {
            return creMatchRemark;
        }

        public void setCreMatchRemark(String creMatchRemark) {
            this.creMatchRemark = creMatchRemark;
        }

        public String getCreMatchBranch() {
            return creMatchBranch;
        }

        public void setCreMatchBranch(String creMatchBranch) {
            this.creMatchBranch = creMatchBranch;
        }

        public String getCreMatchAmt() {
            return creMatchAmt;
        }

        public void setCreMatchAmt(String creMatchAmt) {
            this.creMatchAmt = creMatchAmt;
        }

        public String getCreMatchAmtStartRate() {
            return creMatchAmtStartRate;
        }

        public void setCreMatchAmtStartRate(String creMatchAmtStartRate) {
            this.creMatchAmtStartRate = creMatchAmtStartRate;
        }

        public String getCreMatchAmtEndRate() {
            return creMatchAmtEndRate;
        }

        public void setCreMatchAmtEndRate(String creMatchAmtEndRate) {
            this.creMatchAmtEndRate = creMatchAmtEndRate;
        }

        public String getCreFailType() {
            return creFailType;
        }

        public void setCreFailType(String creFailType) {
            this.creFailType = creFailType;
        }

        public String getFprProductType() {
            return fprProductType;
        }

        public void setFprProductType(String fprProductType) {
            this.fprProductType = fprProductType;
        }

        /**
         * Getter for fprIsCulTou; its setter is placed below setVisibility.
         */
        public String getFprIsCulTou() {
            return fprIsCulTou;
        }

        public String getLoanBalance() {
            return loanBalance;
        }

        public void setLoanBalance(String loanBalance) {
            this.loanBalance = loanBalance;
        }

        public String getVisibility() {
            return visibility;
        }

        public void setVisibility(String visibility) {
            this.visibility = visibility;
        }

        /**
         * Setter for fprIsCulTou, placed apart from its getter. It stores the value as given, null
         * included.
         */
        public void setFprIsCulTou(String fprIsCulTou) {
            this.fprIsCulTou = fprIsCulTou;
        }

        /**
         * The five org counters are primitive ints declared after the methods. Their position in
         * the class body does not matter: they still read 0 on a fresh instance. No relation is
         * kept between these counts and the sizes of creditList or loanList, and negative values
         * are accepted.
         */
        private int focusOrgCount;
        private int checkOrgCount;
        private int creditOrgCount;
        private int loanOrgCount;
        private int payBackOrgCount;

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

        /**
         * Returns the live history list, so edits through it change this DataBean.
         */
        public List<ReqHisListBean> getReqHisList() {
            return reqHisList;
        }

        public void setReqHisList(List<ReqHisListBean> reqHisList) {
            this.reqHisList = reqHisList;
        }

        /**
         * Each CreditListBean returned here owns its own creditGroupList, so walking credit groups
         * takes two levels of iteration.
         */
        public List<CreditListBean> getCreditList() {
            return creditList;
        }

        public void setCreditList(List<CreditListBean> creditList) {
            this.creditList = creditList;
        }

        public List<LoanListBean> getLoanList() {
            return loanList;
        }

        public void setLoanList(List<LoanListBean> loanList) {
            this.loanList = loanList;
        }

        public List<LoanRepayListBean> getLoanRepayList() {
            return loanRepayList;
        }

        public void setLoanRepayList(List<LoanRepayListBean> loanRepayList) {
            this.loanRepayList = loanRepayList;
        }


        /**
         * One history row of eleven Strings, all starting as "" except reason. It does not
         * implement Serializable, unlike CreditListBean and LoanListBean.
         */
        public static class ReqHisListBean {
            private String finName = "";
            private String opTime = "";
            /**
             * reqStt, rofReqStt and reqSttDesc are three separate values, none computed from
             * another. A caller that sets one must set the others itself if they should match.
             */
            private String reqStt = "";
            private String rofReqStt = "";
            private String reqSttDesc = "";
            /**
             * operation and operationDesc are likewise independent; setting one leaves the other
             * as it was.
             */
            private String operation = "";
            private String operationDesc = "";
            /**
             * Starts as the fixed placeholder "无" rather than "", so a row whose reason is never
             * set still has non-empty text. setReason("") or setReason(null) replaces it.
             */
            private String reason = "无";
            private String userName = "";
            private String estimate = "";
            private String finId = "";

            public String getRofReqStt() {
                return rofReqStt;
            }

            public void setRofReqStt(String rofReqStt) {
                this.rofReqStt = rofReqStt;
            }

            public String getReqSttDesc() {
                return reqSttDesc;
            }

            public void setReqSttDesc(String reqSttDesc) {
                this.reqSttDesc = reqSttDesc;
            }

            public String getOperationDesc() {
                return operationDesc;
            }

            public void setOperationDesc(String operationDesc) {
                this.operationDesc = operationDesc;
            }

            public String getFinName() {
                return finName;
            }

            public void setFinName(String finName) {
                this.finName = finName;
            }

            public String getOpTime() {
                return opTime;
            }

            public void setOpTime(String opTime) {
                this.opTime = opTime;
            }

            public String getReqStt() {
                return reqStt;
            }

            public void setReqStt(String reqStt) {
                this.reqStt = reqStt;
            }

            public String getOperation() {
                return operation;
            }

            public void setOperation(String operation) {
                this.operation = operation;
            }

            public String getReason() {
                return reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getEstimate() {
                return estimate;
            }

            public void setEstimate(String estimate) {
                this.estimate = estimate;
            }

            public String getFinId() {
                return finId;
            }

            public void setFinId(String finId) {
                this.finId = finId;
            }
        }

        /**
         * Credit row that implements Serializable, so it can be written with Java serialization as
         * long as its creditGroupList and the list's elements are serializable. The default
         * ArrayList of CreditGroupListBean is. finName, userName and userPhone default to "无"; the
         * rest default to "".
         */
        public static class CreditListBean implements Serializable{
            private String creditNo = "";
            private String corName = "";
            private String creditAmt = "";
            private String startDate = "";
            private String endDate = "";
            /**
             * Because of the "无" default in these three fields, callers testing for an unset value
             * must compare against "无" here, not "".
             */
            private String finName = "无";
            private String userName = "无";
            private String userPhone = "无";

            /**
             * uscc, reqNo and belongArea also exist on DataBean or LoanListBean. Nothing copies
             * them across, so each row holds only what was set on it.
             */
            private String uscc = "";
            private String reqNo = "";
            private String belongArea = "";
            private String reqPubTime = "";
            private String loanFlag = "";
            private String remark = "";
            /**
             * Starts as an empty ArrayList. The getter returns this list itself, so group rows
             * added through it belong to this credit row.
             */
            private List<CreditGroupListBean> creditGroupList = new ArrayList<>();

            public String getCreditNo() {
                return creditNo;
            }

            public void setCreditNo(String creditNo) {
                this.creditNo = creditNo;
            }

            public String getCorName() {
                return corName;
            }

            public void setCorName(String corName) {
                this.corName = corName;
            }

            public String getCreditAmt() {
                return creditAmt;
            }

            public void setCreditAmt(String creditAmt) {
                this.creditAmt = creditAmt;
            }

            public String getStartDate() {
                return startDate;
            }

            public void setStartDate(String startDate) {
                this.startDate = startDate;
            }

            public String getEndDate() {
                return endDate;
            }

            public void setEndDate(String endDate) {
                this.endDate = endDate;
            }

            public String getFinName() {
                return finName;
            }

            public void setFinName(String finName) {
                this.finName = finName;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getUserPhone() {
                return userPhone;
            }

            public void setUserPhone(String userPhone) {
                this.userPhone = userPhone;
            }

            public String getUscc() {
                return uscc;
            }

            public void setUscc(String uscc) {
                this.uscc = uscc;
            }

            public String getReqNo() {
                return reqNo;
            }

            public void setReqNo(String reqNo) {
                this.reqNo = reqNo;
            }

            public String getBelongArea() {
                return belongArea;
            }

            public void setBelongArea(String belongArea) {
                this.belongArea = belongArea;
            }

            public String getReqPubTime() {
                return reqPubTime;
            }

            public void setReqPubTime(String reqPubTime) {
                this.reqPubTime = reqPubTime;
            }

            public String getLoanFlag() {
                return loanFlag;
            }

            public void setLoanFlag(String loanFlag) {
                this.loanFlag = loanFlag;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public List<CreditGroupListBean> getCreditGroupList() {
                return creditGroupList;
            }

            /**
             * Accepts any List. If a non-null list that is not Serializable is set, serializing
             * this credit row throws NotSerializableException even though the class implements
             * Serializable.
             */
            public void setCreditGroupList(List<CreditGroupListBean> creditGroupList) {
                this.creditGroupList = creditGroupList;
            }

            /**
             * One entry of creditGroupList: fifteen Strings, each given one of three defaults, "",
             * "无" or "-". It implements Serializable, so it can travel inside a serialized
             * CreditListBean.
             */
            public static class CreditGroupListBean implements Serializable{
                private String guaType = "";
                private String guaName = "";
                private String creditAmt = "";
                /**
                 * guaNo, guaAmt and the two guaDate fields default to "无", so an unset value reads
                 * as that placeholder rather than empty. Checks for missing data must look for "无"
                 * on these fields and "" on most others.
                 */
                private String guaNo = "无";
                /**
                 * The two rate bounds default to "-" instead. An unset rate is therefore "-" while
                 * an unset creditAmt is "".
                 */
                private String guaRateStart = "-";
                private String guaRateEnd = "-";
                /**
                 * loanNoteFilePath and loanNoteFileName are independent Strings. Setting a path
                 * leaves the name empty unless it is set too.
                 */
                private String loanNoteFilePath = "";
                private String guaAmt = "无";
                private String guaDateStart = "无";
                private String guaDateEnd = "无";
                private String guaMeasures = "";
                private String loanNoteFileName = "";
                /**
                 * secondGuaType and thirdGuaType sit beside guaType as three separate values, with
                 * no ordering or uniqueness rule between them.
                 */
                private String secondGuaType = "";
                private String thirdGuaType = "";
                private String guaOrgId = "";

                public String getGuaType() {
                    return guaType;
                }

                public void setGuaType(String guaType) {
                    this.guaType = guaType;
                }

                public String getGuaName() {
                    return guaName;
                }

                public void setGuaName(String guaName) {
                    this.guaName = guaName;
                }

                public String getCreditAmt() {
                    return creditAmt;
                }

                public void setCreditAmt(String creditAmt) {
                    this.creditAmt = creditAmt;
                }

                public String getGuaNo() {
                    return guaNo;
                }

                public void setGuaNo(String guaNo) {
                    this.guaNo = guaNo;
                }

                public String getGuaRateStart() {
                    return guaRateStart;
                }

                public void setGuaRateStart(String guaRateStart) {
                    this.guaRateStart = guaRateStart;
                }

                public String getGuaRateEnd() {
                    return guaRateEnd;
                }

                public void setGuaRateEnd(String guaRateEnd) {
                    this.guaRateEnd = guaRateEnd;
                }

                public String getLoanNoteFilePath() {
                    return loanNoteFilePath;
                }

                public void setLoanNoteFilePath(String loanNoteFilePath) {
                    this.loanNoteFilePath = loanNoteFilePath;
                }

                public String getGuaAmt() {
                    return guaAmt;
                }

                public void setGuaAmt(String guaAmt) {
                    this.guaAmt = guaAmt;
                }

                public String getGuaDateStart() {
                    return guaDateStart;
                }

                public void setGuaDateStart(String guaDateStart) {
                    this.guaDateStart = guaDateStart;
                }

                public String getGuaDateEnd() {
                    return guaDateEnd;
                }

                public void setGuaDateEnd(String guaDateEnd) {
                    this.guaDateEnd = guaDateEnd;
                }

                public String getGuaMeasures() {
                    return guaMeasures;
                }

                public void setGuaMeasures(String guaMeasures) {
                    this.guaMeasures = guaMeasures;
                }

                public String getLoanNoteFileName() {
                    return loanNoteFileName;
                }

                public void setLoanNoteFileName(String loanNoteFileName) {
                    this.loanNoteFileName = loanNoteFileName;
                }

                public String getSecondGuaType() {
                    return secondGuaType;
                }

                public void setSecondGuaType(String secondGuaType) {
                    this.secondGuaType = secondGuaType;
                }

                public String getThirdGuaType() {
                    return thirdGuaType;
                }

                public void setThirdGuaType(String thirdGuaType) {
                    this.thirdGuaType = thirdGuaType;
                }

                public String getGuaOrgId() {
                    return guaOrgId;
                }

                public void setGuaOrgId(String guaOrgId) {
                    this.guaOrgId = guaOrgId;
                }
            }
        }

        /**
         * Loan row of twenty-three Strings, all starting as "", Serializable like CreditListBean.
         * It repeats credit values such as creditNo, creditAmt, groupCreditAmt and the credit
         * dates, so one instance holds them without a lookup in creditList. Nothing here ties its
         * creditNo to any credit row.
         */
        public static class LoanListBean implements Serializable{
            private String loanReceiptNo = "";
            private String corName = "";
            /**
             * creditAmt, groupCreditAmt and loanAmt are separate texts; the class neither sums nor
             * compares them.
             */
            private String creditAmt = "";
            private String loanAmt = "";
            /**
             * loanStartDate, loanLimitDate and loanEndDate are free Strings with no ordering check
             * among them.
             */
            private String loanStartDate = "";
            private String loanLimitDate = "";
            private String guaType = "";
            private String orgName = "";
            private String loanConStt = "";
            private String loanEndDate = "";
            private String uscc = "";
            private String reqNo = "";
            private String belongArea = "";
            private String creditNo = "";
            private String groupCreditAmt = "";
            private String reqPubTime = "";
            private String creditStartDate = "";
            private String creditEndDate = "";
            private String loanStartRate = "";
            private String loanEndRate = "";
            /**
             * loanFlowno and creditFlowno are two independent Strings, each set only through its
             * own setter.
             */
            private String loanFlowno = "";
            private String creditFlowno = "";
            private String guaName = "";

            public String getLoanReceiptNo() {
                return loanReceiptNo;
            }

            public void setLoanReceiptNo(String loanReceiptNo) {
                this.loanReceiptNo = loanReceiptNo;
            }

            public String getCorName() {
                return corName;
            }

            public void setCorName(String corName) {
                this.corName = corName;
            }

            public String getCreditAmt() {
                return creditAmt;
            }

            public void setCreditAmt(String creditAmt) {
                this.creditAmt = creditAmt;
            }

            public String getLoanAmt() {
                return loanAmt;
            }

            public void setLoanAmt(String loanAmt) {
                this.loanAmt = loanAmt;
            }

            public String getLoanStartDate() {
                return loanStartDate;
            }

            public void setLoanStartDate(String loanStartDate) {
                this.loanStartDate = loanStartDate;
            }

            public String getLoanLimitDate() {
                return loanLimitDate;
            }

            public void setLoanLimitDate(String loanLimitDate) {
                this.loanLimitDate = loanLimitDate;
            }

            public String getGuaType() {
                return guaType;
            }

            public void setGuaType(String guaType) {
                this.guaType = guaType;
            }

            public String getOrgName() {
                return orgName;
            }

            public void setOrgName(String orgName) {
                this.orgName = orgName;
            }

            public String getLoanConStt() {
                return loanConStt;
            }

            public void setLoanConStt(String loanConStt) {
                this.loanConStt = loanConStt;
            }

            public String getLoanEndDate() {
                return loanEndDate;
            }

            public void setLoanEndDate(String loanEndDate) {
                this.loanEndDate = loanEndDate;
            }

            public String getUscc() {
                return uscc;
            }

            public void setUscc(String uscc) {
                this.uscc = uscc;
            }

            public String getReqNo() {
                return reqNo;
            }

            public void setReqNo(String reqNo) {
                this.reqNo = reqNo;
            }

            public String getBelongArea() {
                return belongArea;
            }

            public void setBelongArea(String belongArea) {
                this.belongArea = belongArea;
            }

            public String getCreditNo() {
                return creditNo;
            }

            public void setCreditNo(String creditNo) {
                this.creditNo = creditNo;
            }

            public String getGroupCreditAmt() {
                return groupCreditAmt;
            }

            public void setGroupCreditAmt(String groupCreditAmt) {
                this.groupCreditAmt = groupCreditAmt;
            }

            public String getReqPubTime() {
                return reqPubTime;
            }

            public void setReqPubTime(String reqPubTime) {
                this.reqPubTime = reqPubTime;
            }

            public String getCreditStartDate() {
                return creditStartDate;
            }

            public void setCreditStartDate(String creditStartDate) {
                this.creditStartDate = creditStartDate;
            }

            public String getCreditEndDate() {
                return creditEndDate;
            }

            public void setCreditEndDate(String creditEndDate) {
                this.creditEndDate = creditEndDate;
            }

            public String getLoanStartRate() {
                return loanStartRate;
            }

            public void setLoanStartRate(String loanStartRate) {
                this.loanStartRate = loanStartRate;
            }

            public String getLoanEndRate() {
                return loanEndRate;
            }

            public void setLoanEndRate(String loanEndRate) {
                this.loanEndRate = loanEndRate;
            }

            public String getLoanFlowno() {
                return loanFlowno;
            }

            public void setLoanFlowno(String loanFlowno) {
                this.loanFlowno = loanFlowno;
            }

            public String getCreditFlowno() {
                return creditFlowno;
            }

            public void setCreditFlowno(String creditFlowno) {
                this.creditFlowno = creditFlowno;
            }

            public String getGuaName() {
                return guaName;
            }

            public void setGuaName(String guaName) {
                this.guaName = guaName;
            }
        }

        /**
         * Row bean of eight Strings, each starting as "", with plain accessors. It does not
         * implement Serializable, unlike CreditListBean and LoanListBean, so it cannot go through
         * Java serialization as is.
         */
        public static class LoanRepayListBean {


            private String repayFlowNo = "";
            private String corName = "";
            /**
             * loanAmt and repayAmt are stored side by side with no check between them. Both are
             * text, so any arithmetic needs parsing first.
             */
            private String loanAmt = "";
            private String repayAmt = "";
            private String repayDate = "";
            private String guaType = "";
            private String finName = "";
            /**
             * A raw String like loanConStt on loan rows; the class defines no fixed set of allowed
             * values.
             */
            private String repayConStt = "";

            public String getRepayFlowNo() {
                return repayFlowNo;
            }

            public void setRepayFlowNo(String repayFlowNo) {
                this.repayFlowNo = repayFlowNo;
            }

            public String getCorName() {
                return corName;
            }

            public void setCorName(String corName) {
                this.corName = corName;
            }

            public String getLoanAmt() {
                return loanAmt;
            }

            public void setLoanAmt(String loanAmt) {
                this.loanAmt = loanAmt;
            }

            public String getRepayAmt() {
                return repayAmt;
            }

            public void setRepayAmt(String repayAmt) {
                this.repayAmt = repayAmt;
            }

            public String getRepayDate() {
                return repayDate;
            }

            public void setRepayDate(String repayDate) {
                this.repayDate = repayDate;
            }

            public String getGuaType() {
                return guaType;
            }

            public void setGuaType(String guaType) {
                this.guaType = guaType;
            }

            public String getFinName() {
                return finName;
            }

            public void setFinName(String finName) {
                this.finName = finName;
            }

            public String getRepayConStt() {
                return repayConStt;
            }

            public void setRepayConStt(String repayConStt) {
                this.repayConStt = repayConStt;
            }
        }


    }
}
