/*
 * Holds only an int code for a status-update result, which reads 0 while unset.
 */
package com.dratato.financeservice.bean;

/** 更新消息状态返回 */
public class NewsUpdateBean {
    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
