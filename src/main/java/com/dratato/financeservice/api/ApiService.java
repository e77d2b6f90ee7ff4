package com.dratato.financeservice.api;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * description: 接口服务
 */
public interface ApiService {
    //get请求
    @GET
    Observable<ResponseBody> get(@Url String url);

    //get带表头请求
    @GET
    Observable<ResponseBody> getHeader(@Url String url, @HeaderMap Map<String, String> headerMap);

    //get带参数请求
    @GET
    Observable<ResponseBody> getQuery(@Url String url, @QueryMap Map<String, String> queryMap);

    //get带参数和表头请求
    @GET
    Observable<ResponseBody> getQueryHeader(@Url String url, @QueryMap Map<String, String> queryMap, @HeaderMap Map<String, String> headerMap);

    //get请求json数据
    @GET
    Observable<ResponseBody> getJson(@Url String url, @Body RequestBody body);

    //post请求
    @POST
    Observable<ResponseBody> post(@Url String url);

    //post请求表单
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> postForm(@Url String url, @FieldMap Map<String, String> formMap);

    //post带表头请求
    @POST
    Observable<ResponseBody> postHeader(@Url String url, @HeaderMap Map<String, String> headerMap);

    //post带文件请求
    @Multipart
    @POST
    Observable<ResponseBody> postFileHeader(@Url String url, @Part MultipartBody.Part pare, @HeaderMap Map<String, String> headerMap);

    //post带表单、表头请求
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> postFormHeader(@Url String url, @FieldMap Map<String, String> formMap, @HeaderMap Map<String, String> headerMap);

    //post请求json
    @POST
    Observable<ResponseBody> postJson(@Url String url, @Body RequestBody body);

    //post带json、表头请求
    @POST
    Observable<ResponseBody> postJsonHeader(@Url String url, @Body RequestBody body, @HeaderMap Map<String, String> headerMap);

}
