/*
 * Models a case-detail reply as three nested levels: DataDTO holds the case title, company, start
 * date, nature of action and a timeline; each TimeLineDtoListDTO is one step with its date, state
 * and a selected flag; each TimeLineItemDtoListDTO under a step is a label/value pair. Readers
 * walk data, then timeLineDtoList, then timeLineItemDtoList, and any of these can be null when
 * never set.
 */
package com.dratato.financeservice.bean;

import java.util.List;

/** 联企示案件详情 */
public class TrailCaseContentBean {
    private int code;
    private String msg;
    /**
     * Null until set, so check it before walking into the timeline.
     */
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

    public static class DataDTO {
        private String title;
        private String corpName;
        /**
         * Kept as the raw String; no date parsing or format check happens here.
         */
        private String startDate;
        private String natureAction;
        /**
         * Step order is the list's own order; nothing here sorts the steps by date.
         */
        private List<TimeLineDtoListDTO> timeLineDtoList;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCorpName() {
            return corpName;
        }

        public void setCorpName(String corpName) {
            this.corpName = corpName;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getNatureAction() {
            return natureAction;
        }

        public void setNatureAction(String natureAction) {
            this.natureAction = natureAction;
        }

        public List<TimeLineDtoListDTO> getTimeLineDtoList() {
            return timeLineDtoList;
        }

        public void setTimeLineDtoList(List<TimeLineDtoListDTO> timeLineDtoList) {
            this.timeLineDtoList = timeLineDtoList;
        }

        /**
         * One timeline step; its item list holds the details shown under that step.
         */
        public static class TimeLineDtoListDTO {
            private String step;
            private String date;
            /**
             * Free-form String; no set of allowed states is enforced here.
             */
            private String state;
            /**
             * Defaults to false, and the getter is named isSelect, following the JavaBeans form
             * for boolean properties.
             */
            private boolean select;
            private List<TimeLineItemDtoListDTO> timeLineItemDtoList;

            public String getStep() {
                return step;
            }

            public void setStep(String step) {
                this.step = step;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public List<TimeLineItemDtoListDTO> getTimeLineItemDtoList() {
                return timeLineItemDtoList;
            }

            public void setTimeLineItemDtoList(List<TimeLineItemDtoListDTO> timeLineItemDtoList) {
                this.timeLineItemDtoList = timeLineItemDtoList;
            }

            /**
             * Leaf of the tree: a label and its value, both plain Strings with no further nesting.
             */
            public static class TimeLineItemDtoListDTO {
                private String label;
                private String value;

                public String getLabel() {
                    return label;
                }

                public void setLabel(String label) {
                    this.label = label;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }
    }
}
