/*
 * Holds the logged-in user's profile and a resource tree of allowed features, stored through Java
 * serialization. The top class wraps a status code, a message and a DataBean; DataBean holds one
 * UserInfoBean and a list of AppWhiteTreeBean nodes, each with child nodes. Every class in the
 * tree implements Serializable, because writing the outer object writes every reachable field, and
 * any non-serializable one would raise NotSerializableException. All nested classes are static, so
 * none carries a hidden reference to an enclosing instance that would also have to be written.
 */
package com.dratato.financeservice.bean;

import java.io.Serializable;
import java.util.List;

/** 用户信息及权限（auth-list），会序列化保存到本地 */
public class UserPermissionsBean implements Serializable {
    /**
     * Fixed at 1 so a copy saved earlier can still be read after compatible changes; changing it
     * makes reading old copies fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private int code;
    private String msg;
    /**
     * Null until set; code and msg are serialized along with it.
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

    /**
     * Declares its own serialVersionUID, since each class is versioned separately during
     * serialization.
     */
    public static class DataBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private UserInfoBean userInfo;
        /**
         * Declared as List, so serialization succeeds only if the list object itself is
         * serializable, as ArrayList is.
         */
        private List<AppWhiteTreeBean> appWhiteTree;

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        public List<AppWhiteTreeBean> getAppWhiteTree() {
            return appWhiteTree;
        }

        public void setAppWhiteTree(List<AppWhiteTreeBean> appWhiteTree) {
            this.appWhiteTree = appWhiteTree;
        }

        /**
         * Flat profile record: identity, role, organisation, area, company and
         * legal-representative details, and gesture-login settings, all stored as given.
         */
        public static class UserInfoBean implements Serializable {
            private static final long serialVersionUID = 1L;

            private String userId;
            private String loginName;
            private String userName;
            private String userPhone;
            /**
             * userLevel and roleType are Strings, so comparisons against them must use equals.
             */
            private String userLevel;
            private String roleType;
            /**
             * Each entry carries only a role id; an unset list is null rather than empty.
             */
            private List<RoleListBean> roleList;
            private String orgId;
            private String orgName;
            /**
             * An int that reads 0 when never set, which cannot be told apart from an explicit 0.
             */
            private int orgLevel;
            /**
             * A long, as in the street list reply, so large area codes fit without overflow.
             */
            private long areaCode;
            private String areaName;
            private String corName;
            private String corOrgCode;
            private String pciLegal;
            /**
             * Stored as a String, which keeps characters and leading zeros that a numeric type
             * would drop.
             */
            private String pciLegalIdNo;
            private String pciPhone;
            private String electronicSignatureId;
            /**
             * Both gesture fields are Strings, not booleans, and no true/false mapping happens
             * here.
             */
            private String enableGestureLogin;
            private String gestureSet;

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getLoginName() {
                return loginName;
            }

            public void setLoginName(String loginName) {
                this.loginName = loginName;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getUserPhone() {
                return userPhone;
            }

            public void setUserPhone(String userPhone) {
                this.userPhone = userPhone;
            }

            public String getUserLevel() {
                return userLevel;
            }

            public void setUserLevel(String userLevel) {
                this.userLevel = userLevel;
            }

            public String getRoleType() {
                return roleType;
            }

            public void setRoleType(String roleType) {
                this.roleType = roleType;
            }

            public List<RoleListBean> getRoleList() {
                return roleList;
            }

            public void setRoleList(List<RoleListBean> roleList) {
                this.roleList = roleList;
            }

            public String getOrgId() {
                return orgId;
            }

            public void setOrgId(String orgId) {
                this.orgId = orgId;
            }

            public String getOrgName() {
                return orgName;
            }

            public void setOrgName(String orgName) {
                this.orgName = orgName;
            }

            public int getOrgLevel() {
                return orgLevel;
            }

            public void setOrgLevel(int orgLevel) {
                this.orgLevel = orgLevel;
            }

            public long getAreaCode() {
                return areaCode;
            }

            public void setAreaCode(long areaCode) {
                this.areaCode = areaCode;
            }

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public String getCorName() {
                return corName;
            }

            public void setCorName(String corName) {
                this.corName = corName;
            }

            public String getCorOrgCode() {
                return corOrgCode;
            }

            public void setCorOrgCode(String corOrgCode) {
                this.corOrgCode = corOrgCode;
            }

            public String getPciLegal() {
                return pciLegal;
            }

            public void setPciLegal(String pciLegal) {
                this.pciLegal = pciLegal;
            }

            public String getPciLegalIdNo() {
                return pciLegalIdNo;
            }

            public void setPciLegalIdNo(String pciLegalIdNo) {
                this.pciLegalIdNo = pciLegalIdNo;
            }

            public String getPciPhone() {
                return pciPhone;
            }

            public void setPciPhone(String pciPhone) {
                this.pciPhone = pciPhone;
            }

            public String getElectronicSignatureId() {
                return electronicSignatureId;
            }

            public void setElectronicSignatureId(String electronicSignatureId) {
                this.electronicSignatureId = electronicSignatureId;
            }

            public String getEnableGestureLogin() {
                return enableGestureLogin;
            }

            public void setEnableGestureLogin(String enableGestureLogin) {
                this.enableGestureLogin = enableGestureLogin;
            }

            public String getGestureSet() {
                return gestureSet;
            }

            public void setGestureSet(String gestureSet) {
                this.gestureSet = gestureSet;
            }

            /**
             * Serializable like its parents, since role entries are written together with the
             * profile.
             */
            public static class RoleListBean implements Serializable {
                private static final long serialVersionUID = 1L;

                private String roleId;

                public String getRoleId() {
                    return roleId;
                }

                public void setRoleId(String roleId) {
                    this.roleId = roleId;
                }
            }
        }

        /**
         * A two-level tree: each node has a resource name and children, and the children carry
         * names only, so the depth never exceeds two.
         */
        public static class AppWhiteTreeBean implements Serializable {
            private static final long serialVersionUID = 1L;

            private String resourceName;
            /**
             * Null when never set; code that searches for a resource name must check both this
             * level and the children.
             */
            private List<ChildrenBean> children;

            public String getResourceName() {
                return resourceName;
            }

            public void setResourceName(String resourceName) {
                this.resourceName = resourceName;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }

            public void setChildren(List<ChildrenBean> children) {
                this.children = children;
            }

            /**
             * Has no children field, so the tree stops at this level.
             */
            public static class ChildrenBean implements Serializable {
                private static final long serialVersionUID = 1L;

                private String resourceName;

                public String getResourceName() {
                    return resourceName;
                }

                public void setResourceName(String resourceName) {
                    this.resourceName = resourceName;
                }
            }
        }
    }
}
