// Stand-in for Huawei HMS ScanKit (com.huawei.hms.ml.scan), which no registry here serves:
// one scan result, passed between activities as a Parcelable.
package com.huawei.hms.ml.scan;

import android.os.Parcel;
import android.os.Parcelable;

public class HmsScan implements Parcelable {
    public static final int QRCODE_SCAN_TYPE = 1;

    private final int scanType;
    private final String originalValue;

    public HmsScan(int scanType, String originalValue) {
        this.scanType = scanType;
        this.originalValue = originalValue;
    }

    protected HmsScan(Parcel in) {
        this.scanType = in.readInt();
        this.originalValue = in.readString();
    }

    public String getOriginalValue() {
        return originalValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(scanType);
        dest.writeString(originalValue);
    }

    public static final Creator<HmsScan> CREATOR = new Creator<HmsScan>() {
        @Override
        public HmsScan createFromParcel(Parcel in) {
            return new HmsScan(in);
        }

        @Override
        public HmsScan[] newArray(int size) {
            return new HmsScan[size];
        }
    };
}
