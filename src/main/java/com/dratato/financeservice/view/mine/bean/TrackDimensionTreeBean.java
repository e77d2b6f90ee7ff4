/*
 * Maps the tracking dimension tree: code, msg, and a list of groups. Each group has a
 * dimensionName and a list of leaf items, each with a code, a name and a select flag.
 */
package com.dratato.financeservice.view.mine.bean;

import java.util.List;

/** 联企示提示维度 */
public class TrackDimensionTreeBean {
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
     * One group: its own dimensionName plus the leaf items below it. A leaf has its own
     * dimensionName field, separate from the group's.
     */
    public static class DataBean {
        private String dimensionName;
        private List<ListBean> list;

        public String getDimensionName() {
            return dimensionName;
        }

        public void setDimensionName(String dimensionName) {
            this.dimensionName = dimensionName;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * dimensionCode identifies the leaf; dimensionName is its display text.
         */
        public static class ListBean {
            private String dimensionCode;
            private String dimensionName;
            /**
             * Starts false and changes only through setSelect, unless the response carries a
             * select value.
             */
            private boolean select;

            public String getDimensionCode() {
                return dimensionCode;
            }

            public void setDimensionCode(String dimensionCode) {
                this.dimensionCode = dimensionCode;
            }

            public String getDimensionName() {
                return dimensionName;
            }

            public void setDimensionName(String dimensionName) {
                this.dimensionName = dimensionName;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
