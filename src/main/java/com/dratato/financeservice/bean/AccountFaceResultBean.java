/*
 * Holds an int status code and a String message behind plain getter/setter pairs; code defaults to
 * 0 and msg to null.
 */
package com.dratato.financeservice.bean;

/** 人脸识别结果返回 */
public class AccountFaceResultBean {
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
