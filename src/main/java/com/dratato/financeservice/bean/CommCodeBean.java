/*
 * Carries two int settings and implements Parcelable, so an instance can be written to a Parcel
 * and rebuilt from it.
 */
package com.dratato.financeservice.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CommCodeBean implements Parcelable {

    /**
     *加入操作的页面
     */
    int myNeedPosition = 0;

    /**
     * 点击执行的操作类型
     */
    int jumpType = 0;

    public CommCodeBean() {
    }

    /**
     * Reads the ints in the same order writeToParcel writes them, myNeedPosition then jumpType.
     * Changing one order without the other would swap the two values.
     */
    protected CommCodeBean(Parcel in) {
        myNeedPosition = in.readInt();
        jumpType = in.readInt();
    }

    public static final Creator<CommCodeBean> CREATOR = new Creator<CommCodeBean>() {
        @Override
        public CommCodeBean createFromParcel(Parcel in) {
            return new CommCodeBean(in);
        }

        @Override
        public CommCodeBean[] newArray(int size) {
            return new CommCodeBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeInt(myNeedPosition);
        parcel.writeInt(jumpType);
    }
}
