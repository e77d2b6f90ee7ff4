/*
 * Holds one menu item as an icon Drawable and a label string. Both are set once in the constructor
 * and have only getters.
 */
package com.dratato.financeservice.view.mine.bean;

import android.graphics.drawable.Drawable;

/** 我的服务菜单项（图标 + 名称） */
public class OrgMyServiceBean {
    private Drawable drawable;
    private String string;

    /**
     * Either value may be null; nothing checks them here.
     */
    public OrgMyServiceBean(Drawable drawable, String string) {
        this.drawable = drawable;
        this.string = string;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public String getString() {
        return string;
    }
}
