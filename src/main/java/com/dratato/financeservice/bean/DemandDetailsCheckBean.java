/*
 * Holds a response envelope made of a status code, a message and a DataBean payload, and lets
 * Android move these objects between components as Parcels. Each Parcelable class pairs a Parcel
 * constructor with writeToParcel, and its static CREATOR hands an incoming Parcel to that
 * constructor. The two methods must touch the same fields in the same order, because a Parcel has
 * no field names or tags. DataBean nests a list of ReqHisListBean history entries and writes and
 * reads them through the entry class's own CREATOR. Several fields, the outer data payload among
 * them, are reached only through getters and setters and are not carried through a Parcel.
 */
package com.dratato.financeservice.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DemandDetailsCheckBean implements Parcelable {
    /**
     * Payload object. writeToParcel does not write it, so an envelope rebuilt through CREATOR has
     * data null until setData is called.
     */
    private DataBean data;
    private int code;
    private String msg;

    /**
     * Public no-argument constructor for building an empty envelope and filling it through
     * setters; code starts at 0, and msg and data start at null.
     */
    public DemandDetailsCheckBean() {
    }

    /**
     * Reads in the order writeToParcel wrote: the int code first, then msg. Position alone decides
     * which value lands in which field, so swapping these reads would give each field the wrong
     * value.
     */
    protected DemandDetailsCheckBean(Parcel in) {
        code = in.readInt();
        msg = in.readString();
    }


    /**
     * Android finds this static field by the name CREATOR when it rebuilds envelopes.
     * createFromParcel delegates to the protected Parcel constructor, and newArray only allocates
     * an array of nulls.
     */
    public static final Creator<DemandDetailsCheckBean> CREATOR = new Creator<DemandDetailsCheckBean>() {
        @Override
        public DemandDetailsCheckBean createFromParcel(Parcel in) {
            return new DemandDetailsCheckBean(in);
        }

        @Override
        public DemandDetailsCheckBean[] newArray(int size) {
            return new DemandDetailsCheckBean[size];
        }
    };

    /**
     * Writes code and then msg, ignoring flags. A field added here must be read at the same
     * position in the Parcel constructor, or every later read shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(msg);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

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
     * Returns the stored reference itself, so changes made through it are seen by this envelope.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload class. Its Parcel constructor and writeToParcel cover the string fields, areaCode,
     * the int counts, dirOpreatFlag and reqHisList, in one fixed sequence.
     */
    public static class DataBean implements Parcelable {
        private String reqStt;
        private String reqNo;
        private String corName;
        private String uscc;
        private String firstLoanFlag;
        private String firstInsureFlag;
        private String pciConTele;
        private String region;
        private String finAmt;
        private String finTime;
        private String rateBegin;
        private String rateEnd;
        private String guaType;
        private String finPurpose;
        private String provideTaxReport;
        private String bankLoan;
        private String finCostTopLimit;
        private String prodId;
        private String finStation;
        private String remark;
        private String prodApplyTime;
        private String assignPrdFlag;
        private String pubTime;
        /**
         * Kept as a long and moved with writeLong/readLong, unlike the string fields around it in
         * the Parcel.
         */
        private long areaCode;
        private int finConcernedCount;
        /**
         * Neither written to nor read from a Parcel, so it is null in a copy made by CREATOR.
         */
        private ZcdInfoDetailBean zcdInfoDetail;
        private String corNo;
        private String opStt;
        private int focusOrgCount;
        private int checkOrgCount;
        private int creditOrgCount;
        private int loanOrgCount;
        private int payBackOrgCount;
        /**
         * History entries, written last in the Parcel, after visibility.
         */
        private List<ReqHisListBean> reqHisList;
        private String dirFlag;
        /**
         * Stored in the Parcel as a single byte: 1 for true, 0 for false.
         */
        private boolean dirOpreatFlag;
        private String loanBalance;
        private String visibility;
        /**
         * This field and the three List<?> fields below it have no element type and are never
         * parcelled; they are set and read only through their accessors.
         */
        private List<?> creditList;
        private List<?> loanList;
        private List<?> loanRepayList;
        private List<?> rootOrgNameList;

        /**
         * Leaves every string, list and zcdInfoDetail null, every count 0 and dirOpreatFlag false.
         */
        public DataBean() {
        }

        /**
         * Reads the fields in exactly the sequence writeToParcel writes them. For example, pubTime
         * is the last string read by readString before areaCode is read by readLong, which matches
         * writeLong following the pubTime write. Inserting a field in only one of the two methods
         * would shift every value after it.
         */
        protected DataBean(Parcel in) {
            reqStt = in.readString();
            reqNo = in.readString();
            corName = in.readString();
            uscc = in.readString();
            firstLoanFlag = in.readString();
            firstInsureFlag = in.readString();
            pciConTele = in.readString();
            region = in.readString();
            finAmt = in.readString();
            finTime = in.readString();
            rateBegin = in.readString();
            rateEnd = in.readString();
            guaType = in.readString();
            finPurpose = in.readString();
            provideTaxReport = in.readString();
            bankLoan = in.readString();
            finCostTopLimit = in.readString();
            prodId = in.readString();
            finStation = in.readString();
            remark = in.readString();
            prodApplyTime = in.readString();
            assignPrdFlag = in.readString();
            pubTime = in.readString();
            areaCode = in.readLong();
            finConcernedCount = in.readInt();
            corNo = in.readString();
            opStt = in.readString();
            focusOrgCount = in.readInt();
            checkOrgCount = in.readInt();
            creditOrgCount = in.readInt();
            loanOrgCount = in.readInt();
            payBackOrgCount = in.readInt();
            dirFlag = in.readString();
            // Any non-zero byte counts as true; writeToParcel writes only 1 or 0.
            dirOpreatFlag = in.readByte() != 0;
            loanBalance = in.readString();
            visibility = in.readString();
            // Builds each element with ReqHisListBean.CREATOR. A list that was written as null
            // comes back as null, not as an empty list.
            reqHisList = in.createTypedArrayList(ReqHisListBean.CREATOR);
        }

        /**
         * Rebuilds DataBean instances from a Parcel through the protected constructor. newArray
         * returns an array of nulls of the requested size.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        /**
         * Writes in the same order the Parcel constructor reads. flags is not used, and each
         * history entry is written through its own writeToParcel by writeTypedList.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(reqStt);
            dest.writeString(reqNo);
            dest.writeString(corName);
            dest.writeString(uscc);
            dest.writeString(firstLoanFlag);
            dest.writeString(firstInsureFlag);
            dest.writeString(pciConTele);
            dest.writeString(region);
            dest.writeString(finAmt);
            dest.writeString(finTime);
            dest.writeString(rateBegin);
            dest.writeString(rateEnd);
            dest.writeString(guaType);
            dest.writeString(finPurpose);
            dest.writeString(provideTaxReport);
            dest.writeString(bankLoan);
            dest.writeString(finCostTopLimit);
            dest.writeString(prodId);
            dest.writeString(finStation);
            dest.writeString(remark);
            dest.writeString(prodApplyTime);
            dest.writeString(assignPrdFlag);
            dest.writeString(pubTime);
            dest.writeLong(areaCode);
            dest.writeInt(finConcernedCount);
            dest.writeString(corNo);
            dest.writeString(opStt);
            dest.writeInt(focusOrgCount);
            dest.writeInt(checkOrgCount);
            dest.writeInt(creditOrgCount);
            dest.writeInt(loanOrgCount);
            dest.writeInt(payBackOrgCount);
            dest.writeString(dirFlag);
            // The boolean is narrowed to a byte so it can be read back with readByte: true becomes
            // 1 and false becomes 0.
            dest.writeByte((byte) (dirOpreatFlag ? 1 : 0));
            dest.writeString(loanBalance);
            dest.writeString(visibility);
            // writeTypedList writes the element count and then each entry; a null list is written
            // as -1, which createTypedArrayList turns back into null. An empty list round-trips as
            // an empty list.
            dest.writeTypedList(reqHisList);
        }

        /**
         * Returns 0 because nothing parcelled here is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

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

        public String getPciConTele() {
            return pciConTele;
        }

        public void setPciConTele(String pciConTele) {
            this.pciConTele = pciConTele;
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

        public String getFinCostTopLimit() {
            return finCostTopLimit;
        }

        public void setFinCostTopLimit(String finCostTopLimit) {
            this.finCostTopLimit = finCostTopLimit;
        }

        public String getProdId() {
            return prodId;
        }

        public void setProdId(String prodId) {
            this.prodId = prodId;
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

        public String getProdApplyTime() {
            return prodApplyTime;
        }

        public void setProdApplyTime(String prodApplyTime) {
            this.prodApplyTime = prodApplyTime;
        }

        public String getAssignPrdFlag() {
            return assignPrdFlag;
        }

        public void setAssignPrdFlag(String assignPrdFlag) {
            this.assignPrdFlag = assignPrdFlag;
        }

        public String getPubTime() {
            return pubTime;
        }

        public void setPubTime(String pubTime) {
            this.pubTime = pubTime;
        }

        /**
         * Returns the raw long with no conversion; it is 0 when never set or read.
         */
        public long getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(long areaCode) {
            this.areaCode = areaCode;
        }

        public int getFinConcernedCount() {
            return finConcernedCount;
        }

        public void setFinConcernedCount(int finConcernedCount) {
            this.finConcernedCount = finConcernedCount;
        }

        public ZcdInfoDetailBean getZcdInfoDetail() {
            return zcdInfoDetail;
        }

        public void setZcdInfoDetail(ZcdInfoDetailBean zcdInfoDetail) {
            this.zcdInfoDetail = zcdInfoDetail;
        }

        public String getCorNo() {
            return corNo;
        }

        public void setCorNo(String corNo) {
            this.corNo = corNo;
        }

        public String getOpStt() {
            return opStt;
        }

        public void setOpStt(String opStt) {
            this.opStt = opStt;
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
            return dirFlag;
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
         * Returns the field itself, not a copy, so edits to the returned list change this
         * DataBean. The result may be null when the list was never set or was parcelled as null.
         */
        public List<ReqHisListBean> getReqHisList() {
            return reqHisList;
        }

        public void setReqHisList(List<ReqHisListBean> reqHisList) {
            this.reqHisList = reqHisList;
        }

        /**
         * The element type is unchecked, so callers must cast the elements themselves.
         */
        public List<?> getCreditList() {
            return creditList;
        }

        public void setCreditList(List<?> creditList) {
            this.creditList = creditList;
        }

        public List<?> getLoanList() {
            return loanList;
        }

        public void setLoanList(List<?> loanList) {
            this.loanList = loanList;
        }

        public List<?> getLoanRepayList() {
            return loanRepayList;
        }

        public void setLoanRepayList(List<?> loanRepayList) {
            this.loanRepayList = loanRepayList;
        }

        public List<?> getRootOrgNameList() {
            return rootOrgNameList;
        }

        public void setRootOrgNameList(List<?> rootOrgNameList) {
            this.rootOrgNameList = rootOrgNameList;
        }


        /**
         * One history entry. Its six strings and the long areaCode are parcelled in declaration
         * order.
         */
        public static class ReqHisListBean implements Parcelable {
            private String finName;
            private String opTime;
            private String reqStt;
            private String operation;
            private String userName;
            private String reqNo;
            private long areaCode;


            /**
             * Builds a readable dump that quotes the string fields. For example, finName "A",
             * areaCode 5 and every other field null give ReqHisListBean{finName='A',
             * opTime='null', reqStt='null', operation='null', userName='null', reqNo='null',
             * areaCode=5}, because string concatenation renders null as the text null.
             */
            @Override
            public String toString() {
                return "ReqHisListBean{" +
                        "finName='" + finName + '\'' +
                        ", opTime='" + opTime + '\'' +
                        ", reqStt='" + reqStt + '\'' +
                        ", operation='" + operation + '\'' +
                        ", userName='" + userName + '\'' +
                        ", reqNo='" + reqNo + '\'' +
                        ", areaCode=" + areaCode +
                        '}';
            }

            /**
             * Empty constructor for callers that fill the entry through setters; strings start
             * null and areaCode starts at 0.
             */
            public ReqHisListBean() {
            }

            /**
             * Mirrors writeToParcel: the six strings in declaration order, then areaCode with
             * readLong.
             */
            protected ReqHisListBean(Parcel in) {
                finName = in.readString();
                opTime = in.readString();
                reqStt = in.readString();
                operation = in.readString();
                userName = in.readString();
                reqNo = in.readString();
                areaCode = in.readLong();
            }

            /**
             * The CREATOR that DataBean passes to createTypedArrayList, so each history entry in a
             * DataBean Parcel is built here.
             */
            public static final Creator<ReqHisListBean> CREATOR = new Creator<ReqHisListBean>() {
                @Override
                public ReqHisListBean createFromParcel(Parcel in) {
                    return new ReqHisListBean(in);
                }

                @Override
                public ReqHisListBean[] newArray(int size) {
                    return new ReqHisListBean[size];
                }
            };

            /**
             * Writes the six strings and then the long, ignoring flags. Changing this order
             * without changing the Parcel constructor breaks every DataBean that carries history
             * entries.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(finName);
                dest.writeString(opTime);
                dest.writeString(reqStt);
                dest.writeString(operation);
                dest.writeString(userName);
                dest.writeString(reqNo);
                dest.writeLong(areaCode);
            }

            /**
             * Returns 0 because no field holds a file descriptor.
             */
            @Override
            public int describeContents() {
                return 0;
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

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getReqNo() {
                return reqNo;
            }

            public void setReqNo(String reqNo) {
                this.reqNo = reqNo;
            }

            public long getAreaCode() {
                return areaCode;
            }

            public void setAreaCode(long areaCode) {
                this.areaCode = areaCode;
            }
        }

        /**
         * Declares no members and does not implement Parcelable, so an instance carries no data
         * and DataBean's parcel methods skip it.
         */
        public static class ZcdInfoDetailBean {
        }
    }
}
