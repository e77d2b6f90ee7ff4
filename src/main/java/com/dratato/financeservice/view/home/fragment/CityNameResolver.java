/*
 * Looks up a city name for a four-character area prefix by scanning the paired code and name
 * arrays from app resources.
 */
package com.dratato.financeservice.view.home.fragment;

import android.content.Context;

import com.dratato.financeservice.R;

public class CityNameResolver {

    public static String getCityNameByCode(Context context, String areaCode) {
        // 取地址-市.  这里用地址码表对应循环查找
        String cityName = "";
        String[] addressCode = context.getResources().getStringArray(R.array.addressCode);
        String[] address = context.getResources().getStringArray(R.array.address);
        for (int i = 0; i < addressCode.length; i++) {
            // Only the first four characters of each code are compared, and the two arrays are
            // paired by index. The loop does not stop at a match, so the last match wins, and no
            // match returns the empty string.
            if (areaCode.equals(addressCode[i].substring(0, 4))) {
                cityName = address[i];
            }
        }
        return cityName;
    }
}
