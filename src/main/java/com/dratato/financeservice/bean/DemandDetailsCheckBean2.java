/*
 * Holds a server reply made of a numeric code, a message and a nested record of demand details,
 * and carries it between Android components as a Parcelable. fastjson fills the fields by the keys
 * named in @JSONField. For parcels, the outer writeToParcel writes code, msg and then the nested
 * DataDTO, and the DataDTO writes its own fields in a fixed sequence. Each Parcel constructor
 * reads back exactly the sequence its writeToParcel produced. Boxed numbers that may be null are
 * preceded by a flag byte, so null survives the round trip.
 */
package com.dratato.financeservice.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Outer reply wrapper: a nullable status code, a message, and the payload record, each bound to
 * the JSON key of the same name.
 */
public class DemandDetailsCheckBean2 implements Parcelable {

    /**
     * Boxed Integer rather than int, so a reply without "code" stays null instead of turning into
     * 0; the parcel format keeps that distinction with a flag byte.
     */
    @JSONField(name = "code")
    private Integer code;
    @JSONField(name = "msg")
    private String msg;
    @JSONField(name = "data")
    private DataDTO data;

    /**
     * Empty constructor for building an instance that is then filled through the setters, as a
     * JSON binder does; the Parcel constructor cannot serve that purpose.
     */
    public DemandDetailsCheckBean2() {
    }

    /**
     * Rebuilds the bean from a parcel in the same order writeToParcel wrote it: flag byte and
     * optional int for code, then msg, then data. Reading a field out of turn would shift every
     * later value.
     */
    protected DemandDetailsCheckBean2(Parcel in) {
        // A flag of 0 means code was null and no int follows. For example, code 200 is written as
        // byte 1 then int 200, and reads back as 200; a null code is a single 0 byte.
        if (in.readByte() == 0) {
            code = null;
        } else {
            code = in.readInt();
        }
        msg = in.readString();
        // DataDTO's class loader is passed so the parcel can resolve the class name stored by
        // writeParcelable and find DataDTO.CREATOR; a null data written earlier comes back as
        // null.
        data = in.readParcelable(DataDTO.class.getClassLoader());
    }

