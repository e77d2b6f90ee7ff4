/*
 * Carries seven string fields, read from JSON through fastjson key names and passed between
 * Android components as a Parcelable. writeToParcel writes corNo, appType, reqNo, areaCode,
 * fbaCorName, fbaBranchName and reqStt in that order. The protected Parcel constructor, reached
 * through CREATOR, reads them back in the same order.
 */
package com.dratato.financeservice.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class NeedEvaluateBean implements Parcelable {

    @JSONField(name = "corNo")
    private String corNo;
    @JSONField(name = "appType")
    private String appType;
    @JSONField(name = "reqNo")
    private String reqNo;
    @JSONField(name = "areaCode")
    private String areaCode;
    @JSONField(name = "fbaCorName")
    private String fbaCorName;
    @JSONField(name = "fbaBranchName")
    private String fbaBranchName;
    @JSONField(name = "reqStt")
    private String reqStt;

    /**
     * No-arg constructor that lets fastjson create the bean before its setters fill the fields.
     */
    public NeedEvaluateBean() {
    }

    public String getReqStt() {
        return reqStt;
    }

    public void setReqStt(String reqStt) {
        this.reqStt = reqStt;
    }

    /**
     * Static accessor that returns the same CREATOR instance declared below.
     */
    public static Creator<NeedEvaluateBean> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Strings carry their own null marker, so null fields come back as null after the round trip;
     * the order here must match the constructor's reads.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.corNo);
        dest.writeString(this.appType);
        dest.writeString(this.reqNo);
        dest.writeString(this.areaCode);
        dest.writeString(this.fbaCorName);
        dest.writeString(this.fbaBranchName);
        dest.writeString(this.reqStt);
    }

    /**
     * Reads the seven strings in write order. Because all are Strings, a swapped read corrupts
     * values without raising any error.
     */
    protected NeedEvaluateBean(Parcel in) {
        this.corNo = in.readString();
        this.appType = in.readString();
        this.reqNo = in.readString();
        this.areaCode = in.readString();
        this.fbaCorName = in.readString();
        this.fbaBranchName = in.readString();
        this.reqStt = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel and to allocate
     * arrays.
     */
    public static final Creator<NeedEvaluateBean> CREATOR = new Creator<NeedEvaluateBean>() {
        @Override
        public NeedEvaluateBean createFromParcel(Parcel source) {
            return new NeedEvaluateBean(source);
        }

        @Override
        public NeedEvaluateBean[] newArray(int size) {
            return new NeedEvaluateBean[size];
        }
    };

    public String getCorNo() {
        return corNo;
    }

    public void setCorNo(String corNo) {
        this.corNo = corNo;
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public String getReqNo() {
        return reqNo;
    }

    public void setReqNo(String reqNo) {
        this.reqNo = reqNo;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getFbaCorName() {
        return fbaCorName;
    }

    public void setFbaCorName(String fbaCorName) {
        this.fbaCorName = fbaCorName;
    }

    public String getFbaBranchName() {
        return fbaBranchName;
    }

    public void setFbaBranchName(String fbaBranchName) {
        this.fbaBranchName = fbaBranchName;
    }

}
