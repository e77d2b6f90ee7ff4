/*
 * Collects the fields of a new-visit request: the visited company's code and name, contact person
 * and phone, city, address code and address, industry, and the visiting bank and organisation with
 * its id; every field is a String stored without checks.
 */
package com.dratato.financeservice.bean;

/** 新增走访请求 */
public class VisitDtoBean {
    private String orgCode;
    private String orgName;
    private String contacts;
    /**
     * A String, so leading zeros and symbols such as + in a phone number survive.
     */
    private String contactsTel;
    private String addressCity;
    /**
     * A String here, while the street list's areaCode is a long, so a value taken from there has
     * to be converted.
     */
    private String addressCode;
    private String address;
    private String industry;
    private String visitBank;
    private String visitOrg;
    /**
     * Set separately from visitOrg; nothing keeps the name and the id matching.
     */
    private String visitOrgId;

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getContactsTel() {
        return contactsTel;
    }

    public void setContactsTel(String contactsTel) {
        this.contactsTel = contactsTel;
    }

    public String getAddressCity() {
        return addressCity;
    }

    public void setAddressCity(String addressCity) {
        this.addressCity = addressCity;
    }

    public String getAddressCode() {
        return addressCode;
    }

    public void setAddressCode(String addressCode) {
        this.addressCode = addressCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getVisitBank() {
        return visitBank;
    }

    public void setVisitBank(String visitBank) {
        this.visitBank = visitBank;
    }

    public String getVisitOrg() {
        return visitOrg;
    }

    public void setVisitOrg(String visitOrg) {
        this.visitOrg = visitOrg;
    }

    public String getVisitOrgId() {
        return visitOrgId;
    }

    public void setVisitOrgId(String visitOrgId) {
        this.visitOrgId = visitOrgId;
    }
}
