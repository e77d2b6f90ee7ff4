/*
 * Holds a response with an integer status code, a message and a list of agreement entries, each
 * with a contract id and a contract name. Nothing is computed here; each getter returns whatever
 * its setter last stored, or null or zero if that setter was never called.
 */
package com.dratato.financeservice.view.register.bean;

import java.util.List;

/** 电子签章协议列表 */
public class EsignFileListAgreementBean {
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
     * One agreement entry; both fields are plain strings with no checks.
     */
    public static class DataDTO {
        private String contractId;
        private String contractName;

        public String getContractId() {
            return contractId;
        }

        public void setContractId(String contractId) {
            this.contractId = contractId;
        }

        public String getContractName() {
            return contractName;
        }

        public void setContractName(String contractName) {
            this.contractName = contractName;
        }
    }
}
