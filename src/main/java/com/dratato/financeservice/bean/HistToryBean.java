/*
 * Carries a code and a msg with a list of operation-history entries, each a DataDTO of six
 * strings: a name, the operation, its description, the time, the user and a reason. The class only
 * stores and returns references. getData hands back the same list object that setData received, so
 * changes made through either reference show up in the other.
 */
package com.dratato.financeservice.bean;

import java.util.List;

/** 需求操作记录 */
public class HistToryBean {
    private int code;
    private String msg;
    private List<DataDTO> data;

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

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * All six fields are strings, including opTime, so any ordering or date arithmetic on it must
     * parse the text first.
     */
    public static class DataDTO {
        private String finName;
        private String operation;
        private String optionDesc;
        private String opTime;
        private String userName;
        /**
         * reason stays null for any entry where it was never set, so display code has to allow for
         * a null value here.
         */
        private String reason;

        public String getFinName() {
            return finName;
        }

        public void setFinName(String finName) {
            this.finName = finName;
        }

        public String getOperation() {
            return operation;
        }

        public void setOperation(String operation) {
            this.operation = operation;
        }

        public String getOptionDesc() {
            return optionDesc;
        }

        public void setOptionDesc(String optionDesc) {
            this.optionDesc = optionDesc;
        }

        public String getOpTime() {
            return opTime;
        }

        public void setOpTime(String opTime) {
            this.opTime = opTime;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }
}
