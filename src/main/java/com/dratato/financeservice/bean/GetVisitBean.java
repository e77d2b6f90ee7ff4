/*
 * Holds one response made of an int code, a msg text and a single nested DataBean with five string
 * fields for a visited company: its name, address, first contact name and phone, and the visitor
 * status. Every accessor reads or writes its field directly with no checks. A value that is never
 * set keeps the Java default, which is 0 for code and null for the strings and for data.
 */
package com.dratato.financeservice.bean;

/** 走访企业详情 */
public class GetVisitBean {
    private int code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Callers must null-check getData before reading these fields, because data stays null until
     * setData is called.
     */
    public static class DataBean {
        private String pciNamecn;
        private String pciAddress;
        private String pciCon1name;
        private String pciCon1phone;
        /**
         * visitorStatus is kept as a String, so any status value is compared as text, not as a
         * number.
         */
        private String visitorStatus;

        public String getPciNamecn() {
            return pciNamecn;
        }

        public void setPciNamecn(String pciNamecn) {
            this.pciNamecn = pciNamecn;
        }

        public String getPciAddress() {
            return pciAddress;
        }

        public void setPciAddress(String pciAddress) {
            this.pciAddress = pciAddress;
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

        public String getVisitorStatus() {
            return visitorStatus;
        }

        public void setVisitorStatus(String visitorStatus) {
            this.visitorStatus = visitorStatus;
        }
    }
}
