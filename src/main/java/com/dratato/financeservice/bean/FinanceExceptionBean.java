/*
 * Holds an int status code and a String message; both can be set freely and default to 0 and null.
 */
package com.dratato.financeservice.bean;

/** 走访提交 / 异常原因提交返回 */
public class FinanceExceptionBean {
    private int code;
    private String msg;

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
}
