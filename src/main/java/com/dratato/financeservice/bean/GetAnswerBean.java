/*
 * Models a list of answered questions: each DataBean row carries an id, an order, text, a type, a
 * String answer and a list of OptionsListBean options. Each option holds its order and content as
 * Strings, the int flags isSelect and needInput, and a String answerContent. Every list is null
 * until set, so iterating getData() or getOptionsList() needs a null check first.
 */
package com.dratato.financeservice.bean;

import java.util.List;

/** 走访问卷已填答案 */
public class GetAnswerBean {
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
        private int questionId;
        /**
         * Named questOrder here, while GetQuestionBean uses questionOrder, so under JavaBeans
         * naming the two types expose differently named properties.
         */
        private int questOrder;
        private String questionContent;
        /**
         * Plain int type code with no range check; it is 0 when unset.
         */
        private int questionType;
        /**
         * A single String for the whole question, stored apart from each option's answerContent;
         * nothing here keeps the two in step.
         */
        private String answer;
        private List<OptionsListBean> optionsList;

        public int getQuestionId() {
            return questionId;
        }

        public void setQuestionId(int questionId) {
            this.questionId = questionId;
        }

        public int getQuestOrder() {
            return questOrder;
        }

        public void setQuestOrder(int questOrder) {
            this.questOrder = questOrder;
        }

        public String getQuestionContent() {
            return questionContent;
        }

        public void setQuestionContent(String questionContent) {
            this.questionContent = questionContent;
        }

        public int getQuestionType() {
            return questionType;
        }

        public void setQuestionType(int questionType) {
            this.questionType = questionType;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public List<OptionsListBean> getOptionsList() {
            return optionsList;
        }

        public void setOptionsList(List<OptionsListBean> optionsList) {
            this.optionsList = optionsList;
        }

        public static class OptionsListBean {
            /**
             * The option order is a String, not an int, so sorting by it is lexical: "10" comes
             * before "2".
             */
            private String optionsOrder;
            private String optionsContent;
            /**
             * An int, not a boolean, so the getter is getIsSelect and the JavaBeans property is
             * isSelect; any int value is accepted.
             */
            private int isSelect;
            private int needInput;
            private String answerContent;

            public String getOptionsOrder() {
                return optionsOrder;
            }

            public void setOptionsOrder(String optionsOrder) {
                this.optionsOrder = optionsOrder;
            }

            public String getOptionsContent() {
                return optionsContent;
            }

            public void setOptionsContent(String optionsContent) {
                this.optionsContent = optionsContent;
            }

            public int getIsSelect() {
                return isSelect;
            }

            public void setIsSelect(int isSelect) {
                this.isSelect = isSelect;
            }

            public int getNeedInput() {
                return needInput;
            }

            public void setNeedInput(int needInput) {
                this.needInput = needInput;
            }

            public String getAnswerContent() {
                return answerContent;
            }

            public void setAnswerContent(String answerContent) {
                this.answerContent = answerContent;
            }
        }
    }
}
