/*
 * Maps the gesture setting response, which holds only a code and a message.
 */
package com.dratato.financeservice.view.mine.bean;

/** 手势密码设置返回 */
public class ConfigGestureBean {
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
