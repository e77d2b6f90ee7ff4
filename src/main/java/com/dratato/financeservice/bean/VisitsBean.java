/*
 * Holds a list response of an int code, a message and a list of DataBean visit records, each a
 * flat set of text fields plus an int id, an int sortFlag and a boolean delFlag. Every String
 * getter, at both levels, turns a null field into an empty string, and getData turns a null list
 * into an empty one, so readers need no null checks. Setters store what they receive unchanged,
 * null included; the null handling lives only in the getters. No method validates, parses or
 * relates fields.
 */
package com.dratato.financeservice.bean;

import java.util.ArrayList;
import java.util.List;

public class VisitsBean {

    private int code;
    private String msg;
    /**
     * No initializer, so data is null until setData is called; the getter hides that.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * When data is null this returns a new ArrayList on every call and does not store it, so
     * additions to the result are lost: getData().add(x) followed by getData().size() still gives
     * 0. After setData(list) it returns that same list, and changes go through to the bean.
     */
    public List<DataBean> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    /**
     * Keeps the caller's list reference, not a copy; null is accepted and later read back as an
     * empty list.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested record for one entry of data; it overrides neither equals nor hashCode, so two
     * entries with equal fields are still distinct objects.
     */
    public static class DataBean {

        /**
         * Primitive, so an entry never given an id reads 0.
         */
        private int id;
        private String visitId;
        private String pciOrgcode;
        private String pciNamecn;
        private String pciNameen;
        private String pciLocation;
        private String pciAddress;
        private String pciLegalPerson;
        private String pciCon1name;
        /**
         * Phone numbers are kept as text, so leading zeros and symbols survive; nothing checks the
         * format.
         */
        private String pciCon1phone;
        private String visitOrg;
        /**
         * visitStatus and visitorStatus are two independent fields; setting one leaves the other
         * unchanged.
         */
        private String visitStatus;
        private String visitAccount;
        /**
         * createAt and updateAt are text in whatever form was set; the bean neither parses them
         * nor checks that one is not before the other.
         */
        private String createAt;
        private String createBy;
        private String updateAt;
        private String updateBy;
        /**
         * Primitive boolean, so it is false unless set; its getter is isDelFlag, following the
         * boolean naming rule, unlike the get prefix of the other accessors.
         */
        private boolean delFlag;
        private String batchId;
        private String visitorStatus;
        private String assignableCause;
        /**
         * Int defaulting to 0; nothing in this class sorts by it or checks its range.
         */
        private int sortFlag;

        private String managerName;
        private String managerTel;
        private String visitAddress;//补充拜访地址
        private String longitude;   //经度
        private String latitude;    //纬度
        private String fillSign;    //是否已经点位

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getVisitId() {
            return visitId == null ? "" : visitId;
        }

        public void setVisitId(String visitId) {
            this.visitId = visitId;
        }

        public String getPciOrgcode() {
            return pciOrgcode == null ? "" : pciOrgcode;
        }

        public void setPciOrgcode(String pciOrgcode) {
            this.pciOrgcode = pciOrgcode;
        }

        public String getPciNamecn() {
            return pciNamecn == null ? "" : pciNamecn;
        }

        public void setPciNamecn(String pciNamecn) {
            this.pciNamecn = pciNamecn;
        }

        public String getPciNameen() {
            return pciNameen == null ? "" : pciNameen;
        }

        public void setPciNameen(String pciNameen) {
            this.pciNameen = pciNameen;
        }

        public String getPciLocation() {
            return pciLocation == null ? "" : pciLocation;
        }

        public void setPciLocation(String pciLocation) {
            this.pciLocation = pciLocation;
        }

        public String getPciAddress() {
            return pciAddress == null ? "" : pciAddress;
        }

        public void setPciAddress(String pciAddress) {
            this.pciAddress = pciAddress;
        }

        public String getPciLegalPerson() {
            return pciLegalPerson == null ? "" : pciLegalPerson;
        }

        public void setPciLegalPerson(String pciLegalPerson) {
            this.pciLegalPerson = pciLegalPerson;
        }

        public String getPciCon1name() {
            return pciCon1name == null ? "" : pciCon1name;
        }

        public void setPciCon1name(String pciCon1name) {
            this.pciCon1name = pciCon1name;
        }

        public String getPciCon1phone() {
            return pciCon1phone == null ? "" : pciCon1phone;
        }

        public void setPciCon1phone(String pciCon1phone) {
            this.pciCon1phone = pciCon1phone;
        }

        public String getVisitOrg() {
            return visitOrg == null ? "" : visitOrg;
        }

        public void setVisitOrg(String visitOrg) {
            this.visitOrg = visitOrg;
        }

        public String getVisitStatus() {
            return visitStatus == null ? "" : visitStatus;
        }

        public void setVisitStatus(String visitStatus) {
            this.visitStatus = visitStatus;
        }

        public String getVisitAccount() {
            return visitAccount == null ? "" : visitAccount;
        }

        public void setVisitAccount(String visitAccount) {
            this.visitAccount = visitAccount;
        }

        public String getCreateAt() {
            return createAt == null ? "" : createAt;
        }

        public void setCreateAt(String createAt) {
            this.createAt = createAt;
        }

        public String getCreateBy() {
            return createBy == null ? "" : createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getUpdateAt() {
            return updateAt == null ? "" : updateAt;
        }

        public void setUpdateAt(String updateAt) {
            this.updateAt = updateAt;
        }

        public String getUpdateBy() {
            return updateBy == null ? "" : updateBy;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public boolean isDelFlag() {
            return delFlag;
        }

        public void setDelFlag(boolean delFlag) {
            this.delFlag = delFlag;
        }

        public String getBatchId() {
            return batchId == null ? "" : batchId;
        }

        public void setBatchId(String batchId) {
            this.batchId = batchId;
        }

        public String getVisitorStatus() {
            return visitorStatus == null ? "" : visitorStatus;
        }

        public void setVisitorStatus(String visitorStatus) {
            this.visitorStatus = visitorStatus;
        }

        public String getAssignableCause() {
            return assignableCause == null ? "" : assignableCause;
        }

        public void setAssignableCause(String assignableCause) {
            this.assignableCause = assignableCause;
        }

        public int getSortFlag() {
            return sortFlag;
        }

        public void setSortFlag(int sortFlag) {
            this.sortFlag = sortFlag;
        }

        public String getManagerName() {
            return managerName == null ? "" : managerName;
        }

        public void setManagerName(String managerName) {
            this.managerName = managerName;
        }

        public String getManagerTel() {
            return managerTel == null ? "" : managerTel;
        }

        public void setManagerTel(String managerTel) {
            this.managerTel = managerTel;
        }

        public String getVisitAddress() {
            return visitAddress == null ? "" : visitAddress;
        }

        public void setVisitAddress(String visitAddress) {
            this.visitAddress = visitAddress;
        }

        /**
         * Coordinates are text, so any map or distance use must parse them first; an unset value
         * comes back as an empty string, which number parsers reject rather than read as zero.
         */
        public String getLongitude() {
            return longitude == null ? "" : longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getLatitude() {
            return latitude == null ? "" : latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        /**
         * Returns an empty string when unset; nothing in this class reads or compares the stored
         * value.
         */
        public String getFillSign() {
            return fillSign == null ? "" : fillSign;
        }

        /**
         * A null passed here is kept, yet getFillSign then returns an empty string, so an unset
         * value and an explicit null look the same to readers.
         */
        public void setFillSign(String fillSign) {
            this.fillSign = fillSign;
        }
    }
}
