/*
 * Holds only an int code for a delete result, which reads 0 while unset.
 */
package com.dratato.financeservice.bean;

/** 删除消息返回 */
public class NewsDel {
    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
