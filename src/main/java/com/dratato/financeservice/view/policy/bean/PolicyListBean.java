/*
 * Holds a policy list response: a status code, a message and a DataBean whose policyDtoList holds
 * PolicyDtoListBean rows with an id, title, status, tag code, publish date and area. Only the rows
 * implement Serializable, so a single row can travel through Java serialization, for example as an
 * Intent extra, while the enclosing holders cannot. Setters store values as given, and getters
 * return them unchanged.
 */
package com.dratato.financeservice.view.policy.bean;

import java.io.Serializable;
import java.util.List;

/** 政策列表 */
public class PolicyListBean {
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
        /**
         * Null until setPolicyDtoList runs, so callers must tell a missing list from an empty one.
         */
        private List<PolicyDtoListBean> policyDtoList;

        public List<PolicyDtoListBean> getPolicyDtoList() {
            return policyDtoList;
        }

        public void setPolicyDtoList(List<PolicyDtoListBean> policyDtoList) {
            this.policyDtoList = policyDtoList;
        }

        public static class PolicyDtoListBean implements Serializable {
            /**
             * A fixed serial version keeps serialized rows readable across compatible field
             * changes.
             */
            private static final long serialVersionUID = 1L;

            private String policyId;
            private String policyTitle;
            /**
             * Status and tag code are opaque strings here; this class neither checks nor maps
             * their allowed values.
             */
            private String policyStatus;
            private String tagCode;
            private String publishDate;
            /**
             * Primitive long, so it reads 0 if never set. areaName is stored independently and is
             * not looked up from it.
             */
            private long areaCode;
            private String areaName;

            public String getPolicyId() {
                return policyId;
            }

            public void setPolicyId(String policyId) {
                this.policyId = policyId;
            }

            public String getPolicyTitle() {
                return policyTitle;
            }

            public void setPolicyTitle(String policyTitle) {
                this.policyTitle = policyTitle;
            }

            public String getPolicyStatus() {
                return policyStatus;
            }

            public void setPolicyStatus(String policyStatus) {
                this.policyStatus = policyStatus;
            }

            public String getTagCode() {
                return tagCode;
            }

            public void setTagCode(String tagCode) {
                this.tagCode = tagCode;
            }

            public String getPublishDate() {
                return publishDate;
            }

            public void setPublishDate(String publishDate) {
                this.publishDate = publishDate;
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
