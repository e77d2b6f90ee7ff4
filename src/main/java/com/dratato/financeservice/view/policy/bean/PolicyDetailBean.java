/*
 * Holds a response envelope with an int code, a message, and a Data payload for one policy notice.
 * The payload holds identifiers, title and content, level and status, industry and tag fields,
 * publish and issue dates, issuer and sponsor, conditions, application process, required
 * documents, time limit, an attachment name and address, an area code and a remark. Every String
 * getter turns null into "", so an absent field and an empty one read the same, and getData never
 * returns null. The class only stores and returns values and checks no format or range.
 */
package com.dratato.financeservice.view.policy.bean;

/**
 * <p>描述：申报通知实体类</p>
 */
public class PolicyDetailBean {

    /**
     * Defaults to -1 so an unset code differs from the int default 0.
     */
    private int code = -1;
    private String msg;
    /**
     * Left null until setData runs. Until then, and after setData(null), getData returns a new
     * Data on each call without storing it, so values set on that object are not kept.
     */
    private Data data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * new Data() is legal here only because Data is an inner class and this method runs on a
     * PolicyDetailBean instance, which becomes the new object's enclosing instance.
     */
    public Data getData() {
        return data == null ? new Data() : data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * An inner, non-static class: every Data instance holds a reference to an enclosing
     * PolicyDetailBean and cannot be created from a static context without one.
     */
    public class Data {

        /**
         * A primitive int with no null fallback; when never set it reads as 0, the same value as a
         * real id of 0.
         */
        private int id;
        private String policyId;
        private String policyTitle;
        private String policyContent;
        private String policyLevel;
        private String policyStatus;
        private String supportTypes;
        private String tagCode;
        private String industryPri;
        private String industrySec;
        private String platformList;
        private String issueName;
        private String titanic;
        private String period;
        private String publishDate;
        /**
         * publishDate and issueDate are plain Strings; nothing here parses them or checks their
         * order.
         */
        private String issueDate;
        private String issueDepartment;
        private String policySponsor;
        private String restrictiveCondition;
        private String applyProcess;
        private String requiredDoc;
        private String timeLimit;
        private String attachmentName;
        private String attachmentAddress;
        /**
         * Like id, a primitive with no fallback, so an unset value reads as 0L.
         */
        private long areaCode;
        private String implementationRoom;
        private String projectConditions;
        private String preConditions;
        private String supportIndex;
        private String submitBy;
        private String remark;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPolicyTitle() {
            return policyTitle == null ? "" : policyTitle;
        }

        /**
         * Setters store the reference as given, with no trimming or validation; storing "" and
         * storing null both read back as "".
         */
        public void setPolicyTitle(String policyTitle) {
            this.policyTitle = policyTitle;
        }

        public String getPublishDate() {
            return publishDate == null ? "" : publishDate;
        }

        public void setPublishDate(String publishDate) {
            this.publishDate = publishDate;
        }

        public String getPolicyContent() {
            return policyContent == null ? "" : policyContent;
        }

        public void setPolicyContent(String policyContent) {
            this.policyContent = policyContent;
        }

        public String getPolicyStatus() {
            return policyStatus == null ? "" : policyStatus;
        }

        public void setPolicyStatus(String policyStatus) {
            this.policyStatus = policyStatus;
        }

        public String getPolicyId() {
            return policyId == null ? "" : policyId;
        }

        public void setPolicyId(String policyId) {
            this.policyId = policyId;
        }

        public String getPolicyLevel() {
            return policyLevel == null ? "" : policyLevel;
        }

        public void setPolicyLevel(String policyLevel) {
            this.policyLevel = policyLevel;
        }

        public String getSupportTypes() {
            return supportTypes == null ? "" : supportTypes;
        }

        public void setSupportTypes(String supportTypes) {
            this.supportTypes = supportTypes;
        }

        public String getIssueName() {
            return issueName == null ? "" : issueName;
        }

        public void setIssueName(String issueName) {
            this.issueName = issueName;
        }

        public String getTitanic() {
            return titanic == null ? "" : titanic;
        }

        public void setTitanic(String titanic) {
            this.titanic = titanic;
        }

        public String getIssueDepartment() {
            return issueDepartment == null ? "" : issueDepartment;
        }

        public void setIssueDepartment(String issueDepartment) {
            this.issueDepartment = issueDepartment;
        }

        public String getIssueDate() {
            return issueDate == null ? "" : issueDate;
        }

        public void setIssueDate(String issueDate) {
            this.issueDate = issueDate;
        }

        public String getPeriod() {
            return period == null ? "" : period;
        }

        public void setPeriod(String period) {
            this.period = period;
        }

        public String getPolicySponsor() {
            return policySponsor == null ? "" : policySponsor;
        }

        public void setPolicySponsor(String policySponsor) {
            this.policySponsor = policySponsor;
        }

        public String getImplementationRoom() {
            return implementationRoom == null ? "" : implementationRoom;
        }

        public void setImplementationRoom(String implementationRoom) {
            this.implementationRoom = implementationRoom;
        }

        public String getProjectConditions() {
            return projectConditions == null ? "" : projectConditions;
        }

        public void setProjectConditions(String projectConditions) {
            this.projectConditions = projectConditions;
        }

        public String getPreConditions() {
            return preConditions == null ? "" : preConditions;
        }

        public void setPreConditions(String preConditions) {
            this.preConditions = preConditions;
        }

        public String getSupportIndex() {
            return supportIndex == null ? "" : supportIndex;
        }

        public void setSupportIndex(String supportIndex) {
            this.supportIndex = supportIndex;
        }

        public String getApplyProcess() {
            return applyProcess == null ? "" : applyProcess;
        }

        public void setApplyProcess(String applyProcess) {
            this.applyProcess = applyProcess;
        }

        public String getSubmitBy() {
            return submitBy == null ? "" : submitBy;
        }

        public void setSubmitBy(String submitBy) {
            this.submitBy = submitBy;
        }

        public String getRequiredDoc() {
            return requiredDoc == null ? "" : requiredDoc;
        }

        public void setRequiredDoc(String requiredDoc) {
            this.requiredDoc = requiredDoc;
        }

        public String getTimeLimit() {
            return timeLimit == null ? "" : timeLimit;
        }

        public void setTimeLimit(String timeLimit) {
            this.timeLimit = timeLimit;
        }

        public String getRestrictiveCondition() {
            return restrictiveCondition == null ? "" : restrictiveCondition;
        }

        public void setRestrictiveCondition(String restrictiveCondition) {
            this.restrictiveCondition = restrictiveCondition;
        }

        public String getRemark() {
            return remark == null ? "" : remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Attachment name and address are separate fields; setting one does not touch the other,
         * so nothing keeps them paired.
         */
        public String getAttachmentAddress() {
            return attachmentAddress == null ? "" : attachmentAddress;
        }

        public void setAttachmentAddress(String attachmentAddress) {
            this.attachmentAddress = attachmentAddress;
        }

        public String getAttachmentName() {
            return attachmentName == null ? "" : attachmentName;
        }

        public void setAttachmentName(String attachmentName) {
            this.attachmentName = attachmentName;
        }

        public long getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(long areaCode) {
            this.areaCode = areaCode;
        }

        /**
         * Kept as one String; this class does not split or parse it.
         */
        public String getPlatformList() {
            return platformList == null ? "" : platformList;
        }

        public void setPlatformList(String platformList) {
            this.platformList = platformList;
        }

        public String getIndustryPri() {
            return industryPri == null ? "" : industryPri;
        }

        public void setIndustryPri(String industryPri) {
            this.industryPri = industryPri;
        }

        public String getIndustrySec() {
            return industrySec == null ? "" : industrySec;
        }

        public void setIndustrySec(String industrySec) {
            this.industrySec = industrySec;
        }

        public String getTagCode() {
            return tagCode == null ? "" : tagCode;
        }

        public void setTagCode(String tagCode) {
            this.tagCode = tagCode;
        }
    }
}
