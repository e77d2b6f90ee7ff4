/*
 * Holds a response envelope for one platform hotspot: an int code, a message, and a data payload.
 * The payload has a title, submit time, status, release plate, top flag, content, and a list of
 * attached files, each with a name and an address. Getters never return null: String fields fall
 * back to "", the file list to an empty ArrayList, and the payload to a new DataBean, so callers
 * can chain reads such as getData().getFileList() without null checks.
 */
package com.dratato.financeservice.view.policy.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：平台详情实体类</p>
 */
public class PlatformDetailBean {

    /**
     * Starts at -1, so a bean whose code was never set reads as -1 rather than the int default 0.
     */
    private int code = -1;
    private String msg;
    /**
     * Starts filled, so getData returns this same object until setData replaces it. After
     * setData(null), each getData call builds a new DataBean that is not stored, so writes made
     * through it are lost.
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
        return data == null ? new DataBean() : data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String hotspotTitle;
        private String hotspotSubmitTime;
        private String hotspotStatus;
        private String hotspotReleasePlate;
        private String hotspotTopFlag;
        private String hotspotContent;
        private List<FileListBean> fileList;

        public String getHotspotTitle() {
            return hotspotTitle == null ? "" : hotspotTitle;
        }

        public void setHotspotTitle(String hotspotTitle) {
            this.hotspotTitle = hotspotTitle;
        }

        /**
         * The empty fallback list is created on each call and not stored, so adding to it while
         * fileList is null changes nothing on the bean.
         */
        public List<FileListBean> getFileList() {
            return fileList == null ? new ArrayList<>() : fileList;
        }

        public void setFileList(List<FileListBean> fileList) {
            this.fileList = fileList;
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

        public String getHotspotContent() {
            return hotspotContent == null ? "" : hotspotContent;
        }

        public void setHotspotContent(String hotspotContent) {
            this.hotspotContent = hotspotContent;
        }

        /**
         * One attached file; both getters return "" when the name or address is null.
         */
        public static class FileListBean {

            private String fileName;
            private String fileAddress;

            public String getFileName() {
                return fileName == null ? "" : fileName;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public String getFileAddress() {
                return fileAddress == null ? "" : fileAddress;
            }

            public void setFileAddress(String fileAddress) {
                this.fileAddress = fileAddress;
            }
        }
    }
}
