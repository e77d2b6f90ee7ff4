/*
 * Holds the reply to an electronic-signature log upload as a status code, 0 until set, and a
 * message.
 */
package com.dratato.financeservice.bean;

/** 电子签章日志上传返回 */
public class UploadEsignLogBean {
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
