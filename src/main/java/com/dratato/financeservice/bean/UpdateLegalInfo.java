/*
 * Holds the reply to a legal-representative update; because code is a String here, it is compared
 * with equals, and an unset code is null rather than 0.
 */
package com.dratato.financeservice.bean;

/** 法人信息修改返回（code 为字符串） */
public class UpdateLegalInfo {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
