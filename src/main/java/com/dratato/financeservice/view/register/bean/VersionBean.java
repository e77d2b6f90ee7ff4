/*
 * Holds a version response made of an integer status code and a message. The outer class has no
 * field of the nested BundleBean type; BundleBean is a separate holder for downloadUrl and
 * fileName.
 */
package com.dratato.financeservice.view.register.bean;

/** 版本信息 */
public class VersionBean {
    private int code;
    private String msg;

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

    /**
     * Stores downloadUrl and fileName as plain strings, with no checks.
     */
    public static class BundleBean {
        private String downloadUrl;
        private String fileName;

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }
    }
}
