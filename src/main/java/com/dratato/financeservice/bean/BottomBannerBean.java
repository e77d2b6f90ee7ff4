/*
 * Groups an action string, a ParamBean of page settings and an AnalysysBean of an event name plus
 * properties, all as public fields with no defaults, so unset members stay null or 0.
 */
package com.dratato.financeservice.bean;

public class BottomBannerBean {

    public String action;
    public ParamBean param;
    public AnalysysBean analysys;

    public static class ParamBean {

        public String transparentStatusBar;
        public String pageName;
        public String isnavhidden;
        public int creditType;
        public int introType;
        public String page;
        public String url;
    }

    public static class AnalysysBean {

        public PropertiesBean properties;
        public String event;
    }

    public static class PropertiesBean {

        /**
         * Java permits $ in identifiers.
         */
        public String $title;
        public String resource_domain;
        public String next_page_url;
        public String resource_name;
    }
}
