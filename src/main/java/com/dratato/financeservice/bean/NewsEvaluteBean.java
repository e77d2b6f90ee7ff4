/*
 * Holds an evaluation to submit: a visitId, an int score, a remark text and the createBy, updateBy
 * and createAt strings. Unlike the response beans here, it has no code or msg. No range check runs
 * on score, so any int, including a negative one, is stored as given.
 */
package com.dratato.financeservice.bean;

/** 消息评价提交 */
public class NewsEvaluteBean {
    private String visitId;
    private int score;
    private String remark;
    private String createBy;
    private String updateBy;
    private String createAt;

    public String getVisitId() {
        return visitId;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getCreateAt() {
        return createAt;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }
}
