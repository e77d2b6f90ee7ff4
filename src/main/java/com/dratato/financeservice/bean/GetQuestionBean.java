/*
 * Models a list of questions: each DataBean row holds an id, an order, text, a type, an options
 * list, an editEnable flag and a public String fill. Each OptionsListBean option carries its
 * question id, order, content, an int needInput, an inputContent String and two public boolean
 * flags. inputContentIsNull reports whether inputContent is missing or blank.
 */
package com.dratato.financeservice.bean;

import java.util.List;

/** 走访问卷题目 */
public class GetQuestionBean {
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
        /**
         * Public and also reachable through getFill and setFill, so direct field writes and setter
         * calls change the same value.
         */
        public String fill;
        private int questionId;
        private int questionOrder;
        private String questionContent;
        private int questionType;
        private List<OptionsListBean> optionsList;
        /**
         * Defaults to false until setEditEnable(true) runs.
         */
        private boolean editEnable;

        public String getFill() {
            return fill;
        }

        public void setFill(String fill) {
            this.fill = fill;
        }

        public int getQuestionId() {
            return questionId;
        }

        public void setQuestionId(int questionId) {
            this.questionId = questionId;
        }

        public int getQuestionOrder() {
            return questionOrder;
        }

        public void setQuestionOrder(int questionOrder) {
            this.questionOrder = questionOrder;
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

        public List<OptionsListBean> getOptionsList() {
            return optionsList;
        }

        public void setOptionsList(List<OptionsListBean> optionsList) {
            this.optionsList = optionsList;
        }

        public boolean isEditEnable() {
            return editEnable;
        }

        public void setEditEnable(boolean editEnable) {
            this.editEnable = editEnable;
        }

        public static class OptionsListBean {
            /**
             * Public with no getter or setter, so it is read and written only as a field; it
             * defaults to false.
             */
            public boolean select;
            /**
             * Written through setSelectAble or directly, but read only as a field because there is
             * no getter; it also defaults to false.
             */
            public boolean selectAble;
            /**
             * Repeats the id of the owning question on each option, so an option can be matched to
             * its question on its own.
             */
            private int questionId;
            private String optionsOrder;
            private String optionsContent;
            private int needInput;
            private String inputContent;

            public void setSelectAble(boolean selectAble) {
                this.selectAble = selectAble;
            }

            public int getQuestionId() {
                return questionId;
            }

            public void setQuestionId(int questionId) {
                this.questionId = questionId;
            }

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

            public int getNeedInput() {
                return needInput;
            }

            public void setNeedInput(int needInput) {
                this.needInput = needInput;
            }

            public String getInputContent() {
                return inputContent;
            }

            public void setInputContent(String inputContent) {
                this.inputContent = inputContent;
            }

            /**
             * Counts whitespace-only text as empty: null gives true, "  " trims to "" and gives
             * true, and " a " trims to "a" and gives false. The null test comes first, so trim()
             * is never called on null.
             */
            public boolean inputContentIsNull() {
                return inputContent == null || inputContent.trim().isEmpty();
            }
        }
    }
}
