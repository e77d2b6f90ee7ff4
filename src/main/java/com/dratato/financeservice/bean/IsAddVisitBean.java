/*
 * Holds a code, a msg and a boolean data flag that is read through isData. A flag that was never
 * set reads false, so a missing value looks the same as a real false.
 */
package com.dratato.financeservice.bean;

/** 是否已有走访记录 */
public class IsAddVisitBean {
    private int code;
    private String msg;
    private boolean data;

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

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
