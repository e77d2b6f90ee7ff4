/*
 * Holds a code, a msg and a list of industries, each pairing a string id and name with an int
 * level. No method filters or orders the list, so any grouping by level is left to the caller.
 */
package com.dratato.financeservice.bean;

import java.util.List;

/** 行业列表 */
public class IndustryBean {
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

    public static class DataBean {
        private String industryId;
        private String industryName;
        /**
         * level is a primitive int, so an entry whose level was never set reads 0 rather than
         * null. That 0 cannot be told apart from a real level of 0.
         */
        private int level;

        public String getIndustryId() {
            return industryId;
        }

        public void setIndustryId(String industryId) {
            this.industryId = industryId;
        }

        public String getIndustryName() {
            return industryName;
        }

        public void setIndustryName(String industryName) {
            this.industryName = industryName;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }
    }
}
