/*
 * Intercepts every OkHttp request to add identification headers and to log the exchange. It reads
 * the user token from SecurePreferences, picks a device id based on the stored privacy agreement,
 * and builds one requestId that is sent on every request and also as orderId when the JSON body's
 * tranfUrl names one of five e-sign endpoints. The decorated request is logged before
 * chain.proceed and the response afterwards, with elapsed time and sizes, and with the token
 * replaced by **** in the logged request headers. readRequestBody serializes the body twice: once
 * to find tranfUrl and once for the logged byte count.
 */
package com.dratato.financeservice.util;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.dratato.financeservice.activity.WelcomeActivity;
import com.dratato.financeservice.util.preference.SecurePreferences;

import java.io.IOException;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ThreadLocalRandom;

public class LoggingInterceptor implements okhttp3.Interceptor {


    private static final String TAG = "okhttp";

    @Override
    public okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {
        // An empty token means no User-Token header is added.
        String  token = SecurePreferences.getInstance().getString("User-Token", "");
        String newguid = "";
        // Unless the privacy policy is agreed to, deviceId is a 14-digit local timestamp to the
        // second rather than the Android ID.
        if (com.blankj.utilcode.util.SPUtils.getInstance("privacyPolicy").getInt("PRIVACY_AGREEMENT", 0) != WelcomeActivity.AGREED) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
            String dateStr = simpleDateFormat.format(new Date(System.currentTimeMillis()));
            newguid = dateStr;
        } else {
            newguid = com.blankj.utilcode.util.DeviceUtils.getAndroidID();
        }
        // Millis and a random 0–9999 are joined without padding, so millis 1000 with 42 gives
        // "100042", and the length varies.
        String requestId = "" + com.blankj.utilcode.util.TimeUtils.getNowMills() + ThreadLocalRandom.current().nextInt(0, 10000);

        okhttp3.Request.Builder builder = chain.request().newBuilder();
        if(!TextUtils.isEmpty(token))
        {
            builder.addHeader("User-Token", token);
        }
        // Non-JSON or unparsable bodies land in the empty catch, so such a request only lacks the
        // orderId header.
        try {
            String jsonString = readRequestBody(chain.request());
            if (!TextUtils.isEmpty(jsonString)) {
                JSONObject jsonObject = JSONObject.parseObject(jsonString);
                if (jsonObject != null && jsonObject.containsKey("tranfUrl")) {
                    String tranfUrl = jsonObject.getString("tranfUrl");
                    if ("/polar/api/udamx/esign/account-face".equals(tranfUrl) ||
                            "/polar/api/udamx/esign/account-face-result".equals(tranfUrl) ||
                            "/polar/api/udamx/esign/file-list".equals(tranfUrl) ||
                            "/polar/api/udamx/esign/mobilecode-send".equals(tranfUrl) ||
                            "/polar/api/udamx/esign/file-sign".equals(tranfUrl)) {
                        builder.addHeader("orderId", requestId);
                    }
                }
            }
        } catch (Exception e) {

        }

        // addHeader appends, so a header already on the original request is sent twice, with both
        // values.
        builder.addHeader("requestId", requestId);
        builder.addHeader("deviceId", newguid);
        String  versionName = com.blankj.utilcode.util.AppUtils.getAppVersionName();
        builder.addHeader("app_version", versionName);
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(DeviceInfo.getBrand());
        stringBuffer.append(":");
        stringBuffer.append(DeviceInfo.getModel());
        builder.addHeader("app_model", stringBuffer.toString());
        StringBuffer stringBuffer1 = new StringBuffer();
        stringBuffer1.append("android ");
        stringBuffer1.append(" os ");
        stringBuffer1.append(DeviceInfo.getOsVersion());
        // The two literal pieces leave a double space, giving "android  os " followed by the OS
        // version.
        builder.addHeader("os_version", stringBuffer1.toString());
        builder.addHeader("client_type", "Android");
        builder.addHeader("business_line", "jinfu_app");
        okhttp3.Request request = builder.build();

        // Elapsed time covers only chain.proceed and is logged in ms with one decimal; for
        // example, 12,345,678 ns prints 12.3ms.
        long start = System.nanoTime();
        AppLogger.logError(TAG,
                "okhttp: " + String.format(
                        "发送请求 %s on %s%n%s",
                        request.url(),
                        chain.connection(),
                        maskToken(String.valueOf(request.headers()), token)));

        okhttp3.Response response = chain.proceed(request);

        long end = System.nanoTime();

        // peekBody copies at most 1 MiB without consuming the response, so the caller still reads
        // the full body; only the copy's length is logged.
        okhttp3.ResponseBody responseBody = response.peekBody(1024 * 1024);
        AppLogger.logError(TAG,
                "okhttp: " + String.format(
                        "接收响应: %s 耗时： %.1fms%n %s%s%s %n返回json:%s ",
                        response.request().url(), (end - start) / 1e6d, response.headers(),
                        maskToken(String.valueOf(response.request().headers()), token),readRequestBody(response.request()).length() + " bytes",
                        responseBody.contentLength() + " bytes"));
        return response;

    }

    // Hides the user token in logged header text
    private String maskToken(String text, String token) {
        if (TextUtils.isEmpty(token)) {
            return text;
        }
        // Every occurrence of the token is replaced; for example, "User-Token: abc" with token abc
        // becomes "User-Token: ****".
        return text.replace(token, "****");
    }


    /**
     * Returns "" for a null request, a missing body or an IOException while writing; otherwise the
     * body is written into an okio Buffer and decoded as UTF-8.
     */
    private String readRequestBody(okhttp3.Request request) {
        if (request ==  null) {
            return "";
        }
        okhttp3.RequestBody requestBodyOrigin = request.body();
        if (requestBodyOrigin == null) {
            return "";
        }
        okio.Buffer buffer = new okio.Buffer();
        String readBodyStr = "";
        try {
            requestBodyOrigin.writeTo(buffer);
            readBodyStr = buffer.readString(Charset.forName("utf-8"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return readBodyStr;
    }
}
