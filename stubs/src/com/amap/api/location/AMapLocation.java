// Stand-in for the AMap location SDK (com.amap.api.location), which no registry here serves:
// one location result, a platform Location plus an error code, error text and address.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;

    private int errorCode = LOCATION_SUCCESS;
    private String errorInfo = "success";
    private String locationDetail = "";
    private String address = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    AMapLocation(Location fix) {
        super(fix);
    }

    static AMapLocation failure(int code, String info, String detail) {
        AMapLocation result = new AMapLocation("lbs");
        result.errorCode = code;
        result.errorInfo = info;
        result.locationDetail = detail;
        return result;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getLocationDetail() {
        return locationDetail;
    }

    public String getAddress() {
        return address;
    }

    void setAddress(String address) {
        this.address = address == null ? "" : address;
    }
}
