/*
 * Wraps an int code, a String msg and a list of DataBean rows, each holding an id, bank,
 * branchBank and bankLevel. The outer list and every field start as null or 0 until their setters
 * run, and nothing here checks or orders them.
 */
package com.dratato.financeservice.bean;

import java.util.List;

/** 银行网点列表 */
public class BankBean {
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

    public static class DataBean {
        /**
         * Kept as a String, unlike the int code on the outer type, so it is never parsed or
         * compared as a number here.
         */
        private String id;
        private String bank;
        private String branchBank;
        private int bankLevel;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBank() {
            return bank;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        public String getBranchBank() {
            return branchBank;
        }

        public void setBranchBank(String branchBank) {
            this.branchBank = branchBank;
        }

        public int getBankLevel() {
            return bankLevel;
        }

        public void setBankLevel(int bankLevel) {
            this.bankLevel = bankLevel;
        }
    }
}
