/*
 * Maps the list of companies that can be added for tracking: code, msg, and data with a total
 * count and a list of entries, each holding a corpId, a corpName and a checked flag. Plain getters
 * and setters for JSON mapping.
 */
package com.dratato.financeservice.view.mine.bean;

import java.util.List;

/** 联企示可添加跟踪的企业列表 */
public class TrackAddListBean {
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
        private int total;
        /**
         * Null when the response leaves it out, so callers check it before iterating.
         */
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String corpId;
            private String corpName;
            /**
             * Starts false and changes only through setChecked, unless the response carries a
             * checked value.
             */
            private boolean checked;

            public String getCorpId() {
                return corpId;
            }

            public void setCorpId(String corpId) {
                this.corpId = corpId;
            }

            public String getCorpName() {
                return corpName;
            }

            public void setCorpName(String corpName) {
                this.corpName = corpName;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
