/*
 * Pairs a name with a content string; the constructor replaces both empty-string defaults,
 * including with null.
 */
package com.dratato.financeservice.view.mine.bean;

public class DataBean {

    public DataBean(String name, String content) {
        this.name = name;
        this.content = content;
    }

    public String name = "";
    public String content = "";
}
