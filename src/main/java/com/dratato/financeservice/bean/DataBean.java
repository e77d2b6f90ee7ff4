/*
 * Pairs a name with content and an optional line number; toString concatenates name and content
 * with no separator and a trailing newline.
 */
package com.dratato.financeservice.bean;

public class DataBean {
    public String name, content;
    public int line;

    public DataBean() {

    }

    public DataBean(String name, String content) {
        this.name = name;
        this.content = content;
    }

    public DataBean(String name, String content, int line) {
        this.name = name;
        this.content = content;
        this.line = line;
    }

    @Override
    public String toString() {
        return name + content + "\n";
    }
}
