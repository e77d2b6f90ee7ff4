/*
 * Data holder for the face-verification start response: code and msg at the top, with flowId and
 * authUrl nested under data. Each field has a plain getter and setter so a JSON mapper can fill it
 * by name, and data stays null if the response omits it.
 */
package com.dratato.financeservice.bean;

/** 发起人脸识别返回 */
public class AccountFaceBean {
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

    /**
     * This class is static, so a mapper can create it without an outer instance.
     */
    public static class DataBean {
        private String flowId;
        private String authUrl;

        public String getFlowId() {
            return flowId;
        }

        public void setFlowId(String flowId) {
            this.flowId = flowId;
        }

        public String getAuthUrl() {
            return authUrl;
        }

        public void setAuthUrl(String authUrl) {
            this.authUrl = authUrl;
        }
    }
}
