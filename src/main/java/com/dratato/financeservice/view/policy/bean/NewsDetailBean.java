/*
 * Holds one news detail response: a status code, a message and a data block. The data block
 * carries the item's ids, title, submit time, content, area code and level, links to the two
 * neighbouring items, and lists of title photos, attachments, platforms and files. Most String
 * getters map null to "" and list getters map null to a new empty ArrayList. getMsg, getLastNews
 * and getNextNews return their fields as they are and can return null.
 */
package com.dratato.financeservice.view.policy.bean;

import java.util.ArrayList;
import java.util.List;

public class NewsDetailBean {

    /**
     * Unlike the other getters, getMsg returns this as it is, so it can be null.
     */
    private String msg;
    /**
     * Starts at -1, so getCode returns -1 when no code was set.
     */
    private int code = -1;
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
        // When data is null, every call builds a new DataBean that is not stored, so values set on
        // it are lost; that empty block reads "" for strings, 0 for id and areaCode, null for the
        // neighbour links and empty lists.
        return data == null ? new DataBean() : data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Numeric id stored apart from the String newsId; it is 0 when absent.
         */
        private int id;
        private String newsId;
        private String newsTitle;
        private String submitTime;
        private String content;
        /**
         * A long that stays 0 when absent; the same holds in LastNewsBean and NextNewsBean.
         */
        private long areaCode;
        private String adLevel;
        /**
         * Not defaulted by its getter, so readers must check it for null before use.
         */
        private LastNewsBean lastNews;
        /**
         * Like lastNews, returned without a default and can be null.
         */
        private NextNewsBean nextNews;
        private List<TitlePhotoListBean> titlePhotoList;
        private List<AttachmentListBean> attachmentList;
        /**
         * Declared with a wildcard, so its elements can only be read as Object.
         */
        private List<?> platformList;
        private List<FileListBean> fileList;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getNewsId() {
            return newsId == null ? "" : newsId;
        }

        public void setNewsId(String newsId) {
            this.newsId = newsId;
        }

        public String getNewsTitle() {
            return newsTitle == null ? "" : newsTitle;
        }

        public void setNewsTitle(String newsTitle) {
            this.newsTitle = newsTitle;
        }

        public String getSubmitTime() {
            return submitTime == null ? "" : submitTime;
        }

        public void setSubmitTime(String submitTime) {
            this.submitTime = submitTime;
        }

        public String getContent() {
            return content == null ? "" : content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(long areaCode) {
            this.areaCode = areaCode;
        }

        public String getAdLevel() {
            return adLevel == null ? "" : adLevel;
        }

        public void setAdLevel(String adLevel) {
            this.adLevel = adLevel;
        }

        /**
         * Returns null when the response had no such item.
         */
        public LastNewsBean getLastNews() {
            return lastNews;
        }

        public void setLastNews(LastNewsBean lastNews) {
            this.lastNews = lastNews;
        }

        /**
         * Returns null when the response had no such item.
         */
        public NextNewsBean getNextNews() {
            return nextNews;
        }

        public void setNextNews(NextNewsBean nextNews) {
            this.nextNews = nextNews;
        }

        public List<TitlePhotoListBean> getTitlePhotoList() {
            // A new empty list for each call when null, not stored; the same applies to every list
            // getter in this class.
            return titlePhotoList == null ? new ArrayList<>() : titlePhotoList;
        }

        public void setTitlePhotoList(List<TitlePhotoListBean> titlePhotoList) {
            this.titlePhotoList = titlePhotoList;
        }

        public List<AttachmentListBean> getAttachmentList() {
            return attachmentList == null ? new ArrayList<>() : attachmentList;
        }

        public void setAttachmentList(List<AttachmentListBean> attachmentList) {
            this.attachmentList = attachmentList;
        }

        public List<?> getPlatformList() {
            // A new empty list when null; as a wildcard list it cannot take additions other than
            // null.
            return platformList == null ? new ArrayList<>() : platformList;
        }

        public void setPlatformList(List<?> platformList) {
            this.platformList = platformList;
        }

        public List<FileListBean> getFileList() {
            return fileList == null ? new ArrayList<>() : fileList;
        }

        public void setFileList(List<FileListBean> fileList) {
            this.fileList = fileList;
        }

        /**
         * Holds the id, title and area code of one other news item; it has the same fields as
         * NextNewsBean but is a separate type, so the two cannot be swapped.
         */
        public static class LastNewsBean {

            private String newsId;
            private String newsTitle;
            private long areaCode;

            public String getNewsId() {
                return newsId == null ? "" : newsId;
            }

            public void setNewsId(String newsId) {
                this.newsId = newsId;
            }

            public String getNewsTitle() {
                return newsTitle == null ? "" : newsTitle;
            }

            public void setNewsTitle(String newsTitle) {
                this.newsTitle = newsTitle;
            }

            public long getAreaCode() {
                return areaCode;
            }

            public void setAreaCode(long areaCode) {
                this.areaCode = areaCode;
            }
        }

        /**
         * Same three fields as LastNewsBean; strings read "" when missing and areaCode reads 0.
         */
        public static class NextNewsBean {

            private String newsId;
            private String newsTitle;
            private long areaCode;

            public String getNewsId() {
                return newsId == null ? "" : newsId;
            }

            public void setNewsId(String newsId) {
                this.newsId = newsId;
            }

            public String getNewsTitle() {
                return newsTitle == null ? "" : newsTitle;

            }

            public void setNewsTitle(String newsTitle) {
                this.newsTitle = newsTitle;
            }

            public long getAreaCode() {
                return areaCode;
            }

            public void setAreaCode(long areaCode) {
                this.areaCode = areaCode;
            }
        }

        /**
         * Holds a file's type, name and path, each returned as "" when missing; AttachmentListBean
         * has the same fields but is a distinct type.
         */
        public static class TitlePhotoListBean {

            private String fileType;
            private String fileName;
            private String filePath;

            public String getFileType() {
                return fileType == null ? "" : fileType;
            }

            public void setFileType(String fileType) {
                this.fileType = fileType;
            }

            public String getFileName() {
                return fileName == null ? "" : fileName;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public String getFilePath() {
                return filePath == null ? "" : filePath;
            }

            public void setFilePath(String filePath) {
                this.filePath = filePath;
            }
        }

        /**
         * Same fields and null-to-"" rule as TitlePhotoListBean, kept as its own type for the
         * attachment list.
         */
        public static class AttachmentListBean {

            private String fileType;
            private String fileName;
            private String filePath;

            public String getFileType() {
                return fileType == null ? "" : fileType;
            }

            public void setFileType(String fileType) {
                this.fileType = fileType;
            }

            public String getFileName() {
                return fileName == null ? "" : fileName;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public String getFilePath() {
                return filePath == null ? "" : filePath;
            }

            public void setFilePath(String filePath) {
                this.filePath = filePath;
            }
        }

        /**
         * Pairs an oldName with a newName for one file; both getters return "" when the field is
         * missing.
         */
        public static class FileListBean {

            private String oldName;
            private String newName;

            public String getOldName() {
                return oldName == null ? "" : oldName;
            }

            public void setOldName(String oldName) {
                this.oldName = oldName;
            }

            public String getNewName() {
                return newName == null ? "" : newName;
            }

            public void setNewName(String newName) {
                this.newName = newName;
            }
        }
    }
}
