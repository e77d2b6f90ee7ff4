/*
 * Holds a home-page response whose fields start at empty values, so a key that is never assigned
 * leaves "" or an empty list rather than null.
 */
package com.dratato.financeservice.bean;

import java.util.ArrayList;
import java.util.List;

public class HomeBean {

    /**
     * code : 0
     * msg : 成功
     * data : []
     */


    public int code;
    public String msg = "";
    public List<DataBean> data = new ArrayList<>();

    public static class DataBean {
        /**
         * templateId : Login_Banner
         * templateName : 轮播图
         * data : {"imageHeight":0,"imageWidth":0,"imageRows":0,"imageColumns":0,"imageUrl":"","iconNumOfRow":0,"oneScreenNum":0}
         * tstatus : false
         * aliasName : 轮播图
         */

        public String templateId = "";
        public String templateName = "";
        /**
         * Typed as String although the sample shows an object, so callers receive this block as
         * text and must parse it themselves.
         */
        public String data = "";

        public boolean tstatus;
        public String aliasName = "";

    }
}
