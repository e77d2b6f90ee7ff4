/*
 * Holds the data for one form page: an index, a title and a nested applicant record. Callers read
 * and write every field through plain getters and setters, with no validation, so any value,
 * including null strings, is stored as given. ApplicantInfo groups personal, contact, card and
 * employment details; productType and maritalStatus are plain int codes that are not interpreted
 * anywhere in this class.
 */
package com.dratato.financeservice.react.form;

public class PageForm {
    private int pageIndex;
    private String pageTitle;
    /**
     * Created eagerly, so getApplicantInfo returns a usable object on a fresh form until
     * setApplicantInfo replaces it, possibly with null.
     */
    private ApplicantInfo applicantInfo = new ApplicantInfo();

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public ApplicantInfo getApplicantInfo() {
        return applicantInfo;
    }

    public void setApplicantInfo(ApplicantInfo applicantInfo) {
        this.applicantInfo = applicantInfo;
    }

    /**
     * Static nested class, so an ApplicantInfo can be created and filled on its own without an
     * enclosing PageForm.
     */
    public static class ApplicantInfo {
        /**
         * Left at 0 when never set; no range of valid codes is enforced here.
         */
        private int productType;
        private String name;
        /**
         * Identity, phone and card numbers are kept as raw strings: no format check, trimming or
         * masking is done.
         */
        private String idCardNo;
        private String phone;
        private String bankCard;
        private String address;
        private String workPhone;
        /**
         * Stays 0 until set, so 0 cannot be told apart from a status that was never chosen.
         */
        private int maritalStatus;
        private String company;
        private String occupation;

        public int getProductType() {
            return productType;
        }

        public void setProductType(int productType) {
            this.productType = productType;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIdCardNo() {
            return idCardNo;
        }

        public void setIdCardNo(String idCardNo) {
            this.idCardNo = idCardNo;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getBankCard() {
            return bankCard;
        }

        public void setBankCard(String bankCard) {
            this.bankCard = bankCard;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getMaritalStatus() {
            return maritalStatus;
        }

        public void setMaritalStatus(int maritalStatus) {
            this.maritalStatus = maritalStatus;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getWorkPhone() {
            return workPhone;
        }

        public void setWorkPhone(String workPhone) {
            this.workPhone = workPhone;
        }

        public String getOccupation() {
            return occupation;
        }

        public void setOccupation(String occupation) {
            this.occupation = occupation;
        }
    }
}
