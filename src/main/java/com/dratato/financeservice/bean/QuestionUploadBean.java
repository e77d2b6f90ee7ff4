/*
 * Holds one questionnaire answer to upload. It is tied to a visit by visitId and to a question by
 * questionId, and it carries the answer, its order, the free-text answerContent, createBy and
 * updateBy. questionId and answer are public while the other fields are private, so those two can
 * be changed directly as well as through their setters.
 */
package com.dratato.financeservice.bean;

/** 问卷答案上传项 */
public class QuestionUploadBean {
    private String visitId;
    public int questionId;
    public String answer;
    /**
     * answerOrder is a primitive int, so it stays 0 when the empty constructor is used and
     * setAnswerOrder is never called.
     */
    private int answerOrder;
    private String answerContent;
    private String createBy;
    private String updateBy;

    public QuestionUploadBean() {
    }

    /**
     * answerContent comes last, after createBy and updateBy, which differs from the field order.
     * The constructor takes four String parameters, so swapped arguments still compile. For
     * example, passing answerContent in the createBy position silently stores the text as
     * createBy.
     */
    public QuestionUploadBean(String visitId, int questionId, String answer, int answerOrder, String createBy,
                              String updateBy, String answerContent) {
        this.visitId = visitId;
        this.questionId = questionId;
        this.answer = answer;
        this.answerOrder = answerOrder;
        this.createBy = createBy;
        this.updateBy = updateBy;
        this.answerContent = answerContent;
    }

    public String getVisitId() {
        return visitId;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public int getAnswerOrder() {
        return answerOrder;
    }

    public void setAnswerOrder(int answerOrder) {
        this.answerOrder = answerOrder;
    }

    public String getAnswerContent() {
        return answerContent;
    }

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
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
}
