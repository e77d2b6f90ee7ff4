/*
 * Holds search history as a code, a msg and one DataBean with two separate lists, each beside its
 * own total. zjssList holds ZjssListBean items with an id and the search text. lllsList holds
 * LllsListBean items that add an operations string and an update time. No method ties a total to
 * its list size, so a total of 25 can sit beside a list of 10 items. Unset totals read 0 and unset
 * lists read null.
 */
package com.dratato.financeservice.bean;

import java.util.List;

/** 搜索历史 */
public class InqyursSearchHistoryBeam {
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
        /**
         * Read zjssTotal as its own value and do not assume it equals zjssList.size(). The same
         * holds for lllsTotal and lllsList.
         */
        private int zjssTotal;
        private List<ZjssListBean> zjssList;
        private int lllsTotal;
        private List<LllsListBean> lllsList;

        public int getZjssTotal() {
            return zjssTotal;
        }

        public void setZjssTotal(int zjssTotal) {
            this.zjssTotal = zjssTotal;
        }

        public List<ZjssListBean> getZjssList() {
            return zjssList;
        }

        public void setZjssList(List<ZjssListBean> zjssList) {
            this.zjssList = zjssList;
        }

        public int getLllsTotal() {
            return lllsTotal;
        }

        public void setLllsTotal(int lllsTotal) {
            this.lllsTotal = lllsTotal;
        }

        public List<LllsListBean> getLllsList() {
            return lllsList;
        }

        public void setLllsList(List<LllsListBean> lllsList) {
            this.lllsList = lllsList;
        }

        /**
         * Carries only an id and the search text, while LllsListBean also has operations and
         * updateAt. Code that handles both item types cannot treat them as one type.
         */
        public static class ZjssListBean {
            private int id;
            private String searchInfo;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getSearchInfo() {
                return searchInfo;
            }

            public void setSearchInfo(String searchInfo) {
                this.searchInfo = searchInfo;
            }
        }

        /**
         * updateAt is stored as a String, so sorting these items by time needs parsing unless the
         * text format already sorts correctly as text.
         */
        public static class LllsListBean {
            private int id;
            private String searchInfo;
            private String operations;
            private String updateAt;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getSearchInfo() {
                return searchInfo;
            }

            public void setSearchInfo(String searchInfo) {
                this.searchInfo = searchInfo;
            }

            public String getOperations() {
                return operations;
            }

            public void setOperations(String operations) {
                this.operations = operations;
            }

            public String getUpdateAt() {
                return updateAt;
            }

            public void setUpdateAt(String updateAt) {
                this.updateAt = updateAt;
            }
        }
    }
}
