/*
 * Stores an int status code and a String message, each exposed through one getter and one setter.
 */
package com.dratato.financeservice.bean;

/** 换绑新手机号返回 */
public class BindNewPhoneBean {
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
