/*
 * Holds one financial product's detail record as plain string properties, each with a setter and a
 * getter, and prints them all through toString. Every field starts as an empty string, so a new
 * instance returns "" rather than null from any getter until a setter changes it. Setters store
 * the argument unchanged, with no trimming, parsing or null check. Values that look numeric or
 * date-like therefore stay text, and any conversion is left to callers. The class is Serializable,
 * so instances can go through Java object serialization together with the strings they hold.
 */
package com.dratato.financeservice.bean;

import java.io.Serializable;

/**
 * 金融产品详情
 */
public class FinProdBean implements Serializable {

    /**
     * The "" initializers are the only null guard in this class. They cover fields that are never
     * set, but a setter passed null replaces them. For example, new FinProdBean().getFprDesc()
     * gives "", while after setFprDesc(null) it gives null and toString prints 'null'. id is a
     * String here, while FinProdTopListBean's list entry keeps id as an int. Copying between the
     * two needs String.valueOf or Integer.parseInt, and parseInt throws NumberFormatException on
     * the default "".
     */
    private String id = "";
    private String fprFlowNo = "";
    private String fprProName = "";
    private String fprProType = "";
    private String fprUserNo = "";
    private String fprLoanDate = "";
    /**
     * These values are plain strings, so comparing them directly is textual: "10" sorts before
     * "9", and "3.5" is not equal to "3.50". Numeric use needs parsing first, and
     * Double.parseDouble("") throws, so a field left at its default must be checked for empty
     * before it is converted.
     */
    private String fprBeginRate = "";
    private String fprEndRate = "";
    private String fprLoanAmt = "";
    private String fprGuaType = "";
    private String fprLoanPurpose = "";
    private String fprStt = "";
    private String fprOptime = "";
    private String fprProchr = "";
    private String fprDesc = "";
    private String fprFlow = "";
    private String fprLoanToAmt = "";
    private String fprLoanToDate = "";
    private String fprProductType = "";
    private String fprMeasures = "";
    private String fprFinProType = "";
    private String fprUsingCity = "";
    private String fprPolicyType = "";
    private String fprPolicyName = "";
    private String fprPolicyNo = "";
    private String fprIscny = "";
    private String fprLoanType = "";
    private String fprCommPrd = "";
    private String fprOldFlowNo = "";
    private String fprInternetLoanFlag = "";
    private String fprUrl = "";
    private String fprDisplayStyle = "";
    private String fprRateType = "";
    private String fprServicePeriod = "";
    private String areaCode = "";
    private String fprContent = "";
    private String fcbFinanceClassNo = "";
    private String atcAddress = "";
    private String atcAtName = "";
    /**
     * These totals are strings too, and "" is not "0". A caller that sums or compares them must
     * treat empty as zero itself, or Integer.parseInt will throw on an unset field.
     */
    private String fprReqCountSum = "";
    private String fprEntCountSum = "";
    private String fprSuccCountSum = "";
    /**
     * orgName, orgId and productType also exist on FinProdTopListBean's list entries, where the
     * getters turn null into "". Here a setter can make them return null, so code that moves
     * values between the two types should not assume the same null handling.
     */
    private String orgName = "";
    private String orgId = "";
    /**
     * No serialVersionUID is declared, so Java derives one from the class's structure. Adding,
     * removing or retyping a field changes that value, and instances serialized before the change
     * then fail to deserialize with InvalidClassException.
     */
    private String productType = "";

