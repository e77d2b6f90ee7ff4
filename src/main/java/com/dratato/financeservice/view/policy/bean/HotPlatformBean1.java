/*
 * Holds a hotspot response with the same shape and null handling as HotPlatformBean: a status
 * code, a message, and a data block with a total and entries carrying id, title, submit time,
 * release plate, top flag, status and tags. String getters return "" for null and list getters
 * return a new empty ArrayList for null. Its nested classes are separate types from
 * HotPlatformBean's, so a list of one cannot be passed where the other's list is expected, for
 * example to HotPlatformAdapter2.updateData.
 */
package com.dratato.financeservice.view.policy.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：政策热门平台
 */
public class HotPlatformBean1 {
    /**
     * Defaults to -1, which getCode returns when the response never set a code.
     */
    private int code = -1;
    private String msg;
    /**
     * Created eagerly, so getData is non-null until setData replaces it.
     */
    private DataBean data = new DataBean();

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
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
         * Stored as text; getTotal returns "" rather than null when it is missing.
         */
        private String total;
        private List<HotspotListBean> hotspotList;

        public List<HotspotListBean> getHotspotList() {
            // A null field gives a new empty list on each call, and that list is not stored, so
            // additions to it are discarded; setHotspotList is the way to keep a list.
            return hotspotList == null ? new ArrayList<>() : hotspotList;
        }

        public void setHotspotList(List<HotspotListBean> hotspotList) {
            this.hotspotList = hotspotList;
        }

        public String getTotal() {
            return total == null ? "" : total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        /**
         * Entries are plain holders; every String getter maps null to "", so comparisons such as
         * equals on the top flag or release plate do not throw.
         */
        public static class HotspotListBean {
            private String hotspotId;
            private String hotspotTitle;
            private String hotspotSubmitTime;
            private String hotspotReleasePlate;
            private String hotspotTopFlag;
            private String hotspotStatus;
            private List<TagListBean> tagList;

            public String getHotspotId() {
                return hotspotId == null ? "" : hotspotId;
            }

            public void setHotspotId(String hotspotId) {
                this.hotspotId = hotspotId;
            }

            public String getHotspotTitle() {
                return hotspotTitle == null ? "" : hotspotTitle;
            }

            public void setHotspotTitle(String hotspotTitle) {
                this.hotspotTitle = hotspotTitle;
            }

            public String getHotspotSubmitTime() {
                return hotspotSubmitTime == null ? "" : hotspotSubmitTime;
            }

            public void setHotspotSubmitTime(String hotspotSubmitTime) {
                this.hotspotSubmitTime = hotspotSubmitTime;
            }

            public String getHotspotReleasePlate() {
                return hotspotReleasePlate == null ? "" : hotspotReleasePlate;
            }

            public void setHotspotReleasePlate(String hotspotReleasePlate) {
                this.hotspotReleasePlate = hotspotReleasePlate;
            }

            public String getHotspotTopFlag() {
                return hotspotTopFlag == null ? "" : hotspotTopFlag;
            }

            public void setHotspotTopFlag(String hotspotTopFlag) {
                this.hotspotTopFlag = hotspotTopFlag;
            }

            public String getHotspotStatus() {
                return hotspotStatus == null ? "" : hotspotStatus;
            }

            public void setHotspotStatus(String hotspotStatus) {
                this.hotspotStatus = hotspotStatus;
            }

            public List<TagListBean> getTagList() {
                // Same rule as the hotspot list: a new, unstored empty list when no tags were set.
                return tagList == null ? new ArrayList<>() : tagList;
            }

            public void setTagList(List<TagListBean> tagList) {
                this.tagList = tagList;
            }

            /**
             * Holds one tag name, returned as "" when it is missing.
             */
            public static class TagListBean {
                private String tagName;

                public String getTagName() {
                    return tagName == null ? "" : tagName;
                }

                public void setTagName(String tagName) {
                    this.tagName = tagName;
                }
            }
        }
    }
}
