/*
 * Holds a recommended-institution response: an integer status code, a message and a data object.
 * Unlike the list beans, data is a single object whose finOrgList field holds the entries, so the
 * institutions are reached through getData().getFinOrgList(), and each has orgId and orgName
 * strings.
 */
package com.dratato.financeservice.view.register.bean;

import java.util.List;

/** 推荐金融机构列表 */
public class TopStructBean {
    private int code;
    private String msg;
    private DataDTO data;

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

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Extra nesting level: data and finOrgList may each be null, so both need checking before
     * iterating.
     */
    public static class DataDTO {
        private List<FinOrgListDTO> finOrgList;

        public List<FinOrgListDTO> getFinOrgList() {
            return finOrgList;
        }

        public void setFinOrgList(List<FinOrgListDTO> finOrgList) {
            this.finOrgList = finOrgList;
        }

        /**
         * One institution, identified by its orgId string.
         */
        public static class FinOrgListDTO {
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
