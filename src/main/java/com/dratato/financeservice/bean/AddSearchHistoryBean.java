/*
 * Holds only an int status code, which defaults to 0 until setCode runs.
 */
package com.dratato.financeservice.bean;

/** 保存搜索历史返回 */
public class AddSearchHistoryBean {
    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
