/*
 * Holds an ID-card OCR result: a code, a msg and a DataBean with the recognised name and ID number
 * as strings. No format check runs on idNumber, so whatever text the setter receives is kept as
 * is. data is null until setData is called.
 */
package com.dratato.financeservice.bean;

/** 身份证 OCR 识别返回 */
public class OCRIdInfoBean {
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
        private String name;
        private String idNumber;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIdNumber() {
            return idNumber;
        }

        public void setIdNumber(String idNumber) {
            this.idNumber = idNumber;
        }
    }
}
