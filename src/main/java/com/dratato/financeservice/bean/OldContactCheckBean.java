/*
 * Holds a contact-check result whose code is a String, unlike the int codes in the other beans
 * here. Callers therefore compare it with equals rather than ==, and an unset code is null instead
 * of 0. Its DataBean carries a ticket and two mobile numbers, one for the corporate holder and one
 * for the contact, all as strings.
 */
package com.dratato.financeservice.bean;

/** 原联系方式校验返回（code 为字符串） */
public class OldContactCheckBean {
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The ticket is stored and returned untouched. This class keeps no expiry or reuse rule
         * for it.
         */
        private String ticket;
        private String corporateMobile;
        private String contactsMobile;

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
    }
}
