/*
 * Holds the reply to uploading a reason for a visit that did not take place.
 */
package com.dratato.financeservice.bean;

/** 未走访原因上传返回 */
public class UploadCauseBean {
    private int code;
    /**
     * Named message rather than msg as in the sibling reply classes, so the getter is getMessage.
     */
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
