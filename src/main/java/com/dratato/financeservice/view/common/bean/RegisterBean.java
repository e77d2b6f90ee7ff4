/*
 * Holds a registration result as plain data: an integer code, a message string and one nested
 * DataBean that carries the record's fields. Every value is exposed through a matching getter and
 * setter pair with no validation, conversion or shared state, so a caller fills an instance field
 * by field and reads it back the same way. Defaults are chosen so that a fresh instance returns no
 * null values.
 */
package com.dratato.financeservice.view.common.bean;

/**
 * A new instance already owns an empty DataBean, an empty message and code 0, so reading any of
 * the three before a setter runs gives a usable value rather than null.
 */
public class RegisterBean {

    /**
     * Created eagerly so getData never returns null on a fresh instance; setData replaces this
     * object by reference, even with null, and copies no fields.
     */
    private DataBean data = new DataBean();
    /**
     * Empty rather than null by default; setMsg stores whatever it is given, without trimming or
     * checking.
     */
    private String msg = "";
    /**
     * A primitive int, so it reads 0 until setCode runs; the class gives no meaning to any
     * particular value.
     */
    private int code;

    public DataBean getData() {
        return data;
    }

    /**
     * Swaps in the given object itself, so later changes made through the previous DataBean are no
     * longer seen through getData.
     */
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
     * Static nested, so it can be created without an outer RegisterBean, and nothing in it refers
     * back to one.
     */
    public static class DataBean {

        /**
         * Every String field starts as an empty string, so each getter returns "" rather than null
         * until its setter runs; a setter called with null does store null.
         */
        private String pciAreaId = "";
        private String pciPassReason = "";
        /**
         * The amount fields (total, use, useed, freeze and, further down, insur) are held as text,
         * so this class does no arithmetic or range checks on them, and a caller must parse them
         * before computing with them.
         */
        private String pciTotalAmt = "";
        private String pciUseAmt = "";
        private String pciUseedAmt = "";
        private String pciFreezeAmt = "";
        /**
         * The flag fields are strings too, and nothing here limits them to a fixed set of values.
         */
        private String pciFirstLoanFlag = "";
        private String pciFirstInsureFlag = "";
        private String pciFirstRent = "";
        private String pciProType = "";
        private String pciOpenId = "";
        /**
         * areaName and pciAreaName are separate fields with no link between them; setting one
         * leaves the other unchanged. The same holds for pciStreetown and pciStreetownName, and
         * for pciAreaId and areaCode.
         */
        private String areaName = "";
        private String pciAreaName = "";
        private String pciRegistSource = "";
        private String pciStreetown = "";
        private String pciState = "";
        /**
         * createAt and updateAt are strings with no date type or format check, so any comparison
         * on them would be textual.
         */
        private String createAt = "";
        private String createBy = "";
        private String updateAt = "";
        private String updateBy = "";
        /**
         * A primitive long, unlike the text fields, so it starts at 0 rather than empty and can
         * never be null.
         */
        private long areaCode;
        private String pciStreetownName = "";
        /**
         * pciCon1Phone and pciCon1Tele, like pciPhone, are independent fields; nothing copies one
         * into another.
         */
        private String pciCon1Phone = "";
        /**
         * A primitive int that starts at 0, so a record read back before setId runs reports id 0,
         * which this class cannot tell apart from a real id of 0.
         */
        private int id;
        private String fciCorNo = "";
        private String pciNameCn = "";
        private String pciAddress = "";
        private String pciLegal = "";
        private String pciPhone = "";
        private String pciEmail = "";
        /**
         * A registration date kept as text, with no parsing or format check in this class.
         */
        private String pciRegDate = "";
        private String pciRegCapical = "";
        private String pciOrgCode = "";
        private String pciCon1Name = "";
        private String pciExportState = "";
        private String pciCon1Email = "";
        private String pciCon1Tele = "";
        private String pciCon1qq = "";
        private String pciBelongType = "";
        private String pciOpenTime = "";
        private String pciStt = "";
        private String pciDesc = "";
        private String pciFinanceNo = "";
        private String pciInsurAmt = "";
        private String pciBranchNo = "";


        /**
         * Each getter below returns its field directly and each setter assigns it, so the pairs
         * have no side effects and may be called in any order.
         */
        public String getPciAreaId() {
            return pciAreaId;
        }

        public void setPciAreaId(String pciAreaId) {
            this.pciAreaId = pciAreaId;
        }

        public String getPciPassReason() {
            return pciPassReason;
        }

        public void setPciPassReason(String pciPassReason) {
            this.pciPassReason = pciPassReason;
        }

        public String getPciTotalAmt() {
            return pciTotalAmt;
        }

        public void setPciTotalAmt(String pciTotalAmt) {
            this.pciTotalAmt = pciTotalAmt;
        }

        public String getPciUseAmt() {
            return pciUseAmt;
        }

        public void setPciUseAmt(String pciUseAmt) {
            this.pciUseAmt = pciUseAmt;
        }

        public String getPciUseedAmt() {
            return pciUseedAmt;
        }

        public void setPciUseedAmt(String pciUseedAmt) {
            this.pciUseedAmt = pciUseedAmt;
        }

        public String getPciFreezeAmt() {
            return pciFreezeAmt;
        }

        public void setPciFreezeAmt(String pciFreezeAmt) {
            this.pciFreezeAmt = pciFreezeAmt;
        }

        public String getPciFirstLoanFlag() {
            return pciFirstLoanFlag;
        }

        public void setPciFirstLoanFlag(String pciFirstLoanFlag) {
            this.pciFirstLoanFlag = pciFirstLoanFlag;
        }

        public String getPciFirstInsureFlag() {
            return pciFirstInsureFlag;
        }

