/*
 * Holds the data of a response envelope and its nested records as plain serializable value
 * objects; no method in it computes or checks anything. EnterPriseBean carries a numeric code, a
 * message and one DataBean. DataBean holds one enterprise record: mostly string fields, some long
 * codes, an int id, a boxed flag and a list of CorAuditLogDtoListBean entries. Callers fill the
 * objects through the setters and read them back through the getters. The instances are mutable
 * and not synchronized, so sharing one across threads needs outside coordination.
 */
package com.dratato.financeservice.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Top-level envelope whose three fields are independent; setting one never touches another.
 * Because it implements Serializable, serializing it also writes the DataBean and every audit
 * entry in its list, since those classes are Serializable too.
 */
public class EnterPriseBean implements Serializable {

    /**
     * Primitive int, so a response that never sets it reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    private int code;
    /**
     * No initializer, so getMsg() returns null until setMsg is called, unlike data below.
     */
    private String msg;
    /**
     * Created eagerly so that getData() gives a usable DataBean on a fresh envelope, and callers
     * can fill fields without first calling setData.
     */
    private DataBean data=new DataBean();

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
     * Returns the stored DataBean itself, not a copy, so changes made through the returned object
     * show up in this envelope.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the eager default. Passing null is accepted, and getData() then returns null.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A static nested class, so a DataBean can be created and used without any enclosing
     * EnterPriseBean instance.
     */
    public static class DataBean implements Serializable{

        /**
         * recommendOrgName and recommendOrgId have no initializer and start as null, while the
         * pci-prefixed strings below start as "". Callers must check these two for null
         * separately.
         */
        private String recommendOrgName;
        /**
         * ctityCode, areaCode and branchCode are primitive longs, so an unset value reads as 0. A
         * real 0 and "not provided" cannot be told apart.
         */
        private long ctityCode;
        private long areaCode;
        private String recommendOrgId;
        private long branchCode;
        /**
         * Every string from here on starts as "", so its getter returns "" rather than null on a
         * fresh object. Only a setter given null makes one return null, because no setter in this
         * class substitutes a default.
         */
        private String fciCorNo="";
        private String pciNameCn="";
        private String pciNameEn="";
        private String pciAlias="";
        private String pciAddress="";
        private String pciLegal="";
        private String pciPhone="";
        private String legalIdNo="";

        private String pciEmail="";
        /**
         * Dates, times and registered capital are kept as raw strings. Nothing here parses or
         * checks their format, so whatever text the setter receives comes back unchanged from the
         * getter.
         */
        private String pciRegDate="";
        private String pciRegCapical="";
        private String pciOrgCode="";

        private String pciCon1Name="";
        private String pciCon1Phone="";
        private String pciZipCode="";
        private String pciCon1Job="";
        private String pciCon1Email="";
        private String pciCon1Tele="";
        private String pciCon1Fax="";
        private String pciCon1qq="";

        private String pciBelongType="";

        private String pciOpenTime="";


        /**
         * pciStt, pciState and the other status-like fields are free strings, and no set of
         * allowed values is enforced in this class.
         */
        private String pciStt="";


        private String pciDesc="";
        private String pciFinanceNo="";
        private String pciInsurAmt="";
        private String pciTaxRegNo="";
        private String pciLastUpdateTime="";
        private String pciBranchNo="";
        private String pciExportState="";
        private String pciExportDatetime="";
        private String pciRegion="";

        private String pciRefuse="";
        private String pciPassReason="";

        /**
         * The amount fields are strings, not numbers. An unset amount is "", so any arithmetic on
         * them needs a parse that also handles the empty string; a bare numeric parse of "" would
         * throw.
         */
        private String pciTotalAmt="";
        private String pciUseAmt="";
        private String pciUseedAmt="";
        private String pciFreezeAmt="";

        /**
         * The flag and type fields are strings with no default other than "", so "" is what a
         * caller sees when the value was never supplied.
         */
        private String pciFirstLoanFlag="";
        private String pciFirstInsureFlag="";
        private String pciFirstRent="";
        private String pciProType="";
        private String pciIsActive="";
        private String pciZcdProNo="";
        private String pciOpenId="";
        private String pciAreaId="";
        private String pciAreaName="";
        private String pciRegistSource="";
        private String pciRegistUsr="";
        private String pciStreetown="";

        private String pciState="";
        private String pciRegcapcur="";
        private String pciUserType="";
        private String pciDocType="";


        private String pciFacecert="";

        /**
         * createAt, createBy, updateAt and updateBy belong to the enterprise record. The fields of
         * the same names in CorAuditLogDtoListBean are separate per-entry values.
         */
        private String createAt="";
        private String createBy="";

        private String updateAt="";
        private String updateBy="";

        /**
         * file12Name and file13Name are plain strings defaulting to "". Nothing here links them to
         * any file content.
         */
        private String file12Name="";
        private String file13Name="";
        private String areaName="";
        private String pciStreetownName="";
        private String corId="";
        private String uscc="";
        /**
         * Boxed Integer defaulting to 1. Under the convention in the trailing note, a fresh record
         * therefore reads as "not uploaded" until set.
         */
        private Integer attorneyExits=1;//是否上传了授权委托书  0  是   1否

