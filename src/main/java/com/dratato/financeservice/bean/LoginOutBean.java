/*
 * Holds only an int code, which reads 0 while unset.
 */
package com.dratato.financeservice.bean;

/** 接口返回码（用于判断 token 过期） */
public class LoginOutBean {
    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
