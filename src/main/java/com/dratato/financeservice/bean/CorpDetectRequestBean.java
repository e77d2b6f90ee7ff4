/*
 * Builds a request from a String tranfUrl, two ints and a nested CircleBean, all filled through
 * setters. circle stays null until setCircle runs, and its three values are Strings, so numbers
 * must be turned into text before they are set.
 */
package com.dratato.financeservice.bean;

/** 周边企业检索请求 */
public class CorpDetectRequestBean {
    private String tranfUrl;
    /**
     * Plain int with no range check; it is 0 when never set.
     */
    private int graphType;
    private int pageSize;
    private CircleBean circle;

    public String getTranfUrl() {
        return tranfUrl;
    }

    public void setTranfUrl(String tranfUrl) {
        this.tranfUrl = tranfUrl;
    }

    public int getGraphType() {
        return graphType;
    }

    public void setGraphType(int graphType) {
        this.graphType = graphType;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public CircleBean getCircle() {
        return circle;
    }

    public void setCircle(CircleBean circle) {
        this.circle = circle;
    }

    public static class CircleBean {
        /**
         * Longitude, latitude and radius are all kept as text; nothing here parses or checks them,
         * so "abc" is stored as readily as "120.1".
         */
        private String lon;
        private String lat;
        private String radius;

        public String getLon() {
            return lon;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getRadius() {
            return radius;
        }

        public void setRadius(String radius) {
            this.radius = radius;
        }
    }
}