        /**
         * Returns the boxed value as is. After setAttorneyExits(null), this returns null, and
         * unboxing it into an int at the caller throws a NullPointerException.
         */
        public Integer getAttorneyExits() {
            return attorneyExits;
        }

        public void setAttorneyExits(Integer attorneyExits) {
            this.attorneyExits = attorneyExits;
        }

        public String getUscc() {
            return uscc;
        }

        public void setUscc(String uscc) {
            this.uscc = uscc;
        }

        public String getCorId() {
            return corId;
        }

        public void setCorId(String corId) {
            this.corId = corId;
        }

        public String getPciStreetownName() {
            return pciStreetownName;
        }

        public void setPciStreetownName(String pciStreetownName) {
            this.pciStreetownName = pciStreetownName;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getFile13Name() {
            return file13Name;
        }

        public void setFile13Name(String file13Name) {
            this.file13Name = file13Name;
        }

        public String getFile12Name() {
            return file12Name;
        }

        public void setFile12Name(String file12Name) {
            this.file12Name = file12Name;
        }

        public long getCtityCode() {
            return ctityCode;
        }

        public void setCtityCode(long ctityCode) {
            this.ctityCode = ctityCode;
        }

        public long getBranchCode() {
            return branchCode;
        }

        public void setBranchCode(long branchCode) {
            this.branchCode = branchCode;
        }

        public String getRecommendOrgId() {
            return recommendOrgId;
        }

        public void setRecommendOrgId(String recommendOrgId) {
            this.recommendOrgId = recommendOrgId;
        }

        public String getRecommendOrgName() {
            return recommendOrgName;
        }

        public void setRecommendOrgName(String recommendOrgName) {
            this.recommendOrgName = recommendOrgName;
        }

        /**
         * Starts as an empty ArrayList, so a caller can iterate or add entries on a fresh DataBean
         * without a null check.
         */
        private List<CorAuditLogDtoListBean> corAuditLogDtoList=new ArrayList<>();

        /**
         * Reads the id field declared further down. Field order does not matter to methods in
         * Java. The value is 0 until set, because id is a primitive int.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Primitive int with no initializer, so an unset id reads as 0.
         */
        private int id;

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

        public String getPciNameEn() {
            return pciNameEn;
        }

        public void setPciNameEn(String pciNameEn) {
            this.pciNameEn = pciNameEn;
        }

        public String getPciAlias() {
            return pciAlias;
        }

        public void setPciAlias(String pciAlias) {
            this.pciAlias = pciAlias;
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

        public String getLegalIdNo() {
            return legalIdNo;
        }

        public void setLegalIdNo(String legalIdNo) {
            this.legalIdNo = legalIdNo;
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

        public String getPciCon1Phone() {
            return pciCon1Phone;
        }

        public void setPciCon1Phone(String pciCon1Phone) {
            this.pciCon1Phone = pciCon1Phone;
        }

        public String getPciZipCode() {
            return pciZipCode;
        }

        public void setPciZipCode(String pciZipCode) {
            this.pciZipCode = pciZipCode;
        }

        public String getPciCon1Job() {
            return pciCon1Job;
        }

        public void setPciCon1Job(String pciCon1Job) {
            this.pciCon1Job = pciCon1Job;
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

        public String getPciCon1Fax() {
            return pciCon1Fax;
        }

        public void setPciCon1Fax(String pciCon1Fax) {
            this.pciCon1Fax = pciCon1Fax;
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

        public String getPciTaxRegNo() {
            return pciTaxRegNo;
        }

        public void setPciTaxRegNo(String pciTaxRegNo) {
            this.pciTaxRegNo = pciTaxRegNo;
        }

        public String getPciLastUpdateTime() {
            return pciLastUpdateTime;
        }

        public void setPciLastUpdateTime(String pciLastUpdateTime) {
            this.pciLastUpdateTime = pciLastUpdateTime;
        }

        public String getPciBranchNo() {
            return pciBranchNo;
        }

        public void setPciBranchNo(String pciBranchNo) {
            this.pciBranchNo = pciBranchNo;
        }

        public String getPciExportState() {
            return pciExportState;
        }

        public void setPciExportState(String pciExportState) {
            this.pciExportState = pciExportState;
        }

        public String getPciExportDatetime() {
            return pciExportDatetime;
        }

        public void setPciExportDatetime(String pciExportDatetime) {
            this.pciExportDatetime = pciExportDatetime;
        }

        public String getPciRegion() {
            return pciRegion;
        }

        public void setPciRegion(String pciRegion) {
            this.pciRegion = pciRegion;
        }

        public String getPciRefuse() {
            return pciRefuse;
        }

        public void setPciRefuse(String pciRefuse) {
            this.pciRefuse = pciRefuse;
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

        public String getPciIsActive() {
            return pciIsActive;
        }

        public void setPciIsActive(String pciIsActive) {
            this.pciIsActive = pciIsActive;
        }

        public String getPciZcdProNo() {
            return pciZcdProNo;
        }

        public void setPciZcdProNo(String pciZcdProNo) {
            this.pciZcdProNo = pciZcdProNo;
        }

        public String getPciOpenId() {
            return pciOpenId;
        }

        public void setPciOpenId(String pciOpenId) {
            this.pciOpenId = pciOpenId;
        }

        public String getPciAreaId() {
            return pciAreaId;
        }

        public void setPciAreaId(String pciAreaId) {
            this.pciAreaId = pciAreaId;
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

        public String getPciRegistUsr() {
            return pciRegistUsr;
        }

        public void setPciRegistUsr(String pciRegistUsr) {
            this.pciRegistUsr = pciRegistUsr;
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

        public String getPciRegcapcur() {
            return pciRegcapcur;
        }

        public void setPciRegcapcur(String pciRegcapcur) {
            this.pciRegcapcur = pciRegcapcur;
        }

        public String getPciUserType() {
            return pciUserType;
        }

        public void setPciUserType(String pciUserType) {
            this.pciUserType = pciUserType;
        }

        public String getPciDocType() {
            return pciDocType;
        }

        public void setPciDocType(String pciDocType) {
            this.pciDocType = pciDocType;
        }

        public String getPciFacecert() {
            return pciFacecert;
        }

        public void setPciFacecert(String pciFacecert) {
            this.pciFacecert = pciFacecert;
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

        public long getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(long areaCode) {
            this.areaCode = areaCode;
        }

        /**
         * Returns the live list, not a copy. Adding or removing entries through the returned list
         * changes this DataBean directly.
         */
        public List<CorAuditLogDtoListBean> getCorAuditLogDtoList() {
            return corAuditLogDtoList;
        }

        /**
         * Stores the given list reference as is. Later changes to that list by the caller are
         * visible here, and passing null makes the getter return null.
         */
        public void setCorAuditLogDtoList(List<CorAuditLogDtoListBean> corAuditLogDtoList) {
            this.corAuditLogDtoList = corAuditLogDtoList;
        }

        /**
         * A non-static inner class, so every entry is bound to an enclosing DataBean and must be
         * created as dataBean.new CorAuditLogDtoListBean(). Its hidden reference to that DataBean
         * is an instance field, so Java serialization of an entry also writes the enclosing
         * DataBean.
         */
        public class CorAuditLogDtoListBean implements Serializable{

            /**
             * None of these fields has an initializer; all start as null. The getters below,
             * except getAreaCode, turn that null into "" on read.
             */
            private String logId;
            private String corNo;
            private String auditUnit;
            private String auditRole;
            private String auditType;
            private String refuseReason;
            private String createAt;
            private String createBy;
            private String updateAt;
            private String updateBy;
            /**
             * A String here, whereas DataBean.areaCode is a long. The two are not converted into
             * each other anywhere in this class.
             */
            private String areaCode;

            public String getLogId() {
                // A stored null is returned as "", so setLogId(null) followed by getLogId() yields
                // "". The field itself still holds null, and the setter stores its argument
                // unchanged. The getters below use the same pattern.
                return logId==null?"":logId;
            }

            public void setLogId(String logId) {
                this.logId = logId;
            }

            public String getCorNo() {
                return corNo==null?"":corNo;
            }

            public void setCorNo(String corNo) {
                this.corNo = corNo;
            }

            public String getAuditUnit() {
                return auditUnit==null?"":auditUnit;
            }

            public void setAuditUnit(String auditUnit) {
                this.auditUnit = auditUnit;
            }

            public String getAuditRole() {
                return auditRole==null?"":auditRole;
            }

            public void setAuditRole(String auditRole) {
                this.auditRole = auditRole;
            }

            public String getAuditType() {
                return auditType==null?"":auditType;
            }

            public void setAuditType(String auditType) {
                this.auditType = auditType;
            }

            public String getRefuseReason() {
                return refuseReason==null?"":refuseReason;
            }

            public void setRefuseReason(String refuseReason) {
                this.refuseReason = refuseReason;
            }

            public String getCreateAt() {
                return createAt==null?"":createAt;
            }

            public void setCreateAt(String createAt) {
                this.createAt = createAt;
            }

            public String getCreateBy() {
                return createBy==null?"":createBy;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            public String getUpdateAt() {
                return updateAt==null?"":updateAt;
            }

            public void setUpdateAt(String updateAt) {
                this.updateAt = updateAt;
            }

            public String getUpdateBy() {
                return updateBy==null?"":updateBy;
            }

            public void setUpdateBy(String updateBy) {
                this.updateBy = updateBy;
            }

            /**
             * The only getter in this class without the null-to-"" substitution. It returns null
             * when areaCode was never set or was set to null.
             */
            public String getAreaCode() {
                return areaCode;
            }

            public void setAreaCode(String areaCode) {
                this.areaCode = areaCode;
            }
        }
    }
}
