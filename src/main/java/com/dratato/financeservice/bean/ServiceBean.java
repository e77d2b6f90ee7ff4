/*
 * Pairs a drawable icon with a title for one entry in the list of demand types a user can publish.
 */
package com.dratato.financeservice.bean;

import android.graphics.drawable.Drawable;

/** 发布需求类型入口（图标 + 标题） */
public class ServiceBean {
    /**
     * Holds a live Drawable object rather than a resource id, so each entry keeps the icon
     * instance itself.
     */
    private Drawable imgSrc;
    private String title;

    public Drawable getImgSrc() {
        return imgSrc;
    }

    public void setImgSrc(Drawable imgSrc) {
        this.imgSrc = imgSrc;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
