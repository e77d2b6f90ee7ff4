/*
 * Holds a list of visit records as a code, a msg and DataBean rows of fourteen string fields.
 * These cover the visit id and organisation, the visitor status, the company's name, org code and
 * first contact, the manager's name and phone, the visit address, longitude and latitude, a cause
 * text and an update time. Every field is a String, including the numeric-looking ones, and
 * nothing is parsed or validated on set.
 */
package com.dratato.financeservice.bean;

import java.util.List;

/** 走访企业列表 */
public class PeopleListBean {
    private int code;
    private String msg;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Repeats pciNamecn, pciCon1name, pciCon1phone and visitorStatus from GetVisitBean.DataBean
     * under the same names. The two are unrelated types, so one cannot be passed where the other
     * is expected.
     */
    public static class DataBean {
        private String visitId;
        private String visitOrg;
        private String visitorStatus;
        private String pciNamecn;
        private String pciOrgcode;
        private String pciCon1name;
        private String pciCon1phone;
        private String managerName;
        private String managerTel;
        private String visitAddress;
        /**
         * Coordinates are strings, so a map or distance routine needs Double.parseDouble on each.
         * That call throws NumberFormatException for non-numeric text and NullPointerException for
         * null.
         */
        private String longitude;
        private String latitude;
        /**
         * assignableCause stays null for any row where it was never set.
         */
        private String assignableCause;
        /**
         * updateAt is text, so compare times only after parsing, unless the format already sorts
         * correctly as text.
         */
        private String updateAt;

        public String getVisitId() {
            return visitId;
        }

        public void setVisitId(String visitId) {
            this.visitId = visitId;
        }

        public String getVisitOrg() {
            return visitOrg;
        }

        public void setVisitOrg(String visitOrg) {
            this.visitOrg = visitOrg;
        }

        public String getVisitorStatus() {
            return visitorStatus;
        }

        public void setVisitorStatus(String visitorStatus) {
            this.visitorStatus = visitorStatus;
        }

        public String getPciNamecn() {
            return pciNamecn;
        }

        public void setPciNamecn(String pciNamecn) {
            this.pciNamecn = pciNamecn;
        }

        public String getPciOrgcode() {
            return pciOrgcode;
        }

        public void setPciOrgcode(String pciOrgcode) {
            this.pciOrgcode = pciOrgcode;
        }

        public String getPciCon1name() {
            return pciCon1name;
        }

        public void setPciCon1name(String pciCon1name) {
            this.pciCon1name = pciCon1name;
        }

        public String getPciCon1phone() {
            return pciCon1phone;
        }

        public void setPciCon1phone(String pciCon1phone) {
            this.pciCon1phone = pciCon1phone;
        }

        public String getManagerName() {
            return managerName;
        }

        public void setManagerName(String managerName) {
            this.managerName = managerName;
        }

        public String getManagerTel() {
            return managerTel;
        }

        public void setManagerTel(String managerTel) {
            this.managerTel = managerTel;
        }

        public String getVisitAddress() {
            return visitAddress;
        }

        public void setVisitAddress(String visitAddress) {
            this.visitAddress = visitAddress;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getAssignableCause() {
            return assignableCause;
        }

        public void setAssignableCause(String assignableCause) {
            this.assignableCause = assignableCause;
        }

        public String getUpdateAt() {
            return updateAt;
        }

        public void setUpdateAt(String updateAt) {
            this.updateAt = updateAt;
        }
    }
}