        public void setPciFirstInsureFlag(String pciFirstInsureFlag) {
            this.pciFirstInsureFlag = pciFirstInsureFlag;
        }

        public String getPciFirstRent() {
            return pciFirstRent;
        }

        public void setPciFirstRent(String pciFirstRent) {
            this.pciFirstRent = pciFirstRent;
        }

        public String getPciProType() {
            return pciProType;
        }

        public void setPciProType(String pciProType) {
            this.pciProType = pciProType;
        }

        public String getPciOpenId() {
            return pciOpenId;
        }

        public void setPciOpenId(String pciOpenId) {
            this.pciOpenId = pciOpenId;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getPciAreaName() {
            return pciAreaName;
        }

        public void setPciAreaName(String pciAreaName) {
            this.pciAreaName = pciAreaName;
        }

        public String getPciRegistSource() {
            return pciRegistSource;
        }

        public void setPciRegistSource(String pciRegistSource) {
            this.pciRegistSource = pciRegistSource;
        }

        public String getPciStreetown() {
            return pciStreetown;
        }

        public void setPciStreetown(String pciStreetown) {
            this.pciStreetown = pciStreetown;
        }

        public String getPciState() {
            return pciState;
        }

        public void setPciState(String pciState) {
            this.pciState = pciState;
        }

        public String getCreateAt() {
            return createAt;
        }

        public void setCreateAt(String createAt) {
            this.createAt = createAt;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getUpdateAt() {
            return updateAt;
        }

        public void setUpdateAt(String updateAt) {
            this.updateAt = updateAt;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        /**
         * Returns the primitive value, so this getter can never yield null.
         */
        public long getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(long areaCode) {
            this.areaCode = areaCode;
        }

        public String getPciStreetownName() {
            return pciStreetownName;
        }

        public void setPciStreetownName(String pciStreetownName) {
            this.pciStreetownName = pciStreetownName;
        }

        public String getPciCon1Phone() {
            return pciCon1Phone;
        }

        public void setPciCon1Phone(String pciCon1Phone) {
            this.pciCon1Phone = pciCon1Phone;
        }

        /**
         * As with areaCode, the value is primitive and is 0 if setId was never called.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getFciCorNo() {
            return fciCorNo;
        }

        public void setFciCorNo(String fciCorNo) {
            this.fciCorNo = fciCorNo;
        }

        public String getPciNameCn() {
            return pciNameCn;
        }

        public void setPciNameCn(String pciNameCn) {
            this.pciNameCn = pciNameCn;
        }

        public String getPciAddress() {
            return pciAddress;
        }

        public void setPciAddress(String pciAddress) {
            this.pciAddress = pciAddress;
        }

        public String getPciLegal() {
            return pciLegal;
        }

        public void setPciLegal(String pciLegal) {
            this.pciLegal = pciLegal;
        }

        public String getPciPhone() {
            return pciPhone;
        }

        public void setPciPhone(String pciPhone) {
            this.pciPhone = pciPhone;
        }

        public String getPciEmail() {
            return pciEmail;
        }

        public void setPciEmail(String pciEmail) {
            this.pciEmail = pciEmail;
        }

        public String getPciRegDate() {
            return pciRegDate;
        }

        public void setPciRegDate(String pciRegDate) {
            this.pciRegDate = pciRegDate;
        }

        public String getPciRegCapical() {
            return pciRegCapical;
        }

        public void setPciRegCapical(String pciRegCapical) {
            this.pciRegCapical = pciRegCapical;
        }

        public String getPciOrgCode() {
            return pciOrgCode;
        }

        public void setPciOrgCode(String pciOrgCode) {
            this.pciOrgCode = pciOrgCode;
        }

        public String getPciCon1Name() {
            return pciCon1Name;
        }

        public void setPciCon1Name(String pciCon1Name) {
            this.pciCon1Name = pciCon1Name;
        }

        public String getPciExportState() {
            return pciExportState;
        }

        public void setPciExportState(String pciExportState) {
            this.pciExportState = pciExportState;
        }

        public String getPciCon1Email() {
            return pciCon1Email;
        }

        public void setPciCon1Email(String pciCon1Email) {
            this.pciCon1Email = pciCon1Email;
        }

        public String getPciCon1Tele() {
            return pciCon1Tele;
        }

        public void setPciCon1Tele(String pciCon1Tele) {
            this.pciCon1Tele = pciCon1Tele;
        }

        public String getPciCon1qq() {
            return pciCon1qq;
        }

        public void setPciCon1qq(String pciCon1qq) {
            this.pciCon1qq = pciCon1qq;
        }

        public String getPciBelongType() {
            return pciBelongType;
        }

        public void setPciBelongType(String pciBelongType) {
            this.pciBelongType = pciBelongType;
        }

        public String getPciOpenTime() {
            return pciOpenTime;
        }

        public void setPciOpenTime(String pciOpenTime) {
            this.pciOpenTime = pciOpenTime;
        }

        public String getPciStt() {
            return pciStt;
        }

        public void setPciStt(String pciStt) {
            this.pciStt = pciStt;
        }

        public String getPciDesc() {
            return pciDesc;
        }

        public void setPciDesc(String pciDesc) {
            this.pciDesc = pciDesc;
        }

        public String getPciFinanceNo() {
            return pciFinanceNo;
        }

        public void setPciFinanceNo(String pciFinanceNo) {
            this.pciFinanceNo = pciFinanceNo;
        }

        public String getPciInsurAmt() {
            return pciInsurAmt;
        }

        public void setPciInsurAmt(String pciInsurAmt) {
            this.pciInsurAmt = pciInsurAmt;
        }

        public String getPciBranchNo() {
            return pciBranchNo;
        }

        public void setPciBranchNo(String pciBranchNo) {
            this.pciBranchNo = pciBranchNo;
        }
    }
}
