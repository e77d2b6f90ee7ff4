/*
 * Holds only an int status code, which reads 0 until setCode runs.
 */
package com.dratato.financeservice.bean;

/** 删除搜索历史返回 */
public class DelSearchHistoryBean {
    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
