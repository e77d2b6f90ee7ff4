/*
 * Holds an int status code and a String message; the getters return whatever the last setter call
 * stored.
 */
package com.dratato.financeservice.bean;

/** 电子签章短信验证码发送返回 */
public class EsignMobileCodeSendBean {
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
