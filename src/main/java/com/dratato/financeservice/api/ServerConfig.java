/*
 * Holds the API base address, decoded from a stored string when the class loads.
 */
package com.dratato.financeservice.api;

import com.dratato.financeservice.util.StringDecoder;

public class ServerConfig {


    // 接口基础地址
    public static String baseUrl = StringDecoder.decode("aHR0cHM6Ly9hcHAuanNzanJmdy5jb20=");

}
