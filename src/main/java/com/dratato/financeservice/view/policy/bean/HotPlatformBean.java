/*
 * Holds a hotspot list response: a status code, a message, and a data block with a total and the
 * hotspot entries. Each entry carries an id, title, submit time, release plate, top flag, status
 * and tags. HotPlatformAdapter2 reads these entries for titles, dates, the top marker, tracking
 * and detail navigation. Getters turn a null string into "" and a null list into a new empty
 * ArrayList, so readers can use the results without null checks.
 */
package com.dratato.financeservice.view.policy.bean;

import java.util.ArrayList;
import java.util.List;

public class HotPlatformBean {
    /**
     * Starts at -1, so getCode returns -1 when the response never set a code.
     */
    private int code = -1;
    private String msg;
    /**
     * Created up front, so getData returns a non-null block until setData stores another value.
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
         * Kept as a String, not a number; getTotal returns "" when it is absent.
         */
        private String total;
        private List<HotspotListBean> hotspotList;

        public List<HotspotListBean> getHotspotList() {
            // When the field is null, each call returns a new empty list that is not stored, so
            // items added to it are lost; use setHotspotList to keep a list.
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

        public static class HotspotListBean {
            /**
             * HotPlatformAdapter2 parses this with Integer.parseInt for tracking and also passes
             * it unchanged as the hotspotId extra.
             */
            private String hotspotId;
            private String hotspotTitle;
            private String hotspotSubmitTime;
            /**
             * HotPlatformAdapter2 compares this with "0" to pick the detail page title.
             */
            private String hotspotReleasePlate;
            /**
             * HotPlatformAdapter2 shows the top marker only when this equals "1" and times are
             * shown.
             */
            private String hotspotTopFlag;
            private String hotspotStatus;
            /**
             * Same rule as the hotspot list: when absent, getTagList returns a new unstored empty
             * list each call.
             */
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
                return tagList == null ? new ArrayList<>() : tagList;
            }

            public void setTagList(List<TagListBean> tagList) {
                this.tagList = tagList;
            }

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
