/*
 * Holds a response with a numeric code, a message and a nested DataDTO record, all filled by
 * fastjson through the @JSONField names and moved between Android components as a Parcelable. The
 * outer object parcels code, msg and data in that order; data is written as a nested Parcelable,
 * so DataDTO's own writeToParcel and parcel constructor run inside the outer ones. Each writer and
 * its matching reader must stay in the same order, because Parcel stores values by position and
 * has no field names. Nullable Integer fields go through a presence byte so that null survives the
 * round trip.
 */
package com.dratato.financeservice.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Outer wrapper; its only state is the three fields below, and the CREATOR is what the platform
 * uses to rebuild it from a Parcel.
 */
public class DemandDetailsCheckBean1 implements Parcelable {


    /**
     * Boxed rather than int so that a missing code stays null instead of becoming 0; the parcel
     * code below keeps that null.
     */
    @JSONField(name = "code")
    private Integer code;
    @JSONField(name = "msg")
    private String msg;
    @JSONField(name = "data")
    private DataDTO data;

    /**
     * No-argument constructor, used when the object is built from JSON or in code rather than from
     * a Parcel.
     */
    public DemandDetailsCheckBean1() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: presence byte plus optional int for code,
     * then msg, then data.
     */
    protected DemandDetailsCheckBean1(Parcel in) {
        // A 0 byte means code was null when written and no int follows; any other byte means an
        // int comes next. For example, code 200 is stored as byte 1 then int 200, and null is
        // stored as byte 0 alone.
        if (in.readByte() == 0) {
            code = null;
        } else {
            code = in.readInt();
        }
        msg = in.readString();
        // DataDTO's class loader is passed so the nested class can be found when the stored class
        // name is resolved; a null data written by writeParcelable comes back as null.
        data = in.readParcelable(DataDTO.class.getClassLoader());
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the presence byte first so the constructor knows whether to read an int; writing
        // an int for null would throw on unboxing.
        if (code == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(code);
        }
        dest.writeString(msg);
        // writeParcelable stores the class name before the contents, which is why the constructor
        // reads it back with readParcelable and a class loader.
        dest.writeParcelable(data, flags);
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Static CREATOR field required by Parcelable; createFromParcel defers to the protected parcel
     * constructor, and newArray only allocates an empty array of the given size.
     */
    public static final Creator<DemandDetailsCheckBean1> CREATOR = new Creator<DemandDetailsCheckBean1>() {
        @Override
        public DemandDetailsCheckBean1 createFromParcel(Parcel in) {
            return new DemandDetailsCheckBean1(in);
        }

        @Override
        public DemandDetailsCheckBean1[] newArray(int size) {
            return new DemandDetailsCheckBean1[size];
        }
    };

    /**
     * Nested record of one demand's details. Most String fields start as the placeholder "无" and a
     * few start as "", so a field that is missing from the JSON keeps that default instead of
     * being null.
     */
    public static class DataDTO implements Parcelable {

        @JSONField(name = "reqNo")
        private String reqNo = "无";
        @JSONField(name = "prodAreaCode")
        private String prodAreaCode = "";
        @JSONField(name = "corName")
        private String corName = "无";
        @JSONField(name = "orgCode")
        private String orgCode = "无";
        @JSONField(name = "region")
        private String region = "无";
        @JSONField(name = "prodId")
        private String prodId = "";
        @JSONField(name = "prodName")
        private String prodName = "无";

        @JSONField(name = "dirFlag")
        private String dirFlag = "无";
        private String flag = "无";
        @JSONField(name = "focusTime")
        private String focusTime = "";
        @JSONField(name = "relProdId")
        private String relProdId = "";
        @JSONField(name = "relProdName")
        private String relProdName = "";
        @JSONField(name = "isEmptyProduct")
        private String isEmptyProduct = "无";

        @JSONField(name = "financeAmt")
        private String financeAmt = "";
        @JSONField(name = "financePurpose")
        private String financePurpose = "无";
        @JSONField(name = "financeTime")
        private String financeTime = "无";
        @JSONField(name = "guaTypeFst")
        private String guaTypeFst = "无";
        @JSONField(name = "guaTypeSec")
        private String guaTypeSec = "无";
        @JSONField(name = "guaTypeTrd")
        private String guaTypeTrd = "无";
        @JSONField(name = "guaTypeDesc")
        private String guaTypeDesc = "无";
        /**
         * guaType is written and read right after guaTypeDesc, so a value set here survives
         * parceling.
         */
        @JSONField(name = "guaType")
        private String guaType = "无";
        @JSONField(name = "startRate")
        private String startRate = "无";
        @JSONField(name = "endRate")
        private String endRate = "无";
        @JSONField(name = "costTopLimit")
        private String costTopLimit = "无";
        @JSONField(name = "visibility")
        private String visibility = "无";
        @JSONField(name = "visibilityDesc")
        private String visibilityDesc = "";
        @JSONField(name = "taxReport")
        private String taxReport = "无";
        @JSONField(name = "taxReportDesc")
        private String taxReportDesc = "";
        @JSONField(name = "creBalance")
        private String creBalance = "";
        @JSONField(name = "financeStation")
        private String financeStation = "无";
        @JSONField(name = "creRemark")
        private String creRemark = "无";

        @JSONField(name = "areaCode")
        private String areaCode = "无";
        @JSONField(name = "corAreaCode")
        private String corAreaCode = "无";
        @JSONField(name = "corId")
        private String corId = "无";
        @JSONField(name = "rcrFlowStt")
        private String rcrFlowStt = "无";
        @JSONField(name = "rcrOpStt")
        private String rcrOpStt = "无";
        /**
         * The five counters are boxed Integers with no default, so they stay null unless set, and
         * each is parceled with its own presence byte.
         */
        @JSONField(name = "focusCnt")
        private Integer focusCnt;
        @JSONField(name = "auditCnt")
        private Integer auditCnt;
        @JSONField(name = "creditCnt")
        private Integer creditCnt;
        @JSONField(name = "loanCnt")
        private Integer loanCnt;
        @JSONField(name = "repayCnt")
        private Integer repayCnt;

        /**
         * Keeps all field initializers, which is the state fastjson starts from before it applies
         * the JSON values.
         */
        public DataDTO() {
        }

        /**
         * Field initializers run before this body, but every String field except flag is then
         * replaced by the value read, so a null that was written comes back as null rather than as
         * the default.
         */
        protected DataDTO(Parcel in) {
            reqNo = in.readString();
            corName = in.readString();
            orgCode = in.readString();
            region = in.readString();
            prodId = in.readString();
            prodName = in.readString();
            financeAmt = in.readString();
            financePurpose = in.readString();
            financeTime = in.readString();
            guaTypeFst = in.readString();
            guaTypeSec = in.readString();
            // relProdId sits between guaTypeSec and guaTypeTrd here and in writeToParcel, not
            // where it is declared; moving it in only one of the two methods would shift every
            // later string by one.
            relProdId = in.readString();
            guaTypeTrd = in.readString();
            // dirFlag is likewise read between guaTypeTrd and guaTypeDesc to match the writer.
            dirFlag = in.readString();
            guaTypeDesc = in.readString();
            guaType = in.readString();
            startRate = in.readString();
            endRate = in.readString();
            costTopLimit = in.readString();
            visibility = in.readString();
            visibilityDesc = in.readString();
            taxReport = in.readString();
            taxReportDesc = in.readString();
            creBalance = in.readString();
            financeStation = in.readString();
            creRemark = in.readString();
            relProdName = in.readString();
            isEmptyProduct = in.readString();
            areaCode = in.readString();
            corAreaCode = in.readString();
            corId = in.readString();
            rcrFlowStt = in.readString();
            rcrOpStt = in.readString();
            // focusTime and prodAreaCode are the last strings; the counter presence bytes follow
            // them directly.
            focusTime = in.readString();
            prodAreaCode = in.readString();
            // Each counter is read as a presence byte then an optional int, in the same sequence
            // of focusCnt, auditCnt, creditCnt, loanCnt and repayCnt that the writer uses.
            if (in.readByte() == 0) {
                focusCnt = null;
            } else {
                focusCnt = in.readInt();
            }
            if (in.readByte() == 0) {
                auditCnt = null;
            } else {
                auditCnt = in.readInt();
            }
            if (in.readByte() == 0) {
                creditCnt = null;
            } else {
                creditCnt = in.readInt();
            }
            if (in.readByte() == 0) {
                loanCnt = null;
            } else {
                loanCnt = in.readInt();
            }
            if (in.readByte() == 0) {
                repayCnt = null;
            } else {
                repayCnt = in.readInt();
            }
        }

        public String getProdAreaCode() {
            return prodAreaCode;
        }

        public void setProdAreaCode(String prodAreaCode) {
            this.prodAreaCode = prodAreaCode;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        /**
         * Never returns null: a null dirFlag, for example one read back from a parcel, is reported
         * as "".
         */
        public String getDirFlag() {
            return null == dirFlag ? "" : dirFlag;
        }

        public void setDirFlag(String dirFlag) {
            this.dirFlag = dirFlag;
        }

        public String getFocusTime() {
            return focusTime;
        }

        public void setFocusTime(String focusTime) {
            this.focusTime = focusTime;
        }

        /**
         * Same null-to-empty rule as getDirFlag; the other getters return the field as it is, null
         * included.
         */
        public String getRelProdId() {
            return null == relProdId ? "" : relProdId;
        }

        public void setRelProdId(String relProdId) {
            this.relProdId = relProdId;
        }

        /**
         * Static accessor for the CREATOR field below, giving the same object.
         */
        public static Creator<DataDTO> getCREATOR() {
            return CREATOR;
        }

        public String getRelProdName() {
            return relProdName;
        }

        public void setRelProdName(String relProdName) {
            this.relProdName = relProdName;
        }

        public String getIsEmptyProduct() {
            return isEmptyProduct;
        }

        public void setIsEmptyProduct(String isEmptyProduct) {
            this.isEmptyProduct = isEmptyProduct;
        }

        public String getGuaType() {
            return guaType;
        }

        public void setGuaType(String guaType) {
            this.guaType = guaType;
        }

        /**
         * The write order here is the contract for the parcel constructor. flag is not written.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // These 35 strings come first with no separators, so their count and order must match
            // the constructor exactly or every later value lands in the wrong field.
            dest.writeString(reqNo);
            dest.writeString(corName);
            dest.writeString(orgCode);
            dest.writeString(region);
            dest.writeString(prodId);
            dest.writeString(prodName);
            dest.writeString(financeAmt);
            dest.writeString(financePurpose);
            dest.writeString(financeTime);
            dest.writeString(guaTypeFst);
            dest.writeString(guaTypeSec);
            // Out of declaration order on purpose of the contract: the constructor reads relProdId
            // at this same position.
            dest.writeString(relProdId);
            dest.writeString(guaTypeTrd);
            dest.writeString(dirFlag);
            dest.writeString(guaTypeDesc);
            dest.writeString(guaType);
            dest.writeString(startRate);
            dest.writeString(endRate);
            dest.writeString(costTopLimit);
            dest.writeString(visibility);
            dest.writeString(visibilityDesc);
            dest.writeString(taxReport);
            dest.writeString(taxReportDesc);
            dest.writeString(creBalance);
            dest.writeString(financeStation);
            dest.writeString(creRemark);
            dest.writeString(relProdName);
            dest.writeString(isEmptyProduct);
            dest.writeString(areaCode);
            dest.writeString(corAreaCode);
            dest.writeString(corId);
            dest.writeString(rcrFlowStt);
            dest.writeString(rcrOpStt);
            dest.writeString(focusTime);
            dest.writeString(prodAreaCode);
            // For each counter a null writes only byte 0, while a value such as 3 writes byte 1
            // and then the int 3; the constructor relies on this to know whether an int follows.
            if (focusCnt == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(focusCnt);
            }
            if (auditCnt == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(auditCnt);
            }
            if (creditCnt == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(creditCnt);
            }
            if (loanCnt == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(loanCnt);
            }
            if (repayCnt == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(repayCnt);
            }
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

        public String getOrgCode() {
            return orgCode;
        }

        public void setOrgCode(String orgCode) {
            this.orgCode = orgCode;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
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

        public String getFinanceAmt() {
            return financeAmt;
        }

        public void setFinanceAmt(String financeAmt) {
            this.financeAmt = financeAmt;
        }

        public String getFinancePurpose() {
            return financePurpose;
        }

        public void setFinancePurpose(String financePurpose) {
            this.financePurpose = financePurpose;
        }

        public String getFinanceTime() {
            return financeTime;
        }

        public void setFinanceTime(String financeTime) {
            this.financeTime = financeTime;
        }

        public String getGuaTypeFst() {
            return guaTypeFst;
        }

        public void setGuaTypeFst(String guaTypeFst) {
            this.guaTypeFst = guaTypeFst;
        }

        public String getGuaTypeSec() {
            return guaTypeSec;
        }

        public void setGuaTypeSec(String guaTypeSec) {
            this.guaTypeSec = guaTypeSec;
        }

        public String getGuaTypeTrd() {
            return guaTypeTrd;
        }

        public void setGuaTypeTrd(String guaTypeTrd) {
            this.guaTypeTrd = guaTypeTrd;
        }

        public String getGuaTypeDesc() {
            return guaTypeDesc;
        }

        public void setGuaTypeDesc(String guaTypeDesc) {
            this.guaTypeDesc = guaTypeDesc;
        }

        public String getStartRate() {
            return startRate;
        }

        public void setStartRate(String startRate) {
            this.startRate = startRate;
        }

        public String getEndRate() {
            return endRate;
        }

        public void setEndRate(String endRate) {
            this.endRate = endRate;
        }

        public String getCostTopLimit() {
            return costTopLimit;
        }

        public void setCostTopLimit(String costTopLimit) {
            this.costTopLimit = costTopLimit;
        }

        public String getVisibility() {
            return visibility;
        }

        public void setVisibility(String visibility) {
            this.visibility = visibility;
        }

        public String getVisibilityDesc() {
            return visibilityDesc;
        }

        public void setVisibilityDesc(String visibilityDesc) {
            this.visibilityDesc = visibilityDesc;
        }

        public String getTaxReport() {
            return taxReport;
        }

        public void setTaxReport(String taxReport) {
            this.taxReport = taxReport;
        }

        public String getTaxReportDesc() {
            return taxReportDesc;
        }

        public void setTaxReportDesc(String taxReportDesc) {
            this.taxReportDesc = taxReportDesc;
        }

        public String getCreBalance() {
            return creBalance;
        }

        public void setCreBalance(String creBalance) {
            this.creBalance = creBalance;
        }

        public String getFinanceStation() {
            return financeStation;
        }

        public void setFinanceStation(String financeStation) {
            this.financeStation = financeStation;
        }

        public String getCreRemark() {
            return creRemark;
        }

        public void setCreRemark(String creRemark) {
            this.creRemark = creRemark;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public String getCorAreaCode() {
            return corAreaCode;
        }

        public void setCorAreaCode(String corAreaCode) {
            this.corAreaCode = corAreaCode;
        }

        public String getCorId() {
            return corId;
        }

        public void setCorId(String corId) {
            this.corId = corId;
        }

        public String getRcrFlowStt() {
            return rcrFlowStt;
        }

        public void setRcrFlowStt(String rcrFlowStt) {
            this.rcrFlowStt = rcrFlowStt;
        }

        public String getRcrOpStt() {
            return rcrOpStt;
        }

        public void setRcrOpStt(String rcrOpStt) {
            this.rcrOpStt = rcrOpStt;
        }

        /**
         * Returns null when the count was never set or was parceled as absent, so callers must
         * check before unboxing.
         */
        public Integer getFocusCnt() {
            return focusCnt;
        }

        public void setFocusCnt(Integer focusCnt) {
            this.focusCnt = focusCnt;
        }

        public Integer getAuditCnt() {
            return auditCnt;
        }

        public void setAuditCnt(Integer auditCnt) {
            this.auditCnt = auditCnt;
        }

        public Integer getCreditCnt() {
            return creditCnt;
        }

        public void setCreditCnt(Integer creditCnt) {
            this.creditCnt = creditCnt;
        }

        public Integer getLoanCnt() {
            return loanCnt;
        }

        public void setLoanCnt(Integer loanCnt) {
            this.loanCnt = loanCnt;
        }

        public Integer getRepayCnt() {
            return repayCnt;
        }

        public void setRepayCnt(Integer repayCnt) {
            this.repayCnt = repayCnt;
        }

        /**
         * Returns 0 as no file descriptors are among the parceled values.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used by readParcelable in the outer constructor, after it resolves DataDTO by class
         * name, to rebuild the nested record through the parcel constructor.
         */
        public static final Creator<DataDTO> CREATOR = new Creator<DataDTO>() {
            @Override
            public DataDTO createFromParcel(Parcel in) {
                return new DataDTO(in);
            }

            @Override
            public DataDTO[] newArray(int size) {
                return new DataDTO[size];
            }
        };
    }
}
