/*
 * Holds a reduced policy list response: a status code, a message and a DataBean whose
 * policyDtoList rows carry only policyId, policyTitle and areaCode. The row type is its own class,
 * distinct from PolicyListBean's row of the same simple name, so lists of the two types cannot be
 * mixed without copying fields across.
 */
package com.dratato.financeservice.view.policy.bean;

import java.io.Serializable;
import java.util.List;

/** 热门政策列表 */
public class PolicyListBean1 {
    /**
     * Primitive, so an unset code reads as 0.
     */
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

    public static class DataBean {
        private List<PolicyDtoListBean> policyDtoList;

        public List<PolicyDtoListBean> getPolicyDtoList() {
            return policyDtoList;
        }

        public void setPolicyDtoList(List<PolicyDtoListBean> policyDtoList) {
            this.policyDtoList = policyDtoList;
        }

        public static class PolicyDtoListBean implements Serializable {
            /**
             * This serial version applies only to this class's rows and does not make them
             * readable as PolicyListBean rows.
             */
            private static final long serialVersionUID = 1L;

            private String policyId;
            private String policyTitle;
            /**
             * Reads 0 when never set.
             */
            private long areaCode;

            public String getPolicyId() {
                return policyId;
            }

            public void setPolicyId(String policyId) {
                this.policyId = policyId;
            }

            public String getPolicyTitle() {
                return policyTitle;
            }

            public void setPolicyTitle(String policyTitle) {
                this.policyTitle = policyTitle;
            }

            public long getAreaCode() {
                return areaCode;
            }

            public void setAreaCode(long areaCode) {
                this.areaCode = areaCode;
            }
        }
    }
}
