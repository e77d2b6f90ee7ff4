/*
 * Reduced form of the user reply, carrying only areaCode and userId under data.userInfo; unlike
 * UserPermissionsBean, none of its classes implement Serializable, so it cannot be written with
 * ObjectOutputStream.
 */
package com.dratato.financeservice.bean;

/** 用户信息（表单方式请求 auth-list） */
public class UserPermissionsBean1 {
    private int code;
    private String msg;
    /**
     * Null until set; reaching userId takes two null checks, first data and then userInfo.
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
        private UserInfoBean userInfo;

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        public static class UserInfoBean {
            /**
             * A long that is 0 when unset, so an absent area code reads as 0.
             */
            private long areaCode;
            private String userId;

            public long getAreaCode() {
                return areaCode;
            }

            public void setAreaCode(long areaCode) {
                this.areaCode = areaCode;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }
        }
    }
}
