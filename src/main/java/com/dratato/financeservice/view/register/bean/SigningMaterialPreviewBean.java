/*
 * Holds a signing-material preview response: an integer status code, a message and a list of
 * entries whose only field is modelName. The list is stored and returned by reference, and it is
 * null until setData runs.
 */
package com.dratato.financeservice.view.register.bean;

import java.util.List;

/** 签约材料预览列表 */
public class SigningMaterialPreviewBean {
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

    public static class DataDTO {
        private String modelName;

        public String getModelName() {
            return modelName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }
    }
}
