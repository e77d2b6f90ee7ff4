/*
 * Carries one visit's evaluation: the id of the visit it refers to, a score and a free-text
 * remark, all stored as given.
 */
package com.dratato.financeservice.bean;

/** 走访评价 */
public class Remark {
    private String visitId;
    /**
     * Any int is accepted, since no range is enforced here, and an unset score reads 0.
     */
    private int score;
    private String remark;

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
}
