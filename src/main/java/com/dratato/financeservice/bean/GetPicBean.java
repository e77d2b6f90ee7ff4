/*
 * Holds a visit-attachment response: a status code, a message and a list of entries, each carrying
 * only an attachment name, with a getter and setter for every field.
 */
package com.dratato.financeservice.bean;

import java.util.List;

/** 走访附件 */
public class GetPicBean {
    private int code;
    private String msg;
    /**
     * Stays null until setData is called, since nothing here creates an empty list.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String attachmentName;

        public String getAttachmentName() {
            return attachmentName;
        }

        public void setAttachmentName(String attachmentName) {
            this.attachmentName = attachmentName;
        }
    }
}
