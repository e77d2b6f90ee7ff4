/*
 * Maps the response listing financial institutions that can be designated. data is a list of
 * entries, each wrapping an orgInfo with an id and a name; plain getters and setters for JSON
 * mapping.
 */
package com.dratato.financeservice.view.finance.bean;

import java.util.List;

/** 可指定的金融机构列表 */
public class DesignatedBean {
    private int code;
    private String msg;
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

    /**
     * Only wraps orgInfo, so reading a name takes getOrgInfo().getOrgName(), and orgInfo may be
     * null when absent.
     */
    public static class DataBean {
        private OrgInfoBean orgInfo;

        public OrgInfoBean getOrgInfo() {
            return orgInfo;
        }

        public void setOrgInfo(OrgInfoBean orgInfo) {
            this.orgInfo = orgInfo;
        }

        public static class OrgInfoBean {
            /**
             * orgId and orgName are both kept as strings exactly as received.
             */
            private String orgId;
            private String orgName;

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
        }
    }
}
