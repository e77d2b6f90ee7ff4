/*
 * Holds an int status code and a String message behind accessor pairs; fields that were never set
 * read back as 0 and null.
 */
package com.dratato.financeservice.bean;

/** 发送短信验证码返回 */
public class BindSendMessageBean {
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
