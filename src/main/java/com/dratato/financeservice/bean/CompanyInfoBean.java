/*
 * Holds a company-info result as a code, a message and a DataDTO of company fields. Each fastjson
 * @JSONField name matches its field name, so JSON keys map one to one. DataDTO gets its no-arg
 * constructor, getters and setters from Lombok, while the outer class writes its accessors by
 * hand.
 */
package com.dratato.financeservice.bean;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

public class CompanyInfoBean {

    /**
     * Declared as an Integer rather than an int, so it stays null instead of reading 0 when no
     * value is set.
     */
    @JSONField(name = "code")
    private Integer code;
    @JSONField(name = "msg")
    private String msg;
    @JSONField(name = "data")
    private DataDTO data;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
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

    @NoArgsConstructor
    @Getter
    @Setter
    public static class DataDTO {

        /**
         * Most string fields default to the placeholder "无", so a key absent from parsed JSON
         * leaves that text in place. pciRegCapical alone defaults to an empty string, and
         * downloadCreditReport, an Integer with no default, stays null unless the JSON or a setter
         * supplies a value.
         */
        @JSONField(name = "pciNameCn")
        private String pciNameCn = "无";
        @JSONField(name = "pciOrgCode")
        private String pciOrgCode = "无";
        @JSONField(name = "pciLegal")
        private String pciLegal = "无";
        @JSONField(name = "pciPhone")
        private String pciPhone = "无";
        @JSONField(name = "pciCon1Name")
        private String pciCon1Name = "无";
        @JSONField(name = "pciCon1Phone")
        private String pciCon1Phone = "无";
        @JSONField(name = "pciStt")
        private String pciStt = "无";
        @JSONField(name = "pciRegCapical")
        private String pciRegCapical = "";
        @JSONField(name = "pciBelongType")
        private String pciBelongType = "无";
        @JSONField(name = "checkTime")
        private String checkTime = "无";
        @JSONField(name = "fareStart")
        private String fareStart = "无";
        @JSONField(name = "fareEnd")
        private String fareEnd = "无";
        @JSONField(name = "pciFinanceNo")
        private String pciFinanceNo = "无";
        @JSONField(name = "belongOrg")
        private String belongOrg = "无";
        @JSONField(name = "fareScope")
        private String fareScope = "无";
        @JSONField(name = "currency")
        private String currency = "无";

        //判断是否是企业下载征信报告
        @JSONField(name = "downloadCreditReport")
        private Integer downloadCreditReport;


    }
}
