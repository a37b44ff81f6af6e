package com.lanterex.yspjsyl.network;

import com.google.gson.JsonObject;
import com.lanterex.yspjsyl.network.models.ApplyInvoiceInfo;
import com.lanterex.yspjsyl.network.models.CollectionDocInfo;
import com.lanterex.yspjsyl.network.models.CollectionInfo;
import com.lanterex.yspjsyl.network.models.DocsInfo;
import com.lanterex.yspjsyl.network.models.FavoriteInfo;
import com.lanterex.yspjsyl.network.models.HistoryInfo;
import com.lanterex.yspjsyl.network.models.SavePlayRecordInfo;
import com.lanterex.yspjsyl.network.models.ShanYanLoginInfo;
import com.lanterex.yspjsyl.network.models.UnionTypeInfo;
import com.lanterex.yspjsyl.network.models.UpdateUserInfo;
import com.lanterex.yspjsyl.network.models.VerifyInfo;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface HttpApi {

    /**
     * post表单接口，请求 {key1}/index.php
     *
     * @param auth     授权
     * @param path     路径
     * @param queryMap 表单参数
     * @return
     */
    @FormUrlEncoded
    @POST("{key1}/index.php")
    Call<JsonObject> requestAuth(@Header("Authorization") String auth, @Path("key1") String path, @FieldMap Map<String, Object> queryMap);


    /**
     * post表单接口
     *
     * @param auth     请求头
     * @param key      路径
     * @param path     路径
     * @param queryMap 表单参数
     * @return
     */
    @FormUrlEncoded
    @POST("{key}/{key1}/")
    Call<JsonObject> requestPost(@HeaderMap Map<String, String> auth, @Path("key") String key, @Path("key1") String path, @FieldMap Map<String, Object> queryMap);

    /**
     * This is a single-segment form POST: the whole endpoint path is one encoded value, and no
     * trailing slash is added.
     */
    @FormUrlEncoded
    @POST("{key}")
    Call<JsonObject> requestPost1(@HeaderMap Map<String, String> auth, @Path("key") String path, @FieldMap Map<String, Object> queryMap);

    /**
     * This uses the same URL as requestPost1, but the registered converter writes the map as the
     * request body instead of as form fields.
     */
    @POST("{key}")
    Call<JsonObject> requestPost1Body(@HeaderMap Map<String, String> auth, @Path("key") String path, @Body Map<String, Object> queryMap);


    /**
     * post表单接口，返回闪验登录信息
     *
     * @param auth     请求头
     * @param key      路径
     * @param path     路径
     * @param queryMap 表单参数
     * @return
     */
    @FormUrlEncoded
    @POST("{key}/{key1}/")
    Call<ShanYanLoginInfo> requestPostAuth(@HeaderMap Map<String, String> auth, @Path("key") String key, @Path("key1") String path, @FieldMap Map<String, Object> queryMap);


    /**
     * get接口
     *
     * @param auth     授权
     * @param key      路径
     * @param path     路径
     * @param filenmae 方法名
     * @return
     */
    @GET("{key}/{key1}/{key2}/")
    Call<JsonObject> requestAuth(@Header("Authorization") String auth, @Path("key") String key, @Path("key1") String path, @Path("key2") String filenmae);

    /**
     * get接口，请求 /{key}/{key1}/index.php
     *
     * @param auth     授权
     * @param key      路径
     * @param path     路径
     * @param queryMap quary参数
     * @return
     */
    @GET("/{key}/{key1}/index.php")
    Call<JsonObject> requestAuthGet(@Header("Authorization") String auth, @Path("key") String key, @Path("key1") String path, @QueryMap Map<String, Object> queryMap);

    /**
     * get接口带map
     *
     * @param auth     请求头
     * @param path     路径
     * @param queryMap quary参数
     * @return
     */
    @GET("{key}/")
    Call<JsonObject> requestGetAuth2(@HeaderMap Map<String, String> auth, @Path("key") String path, @QueryMap Map<String, Object> queryMap);


    /**
     * quary get接口带map
     *
     * @param auth     请求头
     * @param path     路径
     * @param filenmae 方法名
     * @param type     路径
     * @param queryMap quary参数
     * @return
     */
    @GET("{key}/{key1}/{key2}/")
    Call<JsonObject> requestAuth(@HeaderMap Map<String, String> auth, @Path("key") String path, @Path("key1") String filenmae, @Path("key2") String type, @QueryMap Map<String, Object> queryMap);

    /**
     * All four path segments are required and there is no query map. A null segment value fails
     * when the call is built.
     */
    @GET("{key}/{key1}/{key2}/{key3}/")
    Call<JsonObject> requestAuth3(@HeaderMap Map<String, String> auth, @Path("key") String path, @Path("key1") String filenmae, @Path("key2") String type, @Path("key3") String param);

    /**
     * get接口
     *
     * @param auth     请求头
     * @param path     路径
     * @param filenmae 方法名
     * @return
     */
    @GET("{key}/{key1}")
    Call<JsonObject> requestGetAuth(@HeaderMap Map<String, String> auth, @Path("key") String path, @Path("key1") String filenmae);

    /**
     * get接口
     *
     * @param path
     * @param filenmae 方法名
     * @return
     */
    @GET("{key}/{key1}/")
    Call<JsonObject> requestGetNoAuth(@Path("key") String path, @Path("key1") String filenmae);

    //*************更新用户信息************

    @POST("{key1}/{key2}")
    Call<JsonObject> updateUser(@HeaderMap Map<String, String> t, @Path("key1") String path, @Path("key2") String filename, @Body RequestBody info);

    /**
     * The RequestBody is sent unchanged, so the caller sets its media type. There is no multipart
     * wrapping here.
     */
    @POST("{key1}")
    Call<JsonObject> uploadImage(@HeaderMap Map<String, String> t, @Path("key1") String filename, @Body RequestBody info);

    /**
     * 获取用户信息
     *
     * @param auth     请求头
     * @param path     路径
     * @param function 方法名
     * @return
     */
    @GET("{key}/{key1}")
    Call<UpdateUserInfo> updateUserInfo(@HeaderMap Map<String, String> auth, @Path("key") String path, @Path("key1") String function);

    /**
     * get根路径接口
     *
     * @param headerMap 请求头
     * @return
     */
    @GET("/")
    Call<JsonObject> requestGetAuth3(@HeaderMap Map<String, String> headerMap);

    /**
     * This is a one-segment GET with no trailing slash, unlike the "{key}/" templates, so the
     * server sees a different URL.
     */
    @GET("{key}")
    Call<JsonObject> requestGetAuth1(@HeaderMap Map<String, String> headerMap, @Path("key") String path);

    /**
     * This overloads requestGetAuth2. A String second argument selects this version, and a Map
     * selects the query version.
     */
    @GET("{key}/{key1}/")
    Call<JsonObject> requestGetAuth2(@HeaderMap Map<String, String> headerMap, @Path("key") String path, @Path("key1") String param);

    /**
     * Each map entry is added to the query string after the trailing slash, e.g.
     * ".../a/b/?page=1".
     */
    @GET("{key}/{key1}/")
    Call<JsonObject> requestGetAuth2Map(@HeaderMap Map<String, String> headerMap, @Path("key") String key, @Path("key1") String param, @QueryMap Map<String, Object> queryMap);

    /**
     * This is a three-segment form POST. A null map, or a null key or value in it, fails when the
     * call is built.
     */
    @FormUrlEncoded
    @POST("{key}/{key1}/{key2}/")
    Call<JsonObject> requestAuthPost(@HeaderMap Map<String, String> auth, @Path("key") String key, @Path("key1") String path, @Path("key2") String filename, @FieldMap Map<String, Object> queryMap);

    /**
     * quary put接口带map
     *
     * @param auth     请求头
     * @param path     路径
     * @param filename 路径
     * @param function 方法名
     * @param queryMap 表单参数
     * @return
     */
    @FormUrlEncoded
    @PUT("{key}/{key1}/{key2}/")
    Call<JsonObject> requestAuthPut(@HeaderMap Map<String, String> auth, @Path("key") String path, @Path("key1") String filename, @Path("key2") String function, @FieldMap Map<String, Object> queryMap);

    /**
     * quary delete接口带map
     *
     * @param auth     请求头
     * @param path     路径
     * @param queryMap quary参数
     * @return
     */
    @DELETE("{key}")
    Call<JsonObject> requestDelete(@HeaderMap Map<String, String> auth, @Path("key") String path, @QueryMap Map<String, Object> queryMap);


    /**
     * The registered converter serializes the DocsInfo object as the POST body.
     */
    @POST("{key}")
    Call<JsonObject> requestPostBody(@HeaderMap Map<String, String> auth, @Path("key") String path, @Body DocsInfo info);

    // "Get" is not upper case, so a request body is allowed
    @HTTP(method = "Get", path = "{key}/", hasBody = true)
    Call<JsonObject> requestGetAuth3(@HeaderMap Map<String, String> auth, @Path("key") String path, @Body DocsInfo info);

    /**
     * This is the third overload of requestGetAuth3. With three String segments it is a plain GET,
     * unlike the root and body-carrying variants.
     */
    @GET("{key}/{key1}/{key2}")
    Call<JsonObject> requestGetAuth3(@HeaderMap Map<String, String> headerMap, @Path("key") String path, @Path("key1") String param1, @Path("key2") String param2);

    /**
     * get接口，最后一段路径为数字
     *
     * @param headerMap 请求头
     * @param path      路径
     * @param param1    路径
     * @param param2    路径
     * @return
     */
    @GET("{key}/{key1}/{key2}")
    Call<JsonObject> requestGetAuth32(@HeaderMap Map<String, String> headerMap, @Path("key") String path, @Path("key1") String param1, @Path("key2") Integer param2);

    @HTTP(method = "DELETE", path = "{key}", hasBody = true)
    Call<JsonObject> requestUnbind(@HeaderMap Map<String, String> auth, @Path("key") String path, @Body UnionTypeInfo info);

    /**
     * post接口带body
     *
     * @param headerMap 请求头
     * @param path      路径
     * @param map       请求体
     * @return
     */
    @POST("{key}")
    Call<JsonObject> cancelFavorite(@HeaderMap Map<String, String> headerMap, @Path("key") String path, @Body FavoriteInfo map);

    /**
     * post接口带body
     *
     * @param headerMap 请求头
     * @param path      路径
     * @param map       请求体
     * @return
     */
    @POST("{key}")
    Call<JsonObject> savePlayRecord(@HeaderMap Map<String, String> headerMap, @Path("key") String path, @Body SavePlayRecordInfo map);

    /**
     * post接口带body
     *
     * @param headerMap 请求头
     * @param path      路径
     * @param map       请求体
     * @return
     */
    @POST("{key1}")
    Call<JsonObject> verifyUserInfo(@HeaderMap Map<String, String> headerMap, @Path("key1") String path, @Body VerifyInfo map);

    /**
     * post接口带body
     *
     * @param headerMap 请求头
     * @param path      路径
     * @param map       请求体
     * @return
     */
    @POST("{key}")
    Call<JsonObject> cancelCollection(@HeaderMap Map<String, String> headerMap, @Path("key") String path, @Body CollectionInfo map);

    /**
     * post接口带body
     *
     * @param headerMap 请求头
     * @param path      路径
     * @param map       请求体
     * @return
     */
    @POST("{key}")
    Call<JsonObject> collectionDoc(@HeaderMap Map<String, String> headerMap, @Path("key") String path, @Body CollectionDocInfo map);


    /**
     * post接口带body
     *
     * @param headerMap 请求头
     * @param path      路径
     * @param map       请求体
     * @return
     */
    @POST("{key}")
    Call<JsonObject> deleteHistory(@HeaderMap Map<String, String> headerMap, @Path("key") String path, @Body  HistoryInfo map);

    /**
     * post接口带body
     *
     * @param headerMap 请求头
     * @param path      路径
     * @param map       请求体
     * @return
     */
    @POST("{key}")
    Call<JsonObject> applyInvoice(@HeaderMap Map<String, String> headerMap, @Path("key") String path, @Body  ApplyInvoiceInfo map);

}
