/*
 * Turns any Throwable into a ResponeThrowable that carries a numeric error code and a message for
 * display. convertException checks the type in a fixed order: Retrofit HttpException,
 * ApiException, parse or JSON errors, ConnectException, SSLHandshakeException,
 * SocketTimeoutException, then everything else. Each result keeps the original throwable as its
 * cause, so the stack trace is not lost. The codes come from ErrorCode, except in the ApiException
 * branch, which passes that exception's own code and message through unchanged.
 */
package com.dratato.financeservice.util;

import android.net.ParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;

import retrofit2.HttpException;

public class ExceptionHandle {

    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;

    /**
     * A null argument matches no instanceof test and falls through to UNKNOWN_ERROR with a null
     * cause.
     */
    public static ResponeThrowable convertException(Throwable e) {
        ResponeThrowable ex;
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            ex = new ResponeThrowable(e, ErrorCode.HTTP_ERROR);
            // every HTTP status is reported as a network error
            httpException.code();
            ex.message = "网络错误";
            return ex;
        } else if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            ex = new ResponeThrowable(apiException, apiException.code);
            ex.message = apiException.message;
            return ex;
        } else if (e instanceof ParseException || e instanceof JSONException) {
            ex = new ResponeThrowable(e, ErrorCode.PARSE_ERROR);
            ex.message = "解析错误";
            return ex;
        } else if (e instanceof ConnectException) {
            ex = new ResponeThrowable(e, ErrorCode.CONNECT_ERROR);
            ex.message = "连接失败";
            return ex;
        } else if (e instanceof SSLHandshakeException) {
            ex = new ResponeThrowable(e, ErrorCode.SSL_ERROR);
            ex.message = "证书验证失败";
            return ex;
        } else if (e instanceof SocketTimeoutException) {
            ex = new ResponeThrowable(e, ErrorCode.TIMEOUT);
            ex.message = "网络错误";
            return ex;
        } else {
            ex = new ResponeThrowable(e, ErrorCode.UNKNOWN_ERROR);
            ex.message = "网络错误";   //未知错误
            return ex;
        }
    }


    /**
     * Codes start at 1000, apart from the HTTP status range, so callers can tell local failures
     * from status numbers.
     */
    class ErrorCode {
        public static final int TIMEOUT = 1000;
        public static final int PARSE_ERROR = 1001;
        public static final int CONNECT_ERROR = 1002;
        public static final int HTTP_ERROR = 1003;
        public static final int SSL_ERROR = 1005;
        public static final int UNKNOWN_ERROR = 1006;
    }

    class ApiException extends RuntimeException {
        int code;
        String message;
    }


    /**
     * The public message field is separate from Throwable's detail message: because the cause is
     * passed to super, getMessage() returns the cause's toString(), not this field.
     */
    public static class ResponeThrowable extends Exception {
        public int code;
        public String message;

        public ResponeThrowable(Throwable throwable, int code) {
            super(throwable);
            // message stays null until the caller assigns it; every branch of convertException
            // assigns it.
            this.code = code;
        }
    }
}