    /**
     * Lists every field in declaration order as name='value' pairs inside FinProdBean{...}. For
     * example, a new instance prints FinProdBean{id='', fprFlowNo='', ...}. The list is written
     * out by hand, so a new field appears here only if it is added to this method too. Values are
     * inserted as they are, with no escaping, so the text is for reading rather than parsing.
     */
    @Override
    public String toString() {
        return "FinProdBean{" +
                "id='" + id + '\'' +
                ", fprFlowNo='" + fprFlowNo + '\'' +
                ", fprProName='" + fprProName + '\'' +
                ", fprProType='" + fprProType + '\'' +
                ", fprUserNo='" + fprUserNo + '\'' +
                ", fprLoanDate='" + fprLoanDate + '\'' +
                ", fprBeginRate='" + fprBeginRate + '\'' +
                ", fprEndRate='" + fprEndRate + '\'' +
                ", fprLoanAmt='" + fprLoanAmt + '\'' +
                ", fprGuaType='" + fprGuaType + '\'' +
                ", fprLoanPurpose='" + fprLoanPurpose + '\'' +
                ", fprStt='" + fprStt + '\'' +
                ", fprOptime='" + fprOptime + '\'' +
                ", fprProchr='" + fprProchr + '\'' +
                ", fprDesc='" + fprDesc + '\'' +
                ", fprFlow='" + fprFlow + '\'' +
                ", fprLoanToAmt='" + fprLoanToAmt + '\'' +
                ", fprLoanToDate='" + fprLoanToDate + '\'' +
                ", fprProductType='" + fprProductType + '\'' +
                ", fprMeasures='" + fprMeasures + '\'' +
                ", fprFinProType='" + fprFinProType + '\'' +
                ", fprUsingCity='" + fprUsingCity + '\'' +
                ", fprPolicyType='" + fprPolicyType + '\'' +
                ", fprPolicyName='" + fprPolicyName + '\'' +
                ", fprPolicyNo='" + fprPolicyNo + '\'' +
                ", fprIscny='" + fprIscny + '\'' +
                ", fprLoanType='" + fprLoanType + '\'' +
                ", fprCommPrd='" + fprCommPrd + '\'' +
                ", fprOldFlowNo='" + fprOldFlowNo + '\'' +
                ", fprInternetLoanFlag='" + fprInternetLoanFlag + '\'' +
                ", fprUrl='" + fprUrl + '\'' +
                ", fprDisplayStyle='" + fprDisplayStyle + '\'' +
                ", fprRateType='" + fprRateType + '\'' +
                ", fprServicePeriod='" + fprServicePeriod + '\'' +
                ", areaCode='" + areaCode + '\'' +
                ", fprContent='" + fprContent + '\'' +
                ", fcbFinanceClassNo='" + fcbFinanceClassNo + '\'' +
                ", atcAddress='" + atcAddress + '\'' +
                ", atcAtName='" + atcAtName + '\'' +
                ", fprReqCountSum='" + fprReqCountSum + '\'' +
                ", fprEntCountSum='" + fprEntCountSum + '\'' +
                ", fprSuccCountSum='" + fprSuccCountSum + '\'' +
                ", orgName='" + orgName + '\'' +
                ", orgId='" + orgId + '\'' +
                ", productType='" + productType + '\'' +
                '}';
    }

    /**
     * Each setter assigns its argument directly and returns void, so calls cannot be chained. Null
     * is accepted and is what later makes the matching getter return null instead of "".
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Getters return the stored String reference itself. Because String is immutable, a caller
     * cannot change the bean through the returned value.
     */
    public String getId() {
        return id;
    }

    public void setFprFlowNo(String fprFlowNo) {
        this.fprFlowNo = fprFlowNo;
    }

    public String getFprFlowNo() {
        return fprFlowNo;
    }

    public void setFprProName(String fprProName) {
        this.fprProName = fprProName;
    }

    public String getFprProName() {
        return fprProName;
    }

    public void setFprProType(String fprProType) {
        this.fprProType = fprProType;
    }

    public String getFprProType() {
        return fprProType;
    }

    public void setFprUserNo(String fprUserNo) {
        this.fprUserNo = fprUserNo;
    }

    public String getFprUserNo() {
        return fprUserNo;
    }

    public void setFprLoanDate(String fprLoanDate) {
        this.fprLoanDate = fprLoanDate;
    }

    public String getFprLoanDate() {
        return fprLoanDate;
    }

    public void setFprBeginRate(String fprBeginRate) {
        this.fprBeginRate = fprBeginRate;
    }

    public String getFprBeginRate() {
        return fprBeginRate;
    }

    public void setFprEndRate(String fprEndRate) {
        this.fprEndRate = fprEndRate;
    }

    public String getFprEndRate() {
        return fprEndRate;
    }

    public void setFprLoanAmt(String fprLoanAmt) {
        this.fprLoanAmt = fprLoanAmt;
    }

    public String getFprLoanAmt() {
        return fprLoanAmt;
    }

    public void setFprGuaType(String fprGuaType) {
        this.fprGuaType = fprGuaType;
    }

    public String getFprGuaType() {
        return fprGuaType;
    }

    public void setFprLoanPurpose(String fprLoanPurpose) {
        this.fprLoanPurpose = fprLoanPurpose;
    }

    public String getFprLoanPurpose() {
        return fprLoanPurpose;
    }

    public void setFprStt(String fprStt) {
        this.fprStt = fprStt;
    }

    public String getFprStt() {
        return fprStt;
    }

    public void setFprOptime(String fprOptime) {
        this.fprOptime = fprOptime;
    }

    public String getFprOptime() {
        return fprOptime;
    }

    public void setFprProchr(String fprProchr) {
        this.fprProchr = fprProchr;
    }

    public String getFprProchr() {
        return fprProchr;
    }

    public void setFprDesc(String fprDesc) {
        this.fprDesc = fprDesc;
    }

    public String getFprDesc() {
        return fprDesc;
    }

    public void setFprFlow(String fprFlow) {
        this.fprFlow = fprFlow;
    }

    public String getFprFlow() {
        return fprFlow;
    }

    public void setFprLoanToAmt(String fprLoanToAmt) {
        this.fprLoanToAmt = fprLoanToAmt;
    }

    public String getFprLoanToAmt() {
        return fprLoanToAmt;
    }

    public void setFprLoanToDate(String fprLoanToDate) {
        this.fprLoanToDate = fprLoanToDate;
    }

