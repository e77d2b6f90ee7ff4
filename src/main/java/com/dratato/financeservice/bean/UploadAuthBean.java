/*
 * Holds the reply to an authorisation-letter upload: a status code, a message, and a DataBean
 * whose only field is the stored file path.
 */
package com.dratato.financeservice.bean;

/** 授权书上传返回 */
public class UploadAuthBean {
    private int code;
    private String msg;
    /**
     * Null until set, so call getAuthorizationPath on it only after a null check.
     */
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
         * Plain String path; nothing here checks its form.
         */
        private String authorizationPath;

        public String getAuthorizationPath() {
            return authorizationPath;
        }

        public void setAuthorizationPath(String authorizationPath) {
            this.authorizationPath = authorizationPath;
        }
    }
}
