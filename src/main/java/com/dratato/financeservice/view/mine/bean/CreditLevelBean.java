/*
 * Holds a JSON response with an int code, a message and a data object of credit rating and score
 * fields, all bound by fastjson @JSONField names that match the keys. There is no parceling or
 * computation; the getters return exactly what was deserialized.
 */
package com.dratato.financeservice.view.mine.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class CreditLevelBean {


    /**
     * A primitive int, so a response with no code key leaves it at 0 instead of null.
     */
    @JSONField(name = "code")
    private int code;
    @JSONField(name = "msg")
    private String msg;
    /**
     * Stays null when the response has no data key, so callers must check it before reading
     * scores.
     */
    @JSONField(name = "data")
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
     * Every rating and score is kept as the raw String from the JSON. Callers must parse a value
     * before doing arithmetic or comparisons with it, and any key missing from the response leaves
     * its field null.
     */
    public static class DataDTO {
        @JSONField(name = "creditRating")
        private String creditRating;
        @JSONField(name = "creditRatingDesc")
        private String creditRatingDesc;
        /**
         * score sits alongside the per-area scores below, but this class computes no relation
         * between them.
         */
        @JSONField(name = "score")
        private String score;
        @JSONField(name = "gsScore")
        private String gsScore;
        @JSONField(name = "manageScore")
        private String manageScore;
        @JSONField(name = "lawScore")
        private String lawScore;
        @JSONField(name = "rhScore")
        private String rhScore;
        @JSONField(name = "assetScore")
        private String assetScore;
        @JSONField(name = "innovationScore")
        private String innovationScore;
        @JSONField(name = "riskScore")
        private String riskScore;
        /**
         * Kept as the unparsed string from the response; no date handling happens here.
         */
        @JSONField(name = "updateAt")
        private String updateAt;

        public String getCreditRating() {
            return creditRating;
        }

        public void setCreditRating(String creditRating) {
            this.creditRating = creditRating;
        }

        public String getCreditRatingDesc() {
            return creditRatingDesc;
        }

        public void setCreditRatingDesc(String creditRatingDesc) {
            this.creditRatingDesc = creditRatingDesc;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getGsScore() {
            return gsScore;
        }

        public void setGsScore(String gsScore) {
            this.gsScore = gsScore;
        }

        public String getManageScore() {
            return manageScore;
        }

        public void setManageScore(String manageScore) {
            this.manageScore = manageScore;
        }

        public String getLawScore() {
            return lawScore;
        }

        public void setLawScore(String lawScore) {
            this.lawScore = lawScore;
        }

        public String getRhScore() {
            return rhScore;
        }

        public void setRhScore(String rhScore) {
            this.rhScore = rhScore;
        }

        public String getAssetScore() {
            return assetScore;
        }

        public void setAssetScore(String assetScore) {
            this.assetScore = assetScore;
        }

        public String getInnovationScore() {
            return innovationScore;
        }

        public void setInnovationScore(String innovationScore) {
            this.innovationScore = innovationScore;
        }

        public String getRiskScore() {
            return riskScore;
        }

        public void setRiskScore(String riskScore) {
            this.riskScore = riskScore;
        }

        public String getUpdateAt() {
            return updateAt;
        }

        public void setUpdateAt(String updateAt) {
            this.updateAt = updateAt;
        }
    }
}
