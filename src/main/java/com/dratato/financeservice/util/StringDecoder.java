package com.dratato.financeservice.util;

import com.blankj.utilcode.util.Utils;
import com.dratato.financeservice.R;

/**
 * Server address for ServerConfig. The value given to decode is not read: the address comes from
 * the setting "server.url" (a system property, so that a run can point the app at its server),
 * or else from the resource string server_url.
 */
public class StringDecoder {
    public static String decode(String encoded) {
        String url = System.getProperty("server.url");
        return url != null ? url : Utils.getApp().getString(R.string.server_url);
    }
}
