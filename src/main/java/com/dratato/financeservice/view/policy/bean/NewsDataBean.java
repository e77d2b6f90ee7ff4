/*
 * Holds a news list response: an outer holder with a status code, a message and a DataBean, whose
 * newsList holds NewsListBean rows. Only the row type implements Serializable. A single row can
 * therefore be written with Java serialization or put in an Intent as a Serializable extra, while
 * the outer holder and DataBean cannot.
 */
package com.dratato.financeservice.view.policy.bean;

import java.io.Serializable;
import java.util.List;

/** 新闻列表 */
public class NewsDataBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<NewsListBean> newsList;

        public List<NewsListBean> getNewsList() {
            return newsList;
        }

        public void setNewsList(List<NewsListBean> newsList) {
            this.newsList = newsList;
        }

        public static class NewsListBean implements Serializable {
            /**
             * Fixed at 1L, so a serialized row stays readable after compatible field changes. A
             * change that breaks compatibility would need a new value.
             */
            private static final long serialVersionUID = 1L;

            /**
             * The numeric id is kept alongside the string newsId. They are independent fields, and
             * nothing ties one to the other.
             */
            private int id;
            private String newsId;
            private String newsTitle;
            private String submitTime;
            /**
             * Primitive long, so it reads 0 when never set. areaName is a separate string and is
             * not derived from it.
             */
            private long areaCode;
            private String areaName;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getNewsId() {
                return newsId;
            }

            public void setNewsId(String newsId) {
                this.newsId = newsId;
            }

            public String getNewsTitle() {
                return newsTitle;
            }

            public void setNewsTitle(String newsTitle) {
                this.newsTitle = newsTitle;
            }

            public String getSubmitTime() {
                return submitTime;
            }

            public void setSubmitTime(String submitTime) {
                this.submitTime = submitTime;
            }

            public long getAreaCode() {
                return areaCode;
            }

            public void setAreaCode(long areaCode) {
                this.areaCode = areaCode;
            }

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }
        }
    }
}
