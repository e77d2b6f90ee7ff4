/*
 * Flat holder for an int code, a String msg and a String data, with no nested type; each starts as
 * 0 or null and is replaced whole by its setter.
 */
package com.dratato.financeservice.bean;

/** 文件上传返回，data 为文件名 */
public class FileUploadBean {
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
