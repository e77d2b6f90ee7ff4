/*
 * One class serves both directions of an evaluation submission: visitId, userName, the Remark and
 * the answer list form the request, while code and msg carry the reply.
 */
package com.dratato.financeservice.bean;

import java.util.List;

/** 走访评价提交（请求体及返回） */
public class RemarkDto {
    private int code;
    private String msg;
    private String visitId;
    private String userName;
    /**
     * Remark carries its own visitId as well; nothing here keeps the two equal, so both must be
     * set.
     */
    private Remark remark;
    /**
     * The list is stored by reference, so later edits to the caller's list show through
     * getAnswers.
     */
    private List<QuestionUploadBean> answers;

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

    public String getVisitId() {
        return visitId;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Remark getRemark() {
        return remark;
    }

    public void setRemark(Remark remark) {
        this.remark = remark;
    }

    public List<QuestionUploadBean> getAnswers() {
        return answers;
    }

    public void setAnswers(List<QuestionUploadBean> answers) {
        this.answers = answers;
    }
}