    public String getFprLoanToDate() {
        return fprLoanToDate;
    }

    public void setFprProductType(String fprProductType) {
        this.fprProductType = fprProductType;
    }

    public String getFprProductType() {
        return fprProductType;
    }

    public void setFprMeasures(String fprMeasures) {
        this.fprMeasures = fprMeasures;
    }

    public String getFprMeasures() {
        return fprMeasures;
    }

    public void setFprFinProType(String fprFinProType) {
        this.fprFinProType = fprFinProType;
    }

    public String getFprFinProType() {
        return fprFinProType;
    }

    public void setFprUsingCity(String fprUsingCity) {
        this.fprUsingCity = fprUsingCity;
    }

    public String getFprUsingCity() {
        return fprUsingCity;
    }

    public void setFprPolicyType(String fprPolicyType) {
        this.fprPolicyType = fprPolicyType;
    }

    public String getFprPolicyType() {
        return fprPolicyType;
    }

    public void setFprPolicyName(String fprPolicyName) {
        this.fprPolicyName = fprPolicyName;
    }

    public String getFprPolicyName() {
        return fprPolicyName;
    }

    public void setFprPolicyNo(String fprPolicyNo) {
        this.fprPolicyNo = fprPolicyNo;
    }

    public String getFprPolicyNo() {
        return fprPolicyNo;
    }

    public void setFprIscny(String fprIscny) {
        this.fprIscny = fprIscny;
    }

    public String getFprIscny() {
        return fprIscny;
    }

    public void setFprLoanType(String fprLoanType) {
        this.fprLoanType = fprLoanType;
    }

    public String getFprLoanType() {
        return fprLoanType;
    }

    public void setFprCommPrd(String fprCommPrd) {
        this.fprCommPrd = fprCommPrd;
    }

    public String getFprCommPrd() {
        return fprCommPrd;
    }

    public void setFprOldFlowNo(String fprOldFlowNo) {
        this.fprOldFlowNo = fprOldFlowNo;
    }

    public String getFprOldFlowNo() {
        return fprOldFlowNo;
    }

    /**
     * Like every field here, this is free text with no fixed set of allowed values checked in this
     * class. Any test against specific codes belongs to the caller.
     */
    public void setFprInternetLoanFlag(String fprInternetLoanFlag) {
        this.fprInternetLoanFlag = fprInternetLoanFlag;
    }

    public String getFprInternetLoanFlag() {
        return fprInternetLoanFlag;
    }

    /**
     * Stored with no format check or encoding; an unset value reads back as "".
     */
    public void setFprUrl(String fprUrl) {
        this.fprUrl = fprUrl;
    }

    public String getFprUrl() {
        return fprUrl;
    }

    public void setFprDisplayStyle(String fprDisplayStyle) {
        this.fprDisplayStyle = fprDisplayStyle;
    }

    public String getFprDisplayStyle() {
        return fprDisplayStyle;
    }

    public void setFprRateType(String fprRateType) {
        this.fprRateType = fprRateType;
    }

    public String getFprRateType() {
        return fprRateType;
    }

    public void setFprServicePeriod(String fprServicePeriod) {
        this.fprServicePeriod = fprServicePeriod;
    }

    public String getFprServicePeriod() {
        return fprServicePeriod;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setFprContent(String fprContent) {
        this.fprContent = fprContent;
    }

    public String getFprContent() {
        return fprContent;
    }

    /**
     * fcbFinanceClassNo, atcAddress and atcAtName are stored and printed the same way as the fpr
     * fields. They have no link to any other field in this class.
     */
    public void setFcbFinanceClassNo(String fcbFinanceClassNo) {
        this.fcbFinanceClassNo = fcbFinanceClassNo;
    }

    public String getFcbFinanceClassNo() {
        return fcbFinanceClassNo;
    }

    public void setAtcAddress(String atcAddress) {
        this.atcAddress = atcAddress;
    }

    public String getAtcAddress() {
        return atcAddress;
    }

    public void setAtcAtName(String atcAtName) {
        this.atcAtName = atcAtName;
    }

    public String getAtcAtName() {
        return atcAtName;
    }

    public void setFprReqCountSum(String fprReqCountSum) {
        this.fprReqCountSum = fprReqCountSum;
    }

    public String getFprReqCountSum() {
        return fprReqCountSum;
    }

    public void setFprEntCountSum(String fprEntCountSum) {
        this.fprEntCountSum = fprEntCountSum;
    }

    public String getFprEntCountSum() {
        return fprEntCountSum;
    }

    public void setFprSuccCountSum(String fprSuccCountSum) {
        this.fprSuccCountSum = fprSuccCountSum;
    }

    public String getFprSuccCountSum() {
        return fprSuccCountSum;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgId() {
        return orgId;
    }

    /**
     * productType and fprProductType are separate fields with nothing tying them together here.
     * Setting one leaves the other unchanged, and toString prints both.
     */
    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getProductType() {
        return productType;
    }
}
