package com.torvotix.network.api;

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
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ApiService {

    /**
     * GET 获取请求的json结果，该方法请求一个GET链接
     * @param hosts 接口地址
     * @return 请求结果
     */
    @GET
    Observable<ResponseBody> get(@Url String hosts);

    /**
     * GET 获取请求的json结果，该方法请求一个GET链接 (支持Query地址传参)
     * @param hosts 接口地址
     * @param params 请求参数
     * @return 请求结果
     */
    @GET
    Observable<ResponseBody> getWithQuery(@Url String hosts, @QueryMap Map<String, String> params);

    /**
     * GET 获取请求的json结果，该方法请求一个GET链接 (可通过headers自定义请求头;支持接口使用Query地址传参)
     * @param hosts 接口地址
     * @param params 请求参数
     * @param headers 自定义请求头
     * @return 请求结果
     */
    @GET
    Observable<ResponseBody> getWithQueryAndHeaders(@Url String hosts, @QueryMap Map<String, String> params, @HeaderMap Map<String, String> headers);

    /**
     * POST 请求POST链接，返回请求结果
     * @param hosts 接口地址
     * @return 请求结果
     */
    @POST
    Observable<ResponseBody> post(@Url String hosts);

    /**
     * POST 请求POST链接，返回请求结果 (可通过headers自定义请求头)
     * @param hosts 接口地址
     * @param headers 自定义请求头
     * @return 请求结果
     */
    @POST
    Observable<ResponseBody> postWithHeaders(@Url String hosts, @HeaderMap Map<String, String> headers);

    /**
     * POST 请求POST链接，返回请求结果。使用Form表单字段传参，由Field传递 (可通过headers自定义请求头)
     * @param hosts 接口地址
     * @param fields Field表单字段参数
     * @param headers 自定义请求头
     * @return 请求结果
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> postForm(@Url String hosts, @FieldMap Map<String, String> fields, @HeaderMap Map<String, String> headers);

    /**
     * POST 请求POST链接，返回请求结果。使用Form表单字段传参，由Field传递
     * @param hosts 接口地址
     * @param fields Field表单字段参数
     * @return 请求结果
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> postFormFields(@Url String hosts, @FieldMap Map<String, String> fields);

    /**
     * POST 请求链接，返回请求结果。通过Body注解传递参数
     * @param hosts 接口地址
     * @param requestBody 自定义请求体
     * @param headers 自定义请求头
     * @return 请求结果
     */
    @POST
    Observable<ResponseBody> postBodyWithHeaders(@Url String hosts, @Body RequestBody requestBody, @HeaderMap Map<String, String> headers);

    /**
     * POST 请求链接，返回请求结果。通过Body注解传递参数
     * @param hosts 接口地址
     * @param requestBody 自定义请求体
     * @return 请求结果
     */
    @POST
    Observable<ResponseBody> postBody(@Url String hosts, @Body RequestBody requestBody);

    /**
     * 请求Multipart上传的文件链接，返回文件请求结果
     * @param hosts 接口地址
     * @param part 文件封装
     * @param headers 自定义请求头
     * @return 请求结果
     */
    @Multipart
    @POST
    Observable<ResponseBody> uploadPart(@Url String hosts, @Part MultipartBody.Part part, @HeaderMap Map<String, String> headers);

    /**
     * 请求Multipart上传的文件链接，返回文件请求结果。可传递多文件参数
     * @param hosts 接口地址
     * @param parts 多文件参数封装
     * @return 请求结果
     */
    @Multipart
    @POST
    Observable<ResponseBody> uploadParts(@Url String hosts, @PartMap Map<String, RequestBody> parts);

}
