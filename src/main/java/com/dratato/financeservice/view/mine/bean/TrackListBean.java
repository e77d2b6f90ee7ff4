/*
 * Maps the list of tracked companies: code, msg, and data with a total count and a list of
 * entries. Each entry holds company details and four per-level counts. Plain getters and setters
 * for JSON mapping.
 */
package com.dratato.financeservice.view.mine.bean;

import java.util.List;

/** 联企示已跟踪企业列表 */
public class TrackListBean {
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
            private String legalRepresentative;
            /**
             * Kept as a double, so a whole amount reads with a fractional part unless it is
             * formatted for display.
             */
            private double registCapi;
            /**
             * startDate and trackDate are strings exactly as received, with no date parsing here.
             */
            private String startDate;
            private String trackDate;
            /**
             * riskLvNum, favorableLvNum, warningLvNum and tipsLvNum are separate counts, one per
             * level, each 0 when absent.
             */
            private int riskLvNum;
            private int favorableLvNum;
            private int warningLvNum;
            private int tipsLvNum;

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

            public String getLegalRepresentative() {
                return legalRepresentative;
            }

            public void setLegalRepresentative(String legalRepresentative) {
                this.legalRepresentative = legalRepresentative;
            }

            public double getRegistCapi() {
                return registCapi;
            }

            public void setRegistCapi(double registCapi) {
                this.registCapi = registCapi;
            }

            public String getStartDate() {
                return startDate;
            }

            public void setStartDate(String startDate) {
                this.startDate = startDate;
            }

            public String getTrackDate() {
                return trackDate;
            }

            public void setTrackDate(String trackDate) {
                this.trackDate = trackDate;
            }

            public int getRiskLvNum() {
                return riskLvNum;
            }

            public void setRiskLvNum(int riskLvNum) {
                this.riskLvNum = riskLvNum;
            }

            public int getFavorableLvNum() {
                return favorableLvNum;
            }

            public void setFavorableLvNum(int favorableLvNum) {
                this.favorableLvNum = favorableLvNum;
            }

            public int getWarningLvNum() {
                return warningLvNum;
            }

            public void setWarningLvNum(int warningLvNum) {
                this.warningLvNum = warningLvNum;
            }

            public int getTipsLvNum() {
                return tipsLvNum;
            }

            public void setTipsLvNum(int tipsLvNum) {
                this.tipsLvNum = tipsLvNum;
            }
        }
    }
}
