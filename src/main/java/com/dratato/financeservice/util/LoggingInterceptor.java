package com.dratato.financeservice.util;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.dratato.financeservice.util.preference.SecurePreferences;

import java.io.IOException;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ThreadLocalRandom;

public class LoggingInterceptor implements okhttp3.w {


    private static final String TAG = "okhttp";

    @Override
    public okhttp3.ag a(okhttp3.w.a_2 chain) throws IOException {
        String  token = SecurePreferences.getInstance().getString("User-Token", "");
        String newguid = "";
        // Unless PRIVACY_AGREEMENT reads 2, deviceId is a 14-digit local timestamp to the second
        // rather than the w.e() value.
        if (com.blankj.utilcode.util.av.a("privacyPolicy").c("PRIVACY_AGREEMENT", 0) != 0x2) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
            String dateStr = simpleDateFormat.format(new Date(System.currentTimeMillis()));
            newguid = dateStr;
        } else {
            newguid = com.blankj.utilcode.util.w.e();
        }
        // The random suffix ranges from 0 to 9999 and is not zero-padded, so it is one to four
        // digits long.
        String requestId = "" + com.blankj.utilcode.util.be.b() + ThreadLocalRandom.current().nextInt(0, 10000);

        okhttp3.ae.a_2 builder = chain.a().c();
        if(!TextUtils.isEmpty(token))
        {
            builder.b("User-Token", token);
        }
        // Any failure to read or parse the body as JSON is swallowed, and header building
        // continues.
        try {
            String jsonString = readRequestBody(chain.a());
            if (!TextUtils.isEmpty(jsonString)) {
                JSONObject jsonObject = JSONObject.parseObject(jsonString);
                if (jsonObject != null && jsonObject.containsKey("tranfUrl")) {
                    String tranfUrl = jsonObject.getString("tranfUrl");
                    if ("/polar/api/udamx/esign/account-face".equals(tranfUrl) ||
                            "/polar/api/udamx/esign/account-face-result".equals(tranfUrl) ||
                            "/polar/api/udamx/esign/file-list".equals(tranfUrl) ||
                            "/polar/api/udamx/esign/mobilecode-send".equals(tranfUrl) ||
                            "/polar/api/udamx/esign/file-sign".equals(tranfUrl)) {
                        // Only these five tranfUrl values get an orderId header, and it carries
                        // the same value as requestId.
                        builder.b("orderId", requestId);
                    }
                }
            }
        } catch (Exception e) {

        }

        builder.b("requestId", requestId);
        builder.b("deviceId", newguid);
        String  versionName = com.blankj.utilcode.util.c.o();
        builder.b("app_version", versionName);
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(DeviceInfo.getBrand());
        stringBuffer.append(":");
        stringBuffer.append(DeviceInfo.getModel());
        builder.b("app_model", stringBuffer.toString());
        StringBuffer stringBuffer1 = new StringBuffer();
        stringBuffer1.append("android ");
        stringBuffer1.append(" os ");
        stringBuffer1.append(DeviceInfo.getOsVersion());
        builder.b("os_version", stringBuffer1.toString());
        builder.b("client_type", "Android");
        builder.b("business_line", "jinfu_app");
        // The request is built only after every header is added. Headers added later would not be
        // sent.
        okhttp3.ae request = builder.i();

        long start = System.nanoTime();
        AppLogger.logError(TAG,
                "okhttp: " + String.format(
                        "发送请求 %s on %s%n%s",
                        request.j(),
                        chain.b(),
                        maskToken(String.valueOf(request.l()), token)));

        okhttp3.ag response = chain.a(request);

        long end = System.nanoTime();

        okhttp3.ah responseBody = response.a(1024 * 1024);
        // Nanoseconds are divided by 1e6 to give milliseconds, so 12,345,678 ns logs as 12.3ms.
        AppLogger.logError(TAG,
                "okhttp: " + String.format(
                        "接收响应: %s 耗时： %.1fms%n %s%s%s %n返回json:%s ",
                        response.t().j(), (end - start) / 1e6d, response.y(),
                        maskToken(String.valueOf(response.t().l()), token),readRequestBody(response.t()),
                        responseBody.string()));
        return response;

    }

    // Hides the user token in logged header text
    private String maskToken(String text, String token) {
        // An empty token is skipped here because replace("") would insert "****" between every
        // character.
        if (TextUtils.isEmpty(token)) {
            return text;
        }
        return text.replace(token, "****");
    }


    /**
     * Returns "" for a null request, a missing body, or an IOException while writing the body out.
     */
    private String readRequestBody(okhttp3.ae request) {
        if (request ==  null) {
            return "";
        }
        okhttp3.af requestBodyOrigin = request.m();
        if (requestBodyOrigin == null) {
            return "";
        }
        okio.m buffer = new okio.m();
        String readBodyStr = "";
        try {
            requestBodyOrigin.writeTo(buffer);
            readBodyStr = buffer.a(Charset.forName("utf-8"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return readBodyStr;
    }
}
