/*
 * Carries the response code, the message and a single string data value through plain getters and
 * setters.
 */
package com.dratato.financeservice.view.finance.bean;

/** 发布需求返回，data 为需求编号 */
public class ReleaseBean {
    private int code;
    private String msg;
    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
