/*
 * Holds a list response made of an integer status code, a message and a list of entries, each
 * pairing a string code with a description. The setters are the only way fields get values, so a
 * list that was never set stays null rather than empty.
 */
package com.dratato.financeservice.view.register.bean;

import java.util.List;

/** 企业性质列表 */
public class CompanyTypeListBean {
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
     * One entry; its code is a string, unlike the integer code of the outer response.
     */
    public static class DataDTO {
        private String code;
        private String desc;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
