/*
 * Holds seven String fields behind getter/setter pairs and has no numeric fields. Every field
 * starts as null and any subset may be set, so readers must handle null for whatever was not
 * filled.
 */
package com.dratato.financeservice.bean;

/** 页面间传递的 JSON 参数 */
public class CommonJSONBean {
    /**
     * A String here, unlike the int code on the other beans in this package, so comparisons need
     * equals rather than ==.
     */
    private String code;
    private String name;
    /**
     * Under JavaBeans naming, getEnterprise_name exposes this as the property enterprise_name,
     * with the underscore kept.
     */
    private String enterprise_name;
    private String ticket;
    private String corporateMobile;
    private String contactsMobile;
    private String from;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEnterprise_name() {
        return enterprise_name;
    }

    public void setEnterprise_name(String enterprise_name) {
        this.enterprise_name = enterprise_name;
    }

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public String getCorporateMobile() {
        return corporateMobile;
    }

    public void setCorporateMobile(String corporateMobile) {
        this.corporateMobile = corporateMobile;
    }

    public String getContactsMobile() {
        return contactsMobile;
    }

    public void setContactsMobile(String contactsMobile) {
        this.contactsMobile = contactsMobile;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }
}
