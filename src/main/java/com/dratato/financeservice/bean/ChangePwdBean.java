/*
 * Holds an int status code and a String message, read and written only through its two
 * getter/setter pairs.
 */
package com.dratato.financeservice.bean;

/** 修改密码 / 提交走访返回 */
public class ChangePwdBean {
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