    /**
     * Parcelable requires a public static field named exactly CREATOR; the framework uses it to
     * rebuild single instances and typed arrays of this bean.
     */
    public static final Creator<DemandDetailsCheckBean2> CREATOR = new Creator<DemandDetailsCheckBean2>() {
        @Override
        public DemandDetailsCheckBean2 createFromParcel(Parcel in) {
            return new DemandDetailsCheckBean2(in);
        }

        @Override
        public DemandDetailsCheckBean2[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null; the framework fills
            // them afterwards.
            return new DemandDetailsCheckBean2[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the presence flag first so the reader knows whether an int follows; calling
        // writeInt on a null Integer would throw during unboxing.
        if (code == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(code);
        }
        dest.writeString(msg);
        // writeParcelable stores DataDTO's class name and then calls DataDTO.writeToParcel with
        // the same flags, which nests the record's fields into this parcel.
        dest.writeParcelable(data, flags);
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

    /**
     * Payload record of one demand entry. Most values, including amounts, rates and limits, are
     * kept as the strings received, so no number parsing or formatting happens here. Two area
     * codes are Long and five counters are Integer, each nullable.
     */
    public static class DataDTO implements Parcelable {

        @JSONField(name = "reqNo")
        private String reqNo;
        @JSONField(name = "corName")
        private String corName;
        @JSONField(name = "orgCode")
        private String orgCode;
        @JSONField(name = "region")
        private String region;
        @JSONField(name = "prodId")
        private String prodId;
        @JSONField(name = "prodName")
        private String prodName;
        @JSONField(name = "relProdId")
        private String relProdId;
        @JSONField(name = "relProdName")
        private String relProdName;
        @JSONField(name = "financeAmt")
        private String financeAmt;
        @JSONField(name = "financePurpose")
        private String financePurpose;
        @JSONField(name = "financeTime")
        private String financeTime;
        @JSONField(name = "guaTypeDesc")
        private String guaTypeDesc;
        @JSONField(name = "guaTypeFst")
        private String guaTypeFst;
        @JSONField(name = "guaTypeSec")
        private String guaTypeSec;
        @JSONField(name = "startRate")
        private String startRate;
        @JSONField(name = "endRate")
        private String endRate;
        @JSONField(name = "costTopLimit")
        private String costTopLimit;
        @JSONField(name = "visibilityDesc")
        private String visibilityDesc;
        @JSONField(name = "taxReportDesc")
        private String taxReportDesc;
        @JSONField(name = "isEmptyProduct")
        private String isEmptyProduct;
        /**
         * Boxed Long, so a missing area code stays null; writeToParcel marks it with a flag byte
         * before the long value.
         */
        @JSONField(name = "corAreaCode")
        private Long corAreaCode;
        @JSONField(name = "areaCode")
        private Long areaCode;
        @JSONField(name = "corId")
        private String corId;
        @JSONField(name = "rcrFlowStt")
        private String rcrFlowStt;
        @JSONField(name = "rcrOpStt")
        private String rcrOpStt;
        /**
         * The five counters are boxed so that an absent count is null rather than 0; they are
         * parcelled in the order focus, audit, credit, loan, repay.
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
        @JSONField(name = "dirFlag")
        private String dirFlag;
        @JSONField(name = "dirFlagName")
        private String dirFlagName;

        public DataDTO() {
        }

        /**
         * Reads the 20 leading strings, two flagged longs, three strings, five flagged ints and
         * two trailing strings, which is exactly what writeToParcel emits. Adding a field means
         * adding it at the same position in both methods.
         */
        protected DataDTO(Parcel in) {
            reqNo = in.readString();
            corName = in.readString();
            orgCode = in.readString();
            region = in.readString();
            prodId = in.readString();
            prodName = in.readString();
            relProdId = in.readString();
            relProdName = in.readString();
            financeAmt = in.readString();
            financePurpose = in.readString();
            financeTime = in.readString();
            guaTypeDesc = in.readString();
            guaTypeFst = in.readString();
            guaTypeSec = in.readString();
            startRate = in.readString();
            endRate = in.readString();
            costTopLimit = in.readString();
            visibilityDesc = in.readString();
            taxReportDesc = in.readString();
            isEmptyProduct = in.readString();
            // Flag 0 means the area code was null and no long was written; any other value means a
            // long follows. For example, byte 1 followed by 330100 yields a corAreaCode of 330100.
            if (in.readByte() == 0) {
                corAreaCode = null;
            } else {
                corAreaCode = in.readLong();
            }
            if (in.readByte() == 0) {
                areaCode = null;
            } else {
                areaCode = in.readLong();
            }
            // The string fields resume here, after both area-code entries have been fully
            // consumed.
            corId = in.readString();
            rcrFlowStt = in.readString();
            rcrOpStt = in.readString();
            // Each counter uses its own flag byte, so a null auditCnt between two present counts
            // does not shift the values that follow it.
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
            dirFlag = in.readString();
            dirFlagName = in.readString();
        }

        /**
         * Framework entry point for DataDTO; the outer bean's readParcelable locates it through
         * the class loader it passes in.
         */
        public static final Creator<DataDTO> CREATOR = new Creator<DataDTO>() {
            @Override
            public DataDTO createFromParcel(Parcel in) {
                return new DataDTO(in);
            }

            @Override
            public DataDTO[] newArray(int size) {
                // The array is created with null slots for the framework to fill.
                return new DataDTO[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order here defines the parcel layout that the Parcel constructor mirrors.
            // readString and writeString carry null strings as null, so the string fields need no
            // flag byte.
            dest.writeString(reqNo);
            dest.writeString(corName);
            dest.writeString(orgCode);
            dest.writeString(region);
            dest.writeString(prodId);
            dest.writeString(prodName);
            dest.writeString(relProdId);
            dest.writeString(relProdName);
            dest.writeString(financeAmt);
            dest.writeString(financePurpose);
            dest.writeString(financeTime);
            dest.writeString(guaTypeDesc);
            dest.writeString(guaTypeFst);
            dest.writeString(guaTypeSec);
            dest.writeString(startRate);
            dest.writeString(endRate);
            dest.writeString(costTopLimit);
            dest.writeString(visibilityDesc);
            dest.writeString(taxReportDesc);
            dest.writeString(isEmptyProduct);
            // A Long cannot be passed to writeLong when null because unboxing would throw, so a 0
            // byte stands in for the whole entry.
            if (corAreaCode == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeLong(corAreaCode);
            }
            if (areaCode == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeLong(areaCode);
            }
            dest.writeString(corId);
            dest.writeString(rcrFlowStt);
            dest.writeString(rcrOpStt);
            // Same flag-then-value pattern for each of the five Integer counters; a present value
            // of 0 writes byte 1 then int 0, which keeps it distinct from null.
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
            // The last two strings end the record, so the reader must consume them before anything
            // written after this DataDTO in the parcel.
            dest.writeString(dirFlag);
            dest.writeString(dirFlagName);
        }

        /**
         * The accessors below read and replace fields directly, without validation or conversion,
         * so string values such as financeAmt or startRate come back exactly as the JSON supplied
         * them.
         */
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

        public String getRelProdId() {
            return relProdId;
        }

        public void setRelProdId(String relProdId) {
            this.relProdId = relProdId;
        }

        public String getRelProdName() {
            return relProdName;
        }

        public void setRelProdName(String relProdName) {
            this.relProdName = relProdName;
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

        public String getGuaTypeDesc() {
            return guaTypeDesc;
        }

        public void setGuaTypeDesc(String guaTypeDesc) {
            this.guaTypeDesc = guaTypeDesc;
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

        public String getVisibilityDesc() {
            return visibilityDesc;
        }

        public void setVisibilityDesc(String visibilityDesc) {
            this.visibilityDesc = visibilityDesc;
        }

        public String getTaxReportDesc() {
            return taxReportDesc;
        }

        public void setTaxReportDesc(String taxReportDesc) {
            this.taxReportDesc = taxReportDesc;
        }

        public String getIsEmptyProduct() {
            return isEmptyProduct;
        }

        public void setIsEmptyProduct(String isEmptyProduct) {
            this.isEmptyProduct = isEmptyProduct;
        }

        /**
         * Returns the boxed value, which may be null; unboxing it into a long without a check
         * would throw.
         */
        public Long getCorAreaCode() {
            return corAreaCode;
        }

        public void setCorAreaCode(Long corAreaCode) {
            this.corAreaCode = corAreaCode;
        }

        public Long getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(Long areaCode) {
            this.areaCode = areaCode;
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
         * May return null when the reply omitted the count; callers doing arithmetic on it must
         * handle that case.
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

        public String getDirFlag() {
            return dirFlag;
        }

        public void setDirFlag(String dirFlag) {
            this.dirFlag = dirFlag;
        }

        public String getDirFlagName() {
            return dirFlagName;
        }

        /**
         * Stores the reference as given, with no check against dirFlag; the two values are written
         * and read independently, as adjacent strings at the end of the parcel.
         */
        public void setDirFlagName(String dirFlagName) {
            this.dirFlagName = dirFlagName;
        }
    }
}
