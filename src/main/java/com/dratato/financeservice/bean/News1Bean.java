/*
 * Holds only an int code, which reads 0 until setCode is called.
 */
package com.dratato.financeservice.bean;

/** 保存消息返回 */
public class News1Bean {
    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
