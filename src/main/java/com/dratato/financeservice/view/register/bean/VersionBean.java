package com.dratato.financeservice.view.register.bean;

/** 版本信息 */
public class VersionBean {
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

    public static class BundleBean {
    }
}
