/*
 * Holds only the integer status code of a search-history update reply, which reads 0 until set.
 */
package com.dratato.financeservice.bean;

/** 更新搜索历史返回 */
public class UpdateSearchHistoryBean {
    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
