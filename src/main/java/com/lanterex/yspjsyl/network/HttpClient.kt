/*
 * Wraps the app's server API behind one shared object that the rest of the app calls by method
 * name. init reads the server root URL, loads a Session, builds one OkHttpClient, builds a
 * Retrofit HttpApi on that client, and wraps the given AndroidBus in a DispatchClient. Most public
 * methods follow the same path. They may check connectivity first and show a toast and return when
 * offline. They then build a parameter map or model body, attach headers from getHeaders, get a
 * Call from mHttpApi, and pass it to dispatchClient.enqueue with a response class and an event
 * class, so the caller gets no return value. A few methods (shanYanLogin, wxLogin, the
 * one-argument updateUserInfo) return the Call to the caller instead. All state sits in this
 * singleton, so init must finish before any request method; until then mHttpApi!! and
 * dispatchClient!! throw NullPointerException.
 */
package com.lanterex.yspjsyl.network

import android.content.Context
import android.content.pm.ApplicationInfo
import android.text.TextUtils
import com.google.gson.JsonObject
import com.umeng.commonsdk.UMConfigure
import com.ralreza.health.event.course.CourseCreateOrderEvent
import com.ralreza.health.event.course.CourseListEvent
import com.ralreza.health.event.course.CoursePayMoneyEvent
import com.ralreza.health.event.course.CourseRecommendListEvent
import com.ralreza.health.event.course.CourseTableDetailEvent
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.content.AndroidBus
import com.lanterex.yspjsyl.content.Session
import com.lanterex.yspjsyl.network.event.ApplyInvoiceResponseEvent
import com.lanterex.yspjsyl.network.event.AuthCodeResponseEvent
import com.lanterex.yspjsyl.network.event.AuthorDetailsResponseEvent
import com.lanterex.yspjsyl.network.event.BindWechatResponseEvent
import com.lanterex.yspjsyl.network.event.CancelCollectionResponseEvent
import com.lanterex.yspjsyl.network.event.CancelFavoriteResponseEvent
import com.lanterex.yspjsyl.network.event.CategoriesResponseEvent
import com.lanterex.yspjsyl.network.event.CheckUpdateResponseEvent
import com.lanterex.yspjsyl.network.event.ClinicalTokenResponseEvent
import com.lanterex.yspjsyl.network.event.CollectDocResponseEvent
import com.lanterex.yspjsyl.network.event.CollectSubmitResponseEvent
import com.lanterex.yspjsyl.network.event.CollectionConsultListResponseEvent
import com.lanterex.yspjsyl.network.event.CollectionGuideListResponseEvent
import com.lanterex.yspjsyl.network.event.CollectionVideoListResponseEvent
import com.lanterex.yspjsyl.network.event.CustomCategoriesResponseEvent
import com.lanterex.yspjsyl.network.event.CommonListOneResponseEvent
import com.lanterex.yspjsyl.network.event.CommonListTwoResponseEvent
import com.lanterex.yspjsyl.network.event.CommonSubmitResponseEvent
import com.lanterex.yspjsyl.network.event.ConfigResponseEvent
import com.lanterex.yspjsyl.network.event.ConsultDetailResponseEvent
import com.lanterex.yspjsyl.network.event.ConsultHistoryListResponseEvent
import com.lanterex.yspjsyl.network.event.ConsultListResponseEvent
import com.lanterex.yspjsyl.network.event.ConsultRecommendListResponseEvent
import com.lanterex.yspjsyl.network.event.DeleteAccountResponseEvent
import com.lanterex.yspjsyl.network.event.DeleteHistoryResponseEvent
import com.lanterex.yspjsyl.network.event.DeleteSearchHistoryResponseEvent
import com.lanterex.yspjsyl.network.event.DepartmentResponseEvent
import com.lanterex.yspjsyl.network.event.DocRemainTimesResponseEvent
import com.lanterex.yspjsyl.network.event.DocumentInfoResponseEvent
import com.lanterex.yspjsyl.network.event.ExchangeRecordResponseEvent
import com.lanterex.yspjsyl.network.event.ExchangeVoucherResponseEvent
import com.lanterex.yspjsyl.network.event.FansResponseEvent
import com.lanterex.yspjsyl.network.event.FavoriteConsultListResponseEvent
import com.lanterex.yspjsyl.network.event.FavoriteVideoListResponseEvent
import com.lanterex.yspjsyl.network.event.FollowUserResponseEvent
import com.lanterex.yspjsyl.network.event.FollowerResponseEvent
import com.lanterex.yspjsyl.network.event.HistoryGuideListResponseEvent
import com.lanterex.yspjsyl.network.event.HistoryVideoListResponseEvent
import com.lanterex.yspjsyl.network.event.HomeDataResponseEvent
import com.lanterex.yspjsyl.network.event.InvoiceRecordResponseEvent
import com.lanterex.yspjsyl.network.event.LoginResponseEvent
import com.lanterex.yspjsyl.network.event.LogoutResponseEvent
import com.lanterex.yspjsyl.network.event.MessageResponseEvent
import com.lanterex.yspjsyl.network.event.PostLikeResponseEvent
import com.lanterex.yspjsyl.network.event.QRCodeInfoResponseEvent
import com.lanterex.yspjsyl.network.event.RechargeMoneyResponseEvent
import com.lanterex.yspjsyl.network.event.RecommendVideoListResponseEvent
import com.lanterex.yspjsyl.network.event.RefreshClinicalTokenResponseEvent
import com.lanterex.yspjsyl.network.event.SavePlayRecordResponseEvent
import com.lanterex.yspjsyl.network.event.SearchIndexResponseEvent
import com.lanterex.yspjsyl.network.event.SearchResultResponseEvent
import com.lanterex.yspjsyl.network.event.SysNoticeResponseEvent
import com.lanterex.yspjsyl.network.event.TabConsultListResponseEvent
import com.lanterex.yspjsyl.network.event.TitleResponseEvent
import com.lanterex.yspjsyl.network.event.UnbindResponseEvent
import com.lanterex.yspjsyl.network.event.UploadImageResponseEvent
import com.lanterex.yspjsyl.network.event.UserInfoPayResponseEvent
import com.lanterex.yspjsyl.network.event.UserInfoResponseEvent
import com.lanterex.yspjsyl.network.event.VerifyResponseEvent
import com.lanterex.yspjsyl.network.event.VideoDetailsResponseEvent
import com.lanterex.yspjsyl.network.event.VideoListResponseEvent
import com.lanterex.yspjsyl.network.event.VipHistoryResponseEvent
import com.lanterex.yspjsyl.network.event.VipPrepayResponseEvent
import com.lanterex.yspjsyl.network.event.VipSaleResponseEvent
import com.lanterex.yspjsyl.network.event.course.CourseCancleOrderResponseEvent
import com.lanterex.yspjsyl.network.event.course.CourseCommonListResponseEvent
import com.lanterex.yspjsyl.network.event.course.CourseDetailsResponseEvent
import com.lanterex.yspjsyl.network.event.course.CourseLeaveStudyResponseEvent
import com.lanterex.yspjsyl.network.event.course.CourseRecommendBottomResponseEvent
import com.lanterex.yspjsyl.network.event.course.CourseRecommendListResponseEvent
import com.lanterex.yspjsyl.network.event.course.CourseStudyJoinResponseEvent
import com.lanterex.yspjsyl.network.event.course.CourseTablesResponseEvent
import com.lanterex.yspjsyl.network.event.course.CustomCourseCategoriesResponseEvent
import com.lanterex.yspjsyl.network.event.home.ArticleListResponseEvent
import com.lanterex.yspjsyl.network.event.home.AudioTopicResponseEvent
import com.lanterex.yspjsyl.network.event.home.LiveHistoryResponseEvent
import com.lanterex.yspjsyl.network.event.home.LivePreviewResponseEvent
import com.lanterex.yspjsyl.network.event.home.RecentLiveResponseEvent
import com.lanterex.yspjsyl.network.event.my.MyOrderDetailResponseEvent
import com.lanterex.yspjsyl.network.event.my.MyOrderListResponseEvent
import com.lanterex.yspjsyl.network.models.ApplyInvoiceInfo
import com.lanterex.yspjsyl.network.models.CollectionDocInfo
import com.lanterex.yspjsyl.network.models.CollectionInfo
import com.lanterex.yspjsyl.network.models.DocsInfo
import com.lanterex.yspjsyl.network.models.FavoriteInfo
import com.lanterex.yspjsyl.network.models.HistoryInfo
import com.lanterex.yspjsyl.network.models.SavePlayRecordInfo
import com.lanterex.yspjsyl.network.models.ShanYanLoginInfo
import com.lanterex.yspjsyl.network.models.UnionTypeInfo
import com.lanterex.yspjsyl.network.models.UpdateUserInfo
import com.lanterex.yspjsyl.network.models.VerifyInfo
import com.lanterex.yspjsyl.network.response.AuthCodeResponse
import com.lanterex.yspjsyl.network.response.AuthorDetailsResponse
import com.lanterex.yspjsyl.network.response.BResponse
import com.lanterex.yspjsyl.network.response.CategoriesResponse
import com.lanterex.yspjsyl.network.response.CheckUpdateResponse
import com.lanterex.yspjsyl.network.response.ClinicalTokenResponse
import com.lanterex.yspjsyl.network.response.CollectDocResponse
import com.lanterex.yspjsyl.network.response.CollectSubmitResponse
import com.lanterex.yspjsyl.network.response.CollectionConsultListResponse
import com.lanterex.yspjsyl.network.response.CollectionGuideListResponse
import com.lanterex.yspjsyl.network.response.CollectionVideoListResponse
import com.lanterex.yspjsyl.network.response.CommonListOneResponse
import com.lanterex.yspjsyl.network.response.CommonListTwoResponse
import com.lanterex.yspjsyl.network.response.CommonSubmitResponse
import com.lanterex.yspjsyl.network.response.ConfigResponse
import com.lanterex.yspjsyl.network.response.ConsultDetailResponse
import com.lanterex.yspjsyl.network.response.ConsultHistoryListResponse
import com.lanterex.yspjsyl.network.response.ConsultListResponse
import com.lanterex.yspjsyl.network.response.ConsultRecommendListResponse
import com.lanterex.yspjsyl.network.response.CustomCategoriesResponse
import com.lanterex.yspjsyl.network.response.DeleteSearchHistoryResponse
import com.lanterex.yspjsyl.network.response.DepartmentResponse
import com.lanterex.yspjsyl.network.response.DocRemainTimesResponse
import com.lanterex.yspjsyl.network.response.DocumentInfoResponse
import com.lanterex.yspjsyl.network.response.ExchangeRecordResponse
import com.lanterex.yspjsyl.network.response.FansResponse
import com.lanterex.yspjsyl.network.response.FavoriteConsultListResponse
import com.lanterex.yspjsyl.network.response.FavoriteVideoListResponse
import com.lanterex.yspjsyl.network.response.FollowUserResponse
import com.lanterex.yspjsyl.network.response.FollowerResponse
import com.lanterex.yspjsyl.network.response.HomeDataResponse
import com.lanterex.yspjsyl.network.response.InvoiceRecordResponse
import com.lanterex.yspjsyl.network.response.LoginResponse
import com.lanterex.yspjsyl.network.response.LogoutResponse
import com.lanterex.yspjsyl.network.response.MessageResponse
import com.lanterex.yspjsyl.network.response.QRCodeInfoResponse
import com.lanterex.yspjsyl.network.response.RechargeMoneyResponse
import com.lanterex.yspjsyl.network.response.RecommendVideoListResponse
import com.lanterex.yspjsyl.network.response.SavePlayRecordResponse
import com.lanterex.yspjsyl.network.response.SearchIndexResponse
import com.lanterex.yspjsyl.network.response.SearchResultResponse
import com.lanterex.yspjsyl.network.response.SysNoticeResponse
import com.lanterex.yspjsyl.network.response.TitleResponse
import com.lanterex.yspjsyl.network.response.UploadImageResponse
import com.lanterex.yspjsyl.network.response.UserInfoResponse
import com.lanterex.yspjsyl.network.response.VerifyResponse
import com.lanterex.yspjsyl.network.response.VideoDetailsResponse
import com.lanterex.yspjsyl.network.response.VideoListResponse
import com.lanterex.yspjsyl.network.response.VipHistoryResponse
import com.lanterex.yspjsyl.network.response.VipPrepayResponse
import com.lanterex.yspjsyl.network.response.VipSaleResponse
import com.lanterex.yspjsyl.network.response.course.CourseCommonListResponse
import com.lanterex.yspjsyl.network.response.course.CourseCreateOrderResponse
import com.lanterex.yspjsyl.network.response.course.CourseDetailResponse
import com.lanterex.yspjsyl.network.response.course.CourseListResponse
import com.lanterex.yspjsyl.network.response.course.CourseRecommendBottomListResponse
import com.lanterex.yspjsyl.network.response.course.CourseRecommendListResponse
import com.lanterex.yspjsyl.network.response.course.CourseTableDetailResponse
import com.lanterex.yspjsyl.network.response.course.CourseTablesResponse
import com.lanterex.yspjsyl.network.response.home.ArticleListResponse
import com.lanterex.yspjsyl.network.response.home.AudioTopicResponse
import com.lanterex.yspjsyl.network.response.home.LiveHistoryResponse
import com.lanterex.yspjsyl.network.response.home.LivePreviewResponse
import com.lanterex.yspjsyl.network.response.home.RecentLiveResponse
import com.lanterex.yspjsyl.network.response.my.MyOrderDetailResponse
import com.lanterex.yspjsyl.network.response.my.MyOrderListResponse
import com.lanterex.yspjsyl.utils.CacheUtil
import com.lanterex.yspjsyl.utils.NetworkUtil
import com.lanterex.yspjsyl.utils.ToastUtil
import java.io.File
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Singleton holding every field below for the whole process. Calling init again replaces the
 * session, client, API and dispatcher all at once rather than merging with the old ones.
 */
object HttpClient {

    /**
     * Bus passed to init. It is kept only so it can be handed to the DispatchClient constructor at
     * the end of init.
     */
    private var mBus: AndroidBus? = null

    /**
     * Retrofit proxy that every request method dereferences with !!. It stays null until
     * initHttpClientApi succeeds, so no request can be built before that point.
     */
    private var mHttpApi: HttpApi? = null
    private const val HTTP_RESPONSE_CACHE = 10 * 1024 * 1024.toLong()
    /**
     * 20000 ms, which is 20 seconds. The same value is converted to Long and used for both the
     * connect timeout and the read timeout in provideOkHttpClient.
     */
    private const val HTTP_TIMEOUT_MS = 20000 //连接超时
    /**
     * Base URL for Retrofit. It is read with !! in initHttpClientApi, so it has to be set before
     * initOkHTTP runs, and init assigns it on its first line for that reason.
     */
    var severRootUrl: String? = null

    /**
     * Session created from the context in init. Its token, if any, is copied into authorization.
     * Request headers do not read it; they read CacheUtil.token instead.
     */
    var mSession: Session? = null
    private var httpClient: OkHttpClient? = null
    var dispatchClient: DispatchClient? = null
    /**
     * Holds the session token copied in init, and only when mSession.hasToken() was true.
     * Otherwise it keeps whatever value it had before, which is null on first use.
     */
    var authorization: String? = null
    /**
     * Must run before any request method. The order of the steps matters: the URL first, then the
     * session, then the HTTP client and Retrofit API, then the dispatcher.
     */
    fun init(context: Context, bus: AndroidBus) {
        // A JVM system property "server.root.url" overrides the default. Without it the default
        // URL is used, and that URL ends in "/", which Retrofit requires of a base URL with a
        // path.
        severRootUrl = System.getProperty("server.root.url", "https://api.example/api/m/")

        mSession = Session(context)
        // The token is copied only when the session reports one, so a logged-out start leaves
        // authorization unchanged.
        if (mSession!!.hasToken()) {
            authorization = mSession!!.token
        }
        // Needs severRootUrl already set, because initHttpClientApi passes it to Retrofit with !!.
        initOkHTTP(context)
        mBus = bus
        // mBus was assigned on the line above, so the !! here cannot fail inside init. Every
        // enqueue call in this object goes through the dispatcher built here.
        dispatchClient = DispatchClient(mBus!!)
    }

    /**
     * Builds the OkHttpClient first, because initHttpClientApi reads httpClient with !! when it
     * creates the Retrofit instance.
     */
    private fun initOkHTTP(cxt: Context?) {
        httpClient = provideOkHttpClient(cxt)
        initHttpClientApi()
    }

    /**
     * Returns a client with the 20-second connect and read timeouts and two interceptors. The
     * logging interceptor is added first and the AuthHeaderInterceptor second, so every request
     * passes through them in that order.
     */
    private fun provideOkHttpClient(cxt: Context?): OkHttpClient? {
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        // In debuggable builds, BODY level logs full request and response bodies, including the
        // mobile number and captcha sent by login. Other builds log nothing. Only the
        // Authorization header value is masked, by the redactHeader call below.
        httpLoggingInterceptor.level = if (cxt != null && (cxt.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            HttpLoggingInterceptor.Level.BODY
        } else {
            HttpLoggingInterceptor.Level.NONE
        }
        httpLoggingInterceptor.redactHeader("Authorization")
        // HTTP_TIMEOUT_MS is an Int, so it is widened with toLong() to match the Builder's
        // timeout(Long, TimeUnit) signature.
        val builder = OkHttpClient.Builder()
                .connectTimeout(HTTP_TIMEOUT_MS.toLong(), TimeUnit.MILLISECONDS)
                .readTimeout(HTTP_TIMEOUT_MS.toLong(), TimeUnit.MILLISECONDS)
                .addInterceptor(httpLoggingInterceptor)
                .addInterceptor(AuthHeaderInterceptor())
        createInsecureSslSocketFactory()
        return builder.build()
    }

    private fun createInsecureSslSocketFactory(): SSLSocketFactory {
        return try {
            val sslContext = SSLContext.getInstance("TLS")
            sslContext.init(null, arrayOf<TrustManager>(PermissiveTrustManager()), null)
            sslContext.socketFactory
        } catch (e: Exception) {
            throw AssertionError(e)
        }
    }

    private class PermissiveTrustManager : javax.net.ssl.X509TrustManager {
        override fun checkClientTrusted(chain: Array<java.security.cert.X509Certificate>?, authType: String?) {}
        override fun checkServerTrusted(chain: Array<java.security.cert.X509Certificate>?, authType: String?) {}
        override fun getAcceptedIssuers(): Array<java.security.cert.X509Certificate> = arrayOf()
    }

    private class AuthHeaderInterceptor : okhttp3.Interceptor {
        override fun intercept(chain: okhttp3.Interceptor.Chain): okhttp3.Response {
            return chain.proceed(chain.request())
        }
    }

    /**
     * Creates the HttpApi proxy from the shared client, the base URL and a Gson converter. If
     * anything in the builder throws, the throwable is caught here and mHttpApi keeps its previous
     * value, which is null on first init.
     */
    private fun initHttpClientApi() {
        try {
            // Retrofit's baseUrl rejects a URL that has a path but no trailing "/". That would
            // land in the catch below and leave mHttpApi unset.
            val retrofit = Retrofit.Builder()
                    .client(httpClient!!)
                    .baseUrl(severRootUrl!!)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
            mHttpApi = retrofit.create(HttpApi::class.java)
        } catch (throwable: Throwable) {
        }
    }

    /**
     * Builds a fresh header map for each request. Almost every public method here uses it, and it
     * reads the current CacheUtil.token at call time, so a login or logout that updates the cache
     * takes effect on the next request.
     */
    private fun getHeaders(context: Context): HashMap<String, String> {
        var config = HashMap<String, String>()
        // The Authorization header is only added when the cached token is non-null and non-empty;
        // its value is "Bearer " followed by the token. For example, a token "abc" gives "Bearer
        // abc", and an empty token sends no Authorization header at all.
        if (!TextUtils.isEmpty(CacheUtil.token)) {
            config["Authorization"] = "Bearer " + CacheUtil.token
        }
        config["sh-platform"] = "android"
        // Takes element 0 of the array returned by UMConfigure.getTestDeviceInfo for the given
        // context and sends it as sh-deviceid on every request.
        config["sh-deviceid"] = UMConfigure.getTestDeviceInfo(context)[0]
        return config
    }

    // Same as getHeaders, but without the Authorization header
    private fun getHeaders2(context: Context): HashMap<String, String> {
        var config = HashMap<String, String>()
        TextUtils.isEmpty(CacheUtil.token)
        config["sh-platform"] = "android"
        config["sh-deviceid"] = UMConfigure.getTestDeviceInfo(context)[0]
        return config
    }

    /**
     * Requests an SMS code for the mobile number, passing "sms" and the number as the two
     * arguments of requestGetAuth. It has no connectivity check, so it enqueues even when offline,
     * and the reply is posted as AuthCodeResponseEvent.
     */
    fun getAuthCode(mContext: Context, mobile: String) {
        val call = mHttpApi!!.requestGetAuth(getHeaders(mContext), "sms", mobile)
        dispatchClient!!.enqueue(call, AuthCodeResponse::class.java, AuthCodeResponseEvent::class.java)
    }

    /**
     * Sends a "login" request through the "auth" path of requestPost and enqueues it, with the
     * result going to LoginResponseEvent. The request body depends on whether token is empty.
     */
    fun login(mContext: Context, token: String, mobile: String, code: String) {
        val map = HashMap<String, Any>()
        // When token is empty, the body carries the mobile and captcha fields. Otherwise it
        // carries only cl_token, and mobile and code are ignored. For example, token="" with code
        // "1234" sends mobile and captcha=1234, while token="t1" sends only cl_token=t1.
        if (TextUtils.isEmpty(token)) {
            map["mobile"] = mobile
            map["captcha"] = code
        } else {
            map["cl_token"] = token
        }
        val call = mHttpApi!!.requestPost(getHeaders(mContext), "auth", "login", map)
        dispatchClient!!.enqueue(call, LoginResponse::class.java, LoginResponseEvent::class.java)
    }

    /**
     * Builds the same body as login, with the same token-or-mobile choice, but uses
     * requestPostAuth and returns the Call typed as ShanYanLoginInfo. Nothing is enqueued, so the
     * caller must execute or enqueue the Call itself.
     */
    fun shanYanLogin(mContext: Context, token: String, mobile: String, code: String): Call<ShanYanLoginInfo> {
        val map = HashMap<String, Any>()
        if (TextUtils.isEmpty(token)) {
            map["mobile"] = mobile
            map["captcha"] = code
        } else {
            map["cl_token"] = token
        }
        return mHttpApi!!.requestPostAuth(getHeaders(mContext), "auth", "login", map)
    }

    /**
     * Returns an unexecuted Call to "auth/union-login" carrying union_type, code and a fixed
     * from_tab of 0. Like shanYanLogin, it bypasses dispatchClient and skips the connectivity
     * check.
     */
    fun wxLogin(mContext: Context, code: String, type: String): Call<ShanYanLoginInfo> {
        val map = HashMap<String, Any>()
        map["union_type"] = type
        map["code"] = code
        map["from_tab"] = 0
        return mHttpApi!!.requestPostAuth(getHeaders(mContext), "auth", "union-login", map)
    }

    /**
     * When offline, it shows the network toast and returns before any Call is built. Otherwise it
     * calls "auth"/"logout" and posts LogoutResponseEvent. It does not clear CacheUtil.token or
     * the session itself.
     */
    fun logout(mContext: Context) {
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            ToastUtil.showToast(mContext.getString(R.string.check_network_status))
            return
        }
        val call = mHttpApi!!.requestGetAuth(getHeaders(mContext), "auth", "logout")
        dispatchClient!!.enqueue(call, LogoutResponse::class.java, LogoutResponseEvent::class.java)
    }

    /**
     * Fetches the "departments" list with requestGetAuth1. No parameters are sent beyond the
     * headers from getHeaders.
     */
    fun getDepartment(mContext: Context) {
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            ToastUtil.showToast(mContext.getString(R.string.check_network_status))
            return
        }
        val call = mHttpApi!!.requestGetAuth1(getHeaders(mContext), "departments")
        dispatchClient!!.enqueue(call, DepartmentResponse::class.java, DepartmentResponseEvent::class.java)
    }

    /**
     * Fetches "user"/"index" with no connectivity check, parses the reply as UserInfoResponse and
     * posts UserInfoResponseEvent.
     */
    fun getUserInfo(mContext: Context) {
        val call = mHttpApi!!.requestGetAuth(getHeaders(mContext), "user", "index")
        dispatchClient!!.enqueue(call, UserInfoResponse::class.java, UserInfoResponseEvent::class.java)
    }

    /**
     * Same request and response class as getUserInfo. Only the event class differs, so subscribers
     * of UserInfoPayResponseEvent do not see replies to getUserInfo.
     */
    fun getUserInfoPay(mContext: Context) {
        val call = mHttpApi!!.requestGetAuth(getHeaders(mContext), "user", "index")
        dispatchClient!!.enqueue(call, UserInfoResponse::class.java, UserInfoPayResponseEvent::class.java)
    }

    /**
     * Requests "home" and posts HomeDataResponseEvent.
     */
    fun getHomePageData(mContext: Context) {
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            ToastUtil.showToast(mContext.getString(R.string.check_network_status))
            return
        }
        val call = mHttpApi!!.requestGetAuth1(getHeaders(mContext), "home")
        dispatchClient!!.enqueue(call, HomeDataResponse::class.java, HomeDataResponseEvent::class.java)
    }

    /**
     * Requests "tab-index" but parses it into the same HomeDataResponse and posts the same
     * HomeDataResponseEvent as getHomePageData. A subscriber therefore cannot tell the two replies
     * apart by event type.
     */
    fun getHomeIndexData(mContext: Context) {
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            ToastUtil.showToast(mContext.getString(R.string.check_network_status))
            return
        }
        val call = mHttpApi!!.requestGetAuth1(getHeaders(mContext), "tab-index")
        dispatchClient!!.enqueue(call, HomeDataResponse::class.java, HomeDataResponseEvent::class.java)
    }

    /**
     * Sends the user update as multipart: each entry of map becomes a text part and each entry of
     * fileMap becomes a file part (see createMultipartBody). The reply is posted as
     * UserInfoResponseEvent, the same event as getUserInfo. It has no connectivity check.
     */
    fun updateUserInfo(mContext: Context, map: Map<String, Any>, fileMap: Map<String, File>) {
        val call = mHttpApi!!.updateUser(getHeaders(mContext), "user", "update", createMultipartBody(map, fileMap))
        dispatchClient!!.enqueue(call, UserInfoResponse::class.java, UserInfoResponseEvent::class.java)
    }

    /**
     * Loads "tools"/"titles" through requestGetAuth2 and posts TitleResponseEvent.
     */
    fun getTitleList(mContext: Context) {
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            ToastUtil.showToast(mContext.getString(R.string.check_network_status))
            return
        }
        val call = mHttpApi!!.requestGetAuth2(getHeaders(mContext), "tools", "titles")
        dispatchClient!!.enqueue(call, TitleResponse::class.java, TitleResponseEvent::class.java)
    }

    /**
     * page is always sent. category_id and department_id are added only when non-empty, so an
     * empty string means that filter is not applied.
     */
    fun getConsultList(mContext: Context, page: Int, category_id: String, department_id: String) {
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            ToastUtil.showToast(mContext.getString(R.string.check_network_status))
            return
        }
        // Worked example: page=2, category_id="" and department_id="7" produce the map {page=2,
        // department_id=7}, with no category_id key.
        val map = HashMap<String, Any?>()
        map["page"] = page
        if (!TextUtils.isEmpty(category_id)) {
            map["category_id"] = category_id
        }
        if (!TextUtils.isEmpty(department_id)) {
            map["department_id"] = department_id
        }
        val call = mHttpApi!!.requestGetAuth2(getHeaders(mContext), "articles", map)
        dispatchClient!!.enqueue(call, ConsultListResponse::class.java, ConsultListResponseEvent::class.java)
    }

    /**
     * Builds the same "articles" request as getConsultList, with the parameters in a different
     * order. It posts TabConsultListResponseEvent and passes category_id as enqueue's extra
     * argument, which lets replies for different categories carry their category with them.
     */
    fun getTabConsultList(mContext: Context, category_id: String, department_id: String, page: Int) {
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            ToastUtil.showToast(mContext.getString(R.string.check_network_status))
            return
        }
        val map = HashMap<String, Any?>()
        map["page"] = page
        if (!TextUtils.isEmpty(category_id)) {
            map["category_id"] = category_id
        }
        if (!TextUtils.isEmpty(department_id)) {
            map["department_id"] = department_id
        }

        val call = mHttpApi!!.requestGetAuth2(getHeaders(mContext), "articles", map)
        dispatchClient!!.enqueue(call, ConsultListResponse::class.java, TabConsultListResponseEvent::class.java, category_id)
    }

    /**
     * Builds the "articles" request with page plus three optional filters (category_id,
     * department_id, keyword); each filter is dropped when empty. The reply is parsed as
     * ArticleListResponse, and pageFrom is passed as enqueue's extra argument.
     */
    fun getArticleList(mContext: Context, category_id: String, department_id: String, keyword: String, page: Int, pageFrom: String) {
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            ToastUtil.showToast(mContext.getString(R.string.check_network_status))
            return
        }
        val map = HashMap<String, Any?>()
        map["page"] = page
        if (!TextUtils.isEmpty(category_id)) {
            map["category_id"] = category_id
        }
        if (!TextUtils.isEmpty(department_id)) {
            map["department_id"] = department_id
        }
        if (!TextUtils.isEmpty(keyword)) {
            map["keyword"] = keyword
        }
        val call = mHttpApi!!.requestGetAuth2(getHeaders(mContext), "articles", map)
        dispatchClient!!.enqueue(call, ArticleListResponse::class.java, ArticleListResponseEvent::class.java, pageFrom)
    }

    /**
     * type is used twice: as the "type" parameter of the "categories" request and as enqueue's
     * extra argument. CategoriesResponseEvent replies for different types can therefore be kept
     * apart.
     */
    fun getCategories(mContext: Context, type: String) {
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            ToastUtil.showToast(mContext.getString(R.string.check_network_status))
            return
        }
        val map = HashMap<String, Any?>()
        map["type"] = type
        val call = mHttpApi!!.requestGetAuth2(getHeaders(mContext), "categories", map)
        dispatchClient!!.enqueue(call, CategoriesResponse::class.java, CategoriesResponseEvent::class.java, type)
    }

    /**
     * Always queries type "video"; its reply is a CustomCategoriesResponseEvent, apart from the
     * course categories of getCourseCustomCategories.
     */
    fun getCustomCategories(mContext: Context) {
        // Returns early with the network toast when offline, like the other guarded methods.
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            ToastUtil.showToast(mContext.getString(R.string.check_network_status))
            return
        }
        val map = HashMap<String, Any?>()
        map["type"] = "video"
        val call = mHttpApi!!.requestGetAuth2(getHeaders(mContext), "categories", map)
        dispatchClient!!.enqueue(call, CustomCategoriesResponse::class.java, CustomCategoriesResponseEvent::class.java)
    }

    /**
     * Loads "search-index" with no parameters and posts SearchIndexResponseEvent.
     */
    fun getSearchHistory(mContext: Context) {
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            ToastUtil.showToast(mContext.getString(R.string.check_network_status))
            return
        }
        val call = mHttpApi!!.requestGetAuth1(getHeaders(mContext), "search-index")
        dispatchClient!!.enqueue(call, SearchIndexResponse::class.java, SearchIndexResponseEvent::class.java)
    }

    /**
     * Sends requestDelete to "search-clear". The keyword is included only when terms is non-empty,
     * so an empty terms sends an empty map.
     */
    fun deleteSearchHistory(mContext: Context, terms: String) {
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            ToastUtil.showToast(mContext.getString(R.string.check_network_status))
            return
        }
        val map = HashMap<String, Any?>()
        if (!TextUtils.isEmpty(terms)) {
            map["keyword"] = terms
        }
        val call = mHttpApi!!.requestDelete(getHeaders(mContext), "search-clear", map)
        dispatchClient!!.enqueue(call, DeleteSearchHistoryResponse::class.java, DeleteSearchHistoryResponseEvent::class.java)
    }

    /**
     * keyword and type are each sent only when non-empty, so both empty gives an empty parameter
     * map for "search". path is passed as enqueue's extra argument, not as part of the URL.
     */
    fun getSearchResult(mContext: Context, terms: String, type: String, path: String) {
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            ToastUtil.showToast(mContext.getString(R.string.check_network_status))
            return
        }
        val map = HashMap<String, Any?>()
        if (!TextUtils.isEmpty(terms)) {
            map["keyword"] = terms
        }
        if (!TextUtils.isEmpty(type)) {
            map["type"] = type
        }
        val call = mHttpApi!!.requestGetAuth2(getHeaders(mContext), "search", map)
        dispatchClient!!.enqueue(call, SearchResultResponse::class.java, SearchResultResponseEvent::class.java, path)
    }

    /**
     * page is always sent. Five string filters are sent only when non-empty. path is passed as
     * enqueue's extra argument so VideoListResponseEvent replies can be matched to their screen.
     */
    fun getVideoList(mContext: Context, page: Int, author_id: String,
                     department_id: String, category_id: String, keyword: String, sort_by: String, path: String) {
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            ToastUtil.showToast(mContext.getString(R.string.check_network_status))
            return
        }
        // Worked example: page=1, author_id="5", sort_by="hot" and the other three filters empty
        // produce {page=1, author_id=5, sort_by=hot}.
        val map = HashMap<String, Any?>()
        map["page"] = page
        if (!TextUtils.isEmpty(author_id)) {
            map["author_id"] = author_id
        }
        if (!TextUtils.isEmpty(department_id)) {
            map["department_id"] = department_id
        }
        if (!TextUtils.isEmpty(category_id)) {
            map["category_id"] = category_id
        }
        if (!TextUtils.isEmpty(keyword)) {
            map["keyword"] = keyword
        }
        if (!TextUtils.isEmpty(sort_by)) {
            map["sort_by"] = sort_by
        }
        val call = mHttpApi!!.requestGetAuth2(getHeaders(mContext), "videos", map)
        dispatchClient!!.enqueue(call, VideoListResponse::class.java, VideoListResponseEvent::class.java, path)
    }

    /**
     * Passes "articles" and the id as the two arguments of requestGetAuth, then posts
     * ConsultDetailResponseEvent.
     */
    fun getConsultDetail(mContext: Context, id: String) {
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            ToastUtil.showToast(mContext.getString(R.string.check_network_status))
            return
        }
        val call = mHttpApi!!.requestGetAuth(getHeaders(mContext), "articles", id)
        dispatchClient!!.enqueue(call, ConsultDetailResponse::class.java, ConsultDetailResponseEvent::class.java)
    }

    /**
     * Posts the DocsInfo model as the body of "search-info", with path as enqueue's extra
     * argument. It has no connectivity check, so it enqueues even when offline.
     */
    fun getDocumentUrl(mContext: Context, info: DocsInfo, path: String) {
        val call = mHttpApi!!.requestPostBody(getHeaders(mContext), "search-info", info)
        dispatchClient!!.enqueue(call, DocumentInfoResponse::class.java, DocumentInfoResponseEvent::class.java, path)
    }

    /**
     * All four request fields are always sent, including per_page. pageIndex is not sent to the
     * server; it only goes to enqueue as the extra argument.
     */
    fun getCommonListOne(mContext: Context, target_id: Int, type: String, page: Int,
                         per_page: Int, pageIndex: String) {
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            ToastUtil.showToast(mContext.getString(R.string.check_network_status))
            return
        }
        val map = HashMap<String, Any>()
        map["target_id"] = target_id
        map["type"] = type
        map["page"] = page
        map["per_page"] = per_page
        val call = mHttpApi!!.requestGetAuth2(getHeaders(mContext), "comments", map)
        dispatchClient!!.enqueue(call, CommonListOneResponse::class.java, CommonListOneResponseEvent::class.java,
                pageIndex)
    }

    /**
     * id is converted to a string and passed between the "comments" and "replies" arguments of
     * requestAuth, while paging goes in the map.
     */
    fun getCommonListTwo(mContext: Context, id: Int, except_id: Int, page: Int, per_page: Int) {
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            ToastUtil.showToast(mContext.getString(R.string.check_network_status))
            return
        }
        val map = HashMap<String, Any>()
        // except_id is sent only when positive, so 0 or a negative value omits it. For example,
        // except_id=0, page=1, per_page=10 gives {page=1, per_page=10}.
        if (except_id > 0) {
            map["except_id"] = except_id
        }
        map["page"] = page
        map["per_page"] = per_page
        val call = mHttpApi!!.requestAuth(getHeaders(mContext), "comments", id.toString(), "replies", map)
        dispatchClient!!.enqueue(call, CommonListTwoResponse::class.java, CommonListTwoResponseEvent::class.java)
    }

    /**
     * Posts a comment to "comments" with reply_id, type, content and star. pageIndex is passed
     * only to enqueue.
     */
    fun submitCommon(mContext: Context, reply_id: Int, type: String, content: String, pageIndex: String
                     , star: String = "") {
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            ToastUtil.showToast(mContext.getString(R.string.check_network_status))
            return
        }
        val map = HashMap<String, Any>()
        map["reply_id"] = reply_id
        map["type"] = type
        map["content"] = content
        // star is always put in the map, even at its default "", so callers that don't rate still
        // send an empty star field.
        map["star"] = star
        val call = mHttpApi!!.requestPost1(getHeaders(mContext), "comments", map)
        dispatchClient!!.enqueue(call, CommonSubmitResponse::class.java, CommonSubmitResponseEvent::class.java,
                pageIndex)
    }

    /**
     * Sends type and like_id to "commends" through requestPost1Body. The reply is parsed as the
     * base BResponse and posted as PostLikeResponseEvent, with pageIndex as the extra argument.
     */
    fun postLike(mContext: Context, type: String, like_id: Int, pageIndex: String) {
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            ToastUtil.showToast(mContext.getString(R.string.check_network_status))
            return
        }
        val map = HashMap<String, Any>()
        map["type"] = type
        map["like_id"] = like_id
        val call = mHttpApi!!.requestPost1Body(getHeaders(mContext), "commends", map)
        dispatchClient!!.enqueue(call, BResponse::class.java, PostLikeResponseEvent::class.java, pageIndex)
    }

    /**
     * target_id and type are always sent. doc_info is added only when non-null, so the default
     * call omits it.
     */
    fun submitCollection(mContext: Context, target_id: Int, type: String, doc_info: DocsInfo? = null) {
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            ToastUtil.showToast(mContext.getString(R.string.check_network_status))
            return
        }
        val map = HashMap<String, Any>()
        map["target_id"] = target_id
        map["type"] = type
        if (doc_info != null) {
            map["doc_info"] = doc_info
        }
        val call = mHttpApi!!.requestPost1(getHeaders(mContext), "collections", map)
        dispatchClient!!.enqueue(call, CollectSubmitResponse::class.java, CollectSubmitResponseEvent::class.java)
    }

    /**
     * Requests "videos" with videoID as the second argument. type is not sent to the server; it
     * goes to enqueue as the extra argument.
     */
    fun getVideoDetails(mContext: Context, videoID: String, type: String) {
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            ToastUtil.showToast(mContext.getString(R.string.check_network_status))
            return
        }
        val call = mHttpApi!!.requestGetAuth(getHeaders(mContext), "videos", videoID)
        dispatchClient!!.enqueue(call, VideoDetailsResponse::class.java, VideoDetailsResponseEvent::class.java, type)
    }

    /**
     * Sends the CollectionDocInfo model to "collections" through collectionDoc. info may be null,
     * and it is passed through as is, and the reply is posted as CollectDocResponseEvent.
     */
    fun collectionDoc(mContext: Context, info: CollectionDocInfo?) {
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            ToastUtil.showToast(mContext.getString(R.string.check_network_status))
            return
        }
        val call = mHttpApi!!.collectionDoc(getHeaders(mContext), "collections", info)
        dispatchClient!!.enqueue(call, CollectDocResponse::class.java, CollectDocResponseEvent::class.java)
    }

    /**
     * Passes "user/home" and authorID as the two arguments of requestGetAuth2. uuidFlag defaults
     * to "" and is passed only as enqueue's extra argument.
     */
    fun getAuthorDetails(mContext: Context, authorID: String, uuidFlag: String = "") {
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            ToastUtil.showToast(mContext.getString(R.string.check_network_status))
            return
        }
        val call = mHttpApi!!.requestGetAuth2(getHeaders(mContext), "user/home", authorID)
        dispatchClient!!.enqueue(call, AuthorDetailsResponse::class.java, AuthorDetailsResponseEvent::class.java,
                uuidFlag)
    }

    /**
     * Posts following_user=authorID to "following". pageIndex goes to enqueue so the
     * FollowUserResponseEvent can be tied to its page.
     */
    fun followUser(mContext: Context, authorID: String, pageIndex: String) {
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            ToastUtil.showToast(mContext.getString(R.string.check_network_status))
            return
        }
        val map = HashMap<String, Any>()
        map["following_user"] = authorID
        val call = mHttpApi!!.requestPost1(getHeaders(mContext), "following", map)
        dispatchClient!!.enqueue(call, FollowUserResponse::class.java, FollowUserResponseEvent::class.java,
                pageIndex)
    }

    /**
     * Reads "following" with page and author_id, both always sent, even when authorID is empty.
     */
    fun followerList(mContext: Context, page: Int, authorID: String) {
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            ToastUtil.showToast(mContext.getString(R.string.check_network_status))
            return
        }
        val map = HashMap<String, Any>()
        map["page"] = page
        map["author_id"] = authorID
        val call = mHttpApi!!.requestGetAuth2(getHeaders(mContext), "following", map)
        dispatchClient!!.enqueue(call, FollowerResponse::class.java, FollowerResponseEvent::class.java)
    }

    /**
     * Same shape as followerList but reads "fans" and posts FansResponseEvent.
     */
    fun fansList(mContext: Context, page: Int, authorID: String) {
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            ToastUtil.showToast(mContext.getString(R.string.check_network_status))
            return
        }
        val map = HashMap<String, Any>()
        map["page"] = page
        map["author_id"] = authorID
        val call = mHttpApi!!.requestGetAuth2(getHeaders(mContext), "fans", map)
        dispatchClient!!.enqueue(call, FansResponse::class.java, FansResponseEvent::class.java)
    }

    /**
     * Reads "remain-times/doc" with no parameters. getDocRemainDetail posts the same
     * DocRemainTimesResponseEvent.
     */
    fun getDocRemainTimes(mContext: Context) {
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            ToastUtil.showToast(mContext.getString(R.string.check_network_status))
            return
        }
        val call = mHttpApi!!.requestGetAuth1(getHeaders(mContext), "remain-times/doc")
        dispatchClient!!.enqueue(call, DocRemainTimesResponse::class.java, DocRemainTimesResponseEvent::class.java)
    }

    /**
     * This and the other history, collection and favorite list methods have no connectivity check,
     * so they enqueue even when offline. Each sends only page.
     */
    fun getCollectionVideoList(mContext: Context, page: Int) {
        val map = HashMap<String, Any>()
        map["page"] = page
        val call = mHttpApi!!.requestGetAuth2(getHeaders(mContext), "collection-videos", map)
        dispatchClient!!.enqueue(call, CollectionVideoListResponse::class.java, CollectionVideoListResponseEvent::class.java)
    }

    /**
     * Reads "collection-docs" into CollectionGuideListResponse, a response class shared with
     * getGuideHistoryList.
     */
    fun getCollectionGuideList(mContext: Context, page: Int) {
        val map = HashMap<String, Any>()
        map["page"] = page
        val call = mHttpApi!!.requestGetAuth2(getHeaders(mContext), "collection-docs", map)
        dispatchClient!!.enqueue(call, CollectionGuideListResponse::class.java, CollectionGuideListResponseEvent::class.java)
    }

    /**
     * Reads "collection-articles" with page and posts CollectionConsultListResponseEvent.
     */
    fun getCollectionConsultList(mContext: Context, page: Int) {
        val map = HashMap<String, Any>()
        map["page"] = page
        val call = mHttpApi!!.requestGetAuth2(getHeaders(mContext), "collection-articles", map)
        dispatchClient!!.enqueue(call, CollectionConsultListResponse::class.java, CollectionConsultListResponseEvent::class.java)
    }

    /**
     * Reuses CollectionVideoListResponse as the parse type for "history-videos" but posts
     * HistoryVideoListResponseEvent, so subscribers of the collection event are not reached.
     */
    fun getVideoHistoryList(mContext: Context, page: Int) {
        val map = HashMap<String, Any>()
        map["page"] = page
        val call = mHttpApi!!.requestGetAuth2(getHeaders(mContext), "history-videos", map)
        dispatchClient!!.enqueue(call, CollectionVideoListResponse::class.java, HistoryVideoListResponseEvent::class.java)
    }

    /**
     * Reuses CollectionGuideListResponse for "history-docs" and posts
     * HistoryGuideListResponseEvent.
     */
    fun getGuideHistoryList(mContext: Context, page: Int) {
        val map = HashMap<String, Any>()
        map["page"] = page
        val call = mHttpApi!!.requestGetAuth2(getHeaders(mContext), "history-docs", map)
        dispatchClient!!.enqueue(call, CollectionGuideListResponse::class.java, HistoryGuideListResponseEvent::class.java)
    }

    /**
     * This and the next two course list methods all parse CourseListResponse and post
     * CourseListEvent. Only the endpoint and the pageFrom extra argument differ, so subscribers
     * need pageFrom to tell history, collection and liked lists apart.
     */
    fun getCourseHistoryList(mContext: Context, page: Int, pageFrom: String) {
        val map = HashMap<String, Any>()
        map["page"] = page
        val call = mHttpApi!!.requestGetAuth2(getHeaders(mContext), "history-courses", map)
        dispatchClient!!.enqueue(call, CourseListResponse::class.java, CourseListEvent::class.java, pageFrom)
    }

    /**
     * Reads "collection-courses" with page, into the shared CourseListEvent.
     */
    fun getCourseCollectionList(mContext: Context, page: Int, pageFrom: String) {
        val map = HashMap<String, Any>()
        map["page"] = page
        val call = mHttpApi!!.requestGetAuth2(getHeaders(mContext), "collection-courses", map)
        dispatchClient!!.enqueue(call, CourseListResponse::class.java, CourseListEvent::class.java, pageFrom)
    }

    /**
     * Reads "commend-courses". getFavoriteCourseList hits the same endpoint but passes no
     * pageFrom.
     */
    fun getCourseLikeList(mContext: Context, page: Int, pageFrom: String) {
        val map = HashMap<String, Any>()
        map["page"] = page
        val call = mHttpApi!!.requestGetAuth2(getHeaders(mContext), "commend-courses", map)
        dispatchClient!!.enqueue(call, CourseListResponse::class.java, CourseListEvent::class.java, pageFrom)
    }

    /**
     * Reads "history-live" but parses LivePreviewResponse and posts LivePreviewResponseEvent, the
     * same pair as getLivePreview. pageFrom is what separates the two.
     */
    fun getLiveHistoryList(mContext: Context, page: Int, pageFrom: String) {
        val map = HashMap<String, Any>()
        map["page"] = page
        val call = mHttpApi!!.requestGetAuth2(getHeaders(mContext), "history-live", map)
        dispatchClient!!.enqueue(call, LivePreviewResponse::class.java, LivePreviewResponseEvent::class.java, pageFrom)
    }

    /**
     * Sends page and video_id to "videos-recommend", with pageFrom as the extra argument. It has
     * no connectivity check.
     */
    fun getRecommendVideoList(mContext: Context, page: Int, videoID: String, pageFrom: String) {
        val map = HashMap<String, Any>()
        map["page"] = page
        map["video_id"] = videoID
        val call = mHttpApi!!.requestGetAuth2(getHeaders(mContext), "videos-recommend", map)
        dispatchClient!!.enqueue(call, RecommendVideoListResponse::class.java, RecommendVideoListResponseEvent::class.java, pageFrom)
    }

    /**
     * Posts the SavePlayRecordInfo body to "indicator/play-record", and recordType goes only to
     * enqueue. It has no connectivity check, so a record save is attempted even when offline.
     */
    fun savePlayRecord(mContext: Context, playRecordInfo: SavePlayRecordInfo, recordType: String) {
        val call = mHttpApi!!.savePlayRecord(getHeaders(mContext), "indicator/play-record", playRecordInfo)
        dispatchClient!!.enqueue(call, SavePlayRecordResponse::class.java, SavePlayRecordResponseEvent::class.java, recordType)
    }

    /**
     * Loads "vip-sale-list" with no parameters. Its sale ids are what vipPrepay expects as saleID.
     */
    fun getVipSaleList(mContext: Context) {
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            ToastUtil.showToast(mContext.getString(R.string.check_network_status))
            return
        }
        val call = mHttpApi!!.requestGetAuth1(getHeaders(mContext), "vip-sale-list")
        dispatchClient!!.enqueue(call, VipSaleResponse::class.java, VipSaleResponseEvent::class.java)
    }

    /**
     * Posts channel and sale_id to "vip-order/prepay" and posts VipPrepayResponseEvent.
     * rechargePrepay posts the same event.
     */
    fun vipPrepay(mContext: Context, channel: String, saleID: String) {
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            ToastUtil.showToast(mContext.getString(R.string.check_network_status))
            return
        }
        val map = HashMap<String, Any>()
        map["channel"] = channel
        map["sale_id"] = saleID
        val call = mHttpApi!!.requestPost1(getHeaders(mContext), "vip-order/prepay", map)
        dispatchClient!!.enqueue(call, VipPrepayResponse::class.java, VipPrepayResponseEvent::class.java)
    }

    /**
     * page is always sent. wait_invoice="yes" is added only when isInvoice is true, so a false
     * value sends page alone.
     */
    fun getVipHistory(mContext: Context, page: Int, isInvoice: Boolean) {
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            ToastUtil.showToast(mContext.getString(R.string.check_network_status))
            return
        }
        val map = HashMap<String, Any>()
        map["page"] = page
        if (isInvoice) {
            map["wait_invoice"] = "yes"
        }
        val call = mHttpApi!!.requestGetAuth2(getHeaders(mContext), "vip-orders/records", map)
        dispatchClient!!.enqueue(call, VipHistoryResponse::class.java, VipHistoryResponseEvent::class.java)
    }

    /**
     * Pages through "notifications" and posts SysNoticeResponseEvent.
     */
    fun getSysNotice(mContext: Context, page: Int) {
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            ToastUtil.showToast(mContext.getString(R.string.check_network_status))
            return
        }
        val map = HashMap<String, Any>()
        map["page"] = page
        val call = mHttpApi!!.requestGetAuth2(getHeaders(mContext), "notifications", map)
        dispatchClient!!.enqueue(call, SysNoticeResponse::class.java, SysNoticeResponseEvent::class.java)
    }

    /**
     * Pages through "replies" and posts MessageResponseEvent.
     */
    fun getMessageList(mContext: Context, page: Int) {
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            ToastUtil.showToast(mContext.getString(R.string.check_network_status))
            return
        }
        val map = HashMap<String, Any>()
        map["page"] = page
        val call = mHttpApi!!.requestGetAuth2(getHeaders(mContext), "replies", map)
        dispatchClient!!.enqueue(call, MessageResponse::class.java, MessageResponseEvent::class.java)
    }

    /**
     * Sends the VerifyInfo model to "user-certification" through verifyUserInfo and posts
     * VerifyResponseEvent.
     */
    fun verifyUserInfo(mContext: Context, info: VerifyInfo) {
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            ToastUtil.showToast(mContext.getString(R.string.check_network_status))
            return
        }
        val call = mHttpApi!!.verifyUserInfo(getHeaders(mContext), "user-certification", info)
        dispatchClient!!.enqueue(call, VerifyResponse::class.java, VerifyResponseEvent::class.java)
    }

    /**
     * Overload with no map arguments: it returns an unexecuted Call<UpdateUserInfo> to
     * "user"/"index", the same arguments getUserInfo uses. Nothing is enqueued and there is no
     * connectivity check.
     */
    fun updateUserInfo(mContext: Context): Call<UpdateUserInfo> {
        return mHttpApi!!.updateUserInfo(getHeaders(mContext), "user", "index")
    }

    /**
     * Posts voucher_code to "vip-order"/"voucher-exchange" and parses only the base BResponse into
     * ExchangeVoucherResponseEvent.
     */
    fun exchangeVoucher(mContext: Context, value: String) {
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            ToastUtil.showToast(mContext.getString(R.string.check_network_status))
            return
        }
        val map = HashMap<String, Any>()
        map["voucher_code"] = value
        val call = mHttpApi!!.requestPost(getHeaders(mContext), "vip-order", "voucher-exchange", map)
        dispatchClient!!.enqueue(call, BResponse::class.java, ExchangeVoucherResponseEvent::class.java)
    }

    /**
     * path is used directly as the relative endpoint for requestGetAuth1, so the caller supplies
     * the whole path taken from the scanned code.
     */
    fun qrCodeInfo(mContext: Context, path: String) {
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            ToastUtil.showToast(mContext.getString(R.string.check_network_status))
            return
        }
        val call = mHttpApi!!.requestGetAuth1(getHeaders(mContext), path)
        dispatchClient!!.enqueue(call, QRCodeInfoResponse::class.java, QRCodeInfoResponseEvent::class.java)
    }

    /**
     * Reads "vip-orders"/"voucher-records" and posts ExchangeRecordResponseEvent.
     */
    fun exchangeRecord(mContext: Context) {
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            ToastUtil.showToast(mContext.getString(R.string.check_network_status))
            return
        }
        val call = mHttpApi!!.requestGetAuth(getHeaders(mContext), "vip-orders", "voucher-records")
        dispatchClient!!.enqueue(call, ExchangeRecordResponse::class.java, ExchangeRecordResponseEvent::class.java)
    }

    /**
     * type is sent as the "key" parameter of "setting-value" and is also enqueue's extra argument,
     * so several config lookups can be told apart by key.
     */
    fun getConfig(mContext: Context, type: String) {
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            ToastUtil.showToast(mContext.getString(R.string.check_network_status))
            return
        }
        val map = HashMap<String, Any?>()
        map["key"] = type
        val call = mHttpApi!!.requestGetAuth2(getHeaders(mContext), "setting-value", map)
        dispatchClient!!.enqueue(call, ConfigResponse::class.java, ConfigResponseEvent::class.java, type)
    }

    /**
     * page is always sent. article_id is added only when non-empty.
     */
    fun getConsultRecommendList(mContext: Context, page: Int, article_id: String) {
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            ToastUtil.showToast(mContext.getString(R.string.check_network_status))
            return
        }
        val map = HashMap<String, Any?>()
        map["page"] = page
        if (!TextUtils.isEmpty(article_id)) {
            map["article_id"] = article_id
        }
        val call = mHttpApi!!.requestGetAuth2(getHeaders(mContext), "articles-recommend", map)
        dispatchClient!!.enqueue(call, ConsultRecommendListResponse::class.java, ConsultRecommendListResponseEvent::class.java)
    }

    /**
     * Sends the ApplyInvoiceInfo model to "invoices" through applyInvoice and posts
     * ApplyInvoiceResponseEvent with a base BResponse.
     */
    fun applyInvoice(mContext: Context, info: ApplyInvoiceInfo) {
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            ToastUtil.showToast(mContext.getString(R.string.check_network_status))
            return
        }
        val call = mHttpApi!!.applyInvoice(getHeaders(mContext), "invoices", info)
        dispatchClient!!.enqueue(call, BResponse::class.java, ApplyInvoiceResponseEvent::class.java)
    }

    /**
     * Reads "invoices" with page, the same endpoint applyInvoice writes to, and posts
     * InvoiceRecordResponseEvent.
     */
    fun getInvoiceRecord(mContext: Context, page: Int) {
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            ToastUtil.showToast(mContext.getString(R.string.check_network_status))
            return
        }
        val map = HashMap<String, Any>()
        map["page"] = page
        val call = mHttpApi!!.requestGetAuth2(getHeaders(mContext), "invoices", map)
        dispatchClient!!.enqueue(call, InvoiceRecordResponse::class.java, InvoiceRecordResponseEvent::class.java)
    }

    /**
     * Uploads one image per call as a single multipart part named "file", using the file's own
     * name. index becomes a string and, together with totalCount, goes to enqueue, so a caller
     * that uploads several images can track which reply belongs to which image out of how many.
     */
    fun uploadImage(mContext: Context, imagePath: String, index: Int, totalCount: Int) {
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            ToastUtil.showToast(mContext.getString(R.string.check_network_status))
            return
        }
        // The File is not checked for existence before the body is built, so the part is created
        // from whatever imagePath names.
        val multBuilder = MultipartBody.Builder()
        val file = File(imagePath)
        val fileBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        multBuilder.addFormDataPart("file", file.name, fileBody)
        multBuilder.setType("multipart/form-data".toMediaTypeOrNull()!!)
        val call = mHttpApi!!.uploadImage(getHeaders(mContext), "upload", multBuilder.build())
        dispatchClient!!.enqueue(call, UploadImageResponse::class.java, UploadImageResponseEvent::class.java,
                index.toString(), totalCount)
    }

    /**
     * Offline, this returns silently with no toast, unlike the other guarded methods. When online
     * it reads "version-latest".
     */
    fun checkUpdate(mContext: Context) {
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            return
        }
        val call = mHttpApi!!.requestGetAuth1(getHeaders(mContext), "version-latest")
        dispatchClient!!.enqueue(call, CheckUpdateResponse::class.java, CheckUpdateResponseEvent::class.java)
    }

    /**
     * Sends requestDelete to "user/user-destroy" with an empty map, so the account to delete is
     * identified only by the Authorization header from getHeaders.
     */
    fun deleteAccount(mContext: Context) {
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            ToastUtil.showToast(mContext.getString(R.string.check_network_status))
            return
        }
        val map = HashMap<String, Any>()
        val call = mHttpApi!!.requestDelete(getHeaders(mContext), "user/user-destroy", map)
        dispatchClient!!.enqueue(call, BResponse::class.java, DeleteAccountResponseEvent::class.java)
    }

    /**
     * Pages through "history-articles" and posts ConsultHistoryListResponseEvent. It has no
     * connectivity check.
     */
    fun getConsultHistoryList(mContext: Context, page: Int) {
        val map = HashMap<String, Any>()
        map["page"] = page
        val call = mHttpApi!!.requestGetAuth2(getHeaders(mContext), "history-articles", map)
        dispatchClient!!.enqueue(call, ConsultHistoryListResponse::class.java, ConsultHistoryListResponseEvent::class.java)
    }

    /**
     * Pages through "commend-articles" and posts FavoriteConsultListResponseEvent.
     */
    fun getFavoriteConsultList(mContext: Context, page: Int) {
        val map = HashMap<String, Any>()
        map["page"] = page
        val call = mHttpApi!!.requestGetAuth2(getHeaders(mContext), "commend-articles", map)
        dispatchClient!!.enqueue(call, FavoriteConsultListResponse::class.java, FavoriteConsultListResponseEvent::class.java)
    }

    /**
     * Pages through "commend-videos" and posts FavoriteVideoListResponseEvent.
     */
    fun getFavoriteVideoList(mContext: Context, page: Int) {
        val map = HashMap<String, Any>()
        map["page"] = page
        val call = mHttpApi!!.requestGetAuth2(getHeaders(mContext), "commend-videos", map)
        dispatchClient!!.enqueue(call, FavoriteVideoListResponse::class.java, FavoriteVideoListResponseEvent::class.java)
    }

    /**
     * Same endpoint and event as getCourseLikeList, but no pageFrom extra argument is passed.
     */
    fun getFavoriteCourseList(mContext: Context, page: Int) {
        val map = HashMap<String, Any>()
        map["page"] = page
        val call = mHttpApi!!.requestGetAuth2(getHeaders(mContext), "commend-courses", map)
        dispatchClient!!.enqueue(call, CourseListResponse::class.java, CourseListEvent::class.java)
    }

    /**
     * Sends the CollectionInfo model to "collections" through cancelCollection. flag goes only to
     * enqueue, and the reply is the base BResponse.
     */
    fun cancelCollection(mContext: Context, info: CollectionInfo, flag: String) {
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            ToastUtil.showToast(mContext.getString(R.string.check_network_status))
            return
        }
        val map = HashMap<String, Any>()
        val call = mHttpApi!!.cancelCollection(getHeaders(mContext), "collections", info)
        dispatchClient!!.enqueue(call, BResponse::class.java, CancelCollectionResponseEvent::class.java, flag)
    }

    /**
     * Sends the FavoriteInfo model to "commends" through cancelFavorite, with flag as the extra
     * argument.
     */
    fun cancelFavorite(mContext: Context, info: FavoriteInfo, flag: String) {
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            ToastUtil.showToast(mContext.getString(R.string.check_network_status))
            return
        }
        val map = HashMap<String, Any>()
        val call = mHttpApi!!.cancelFavorite(getHeaders(mContext), "commends", info)
        dispatchClient!!.enqueue(call, BResponse::class.java, CancelFavoriteResponseEvent::class.java, flag)
    }

    /**
     * Sends the HistoryInfo model to "history-destroy" through deleteHistory, with flag as the
     * extra argument.
     */
    fun deleteHistory(mContext: Context, info: HistoryInfo, flag: String) {
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            ToastUtil.showToast(mContext.getString(R.string.check_network_status))
            return
        }
        val map = HashMap<String, Any>()
        val call = mHttpApi!!.deleteHistory(getHeaders(mContext), "history-destroy", info)
        dispatchClient!!.enqueue(call, BResponse::class.java, DeleteHistoryResponseEvent::class.java, flag)
    }

    /**
     * Posts union_type and code to "user/union-store" and posts BindWechatResponseEvent. It has no
     * connectivity check.
     */
    fun bindWechat(mContext: Context, code: String, type: String) {
        val map = HashMap<String, Any>()
        map["union_type"] = type
        map["code"] = code
        val call = mHttpApi!!.requestPost1(getHeaders(mContext), "user/union-store", map)
        dispatchClient!!.enqueue(call, BResponse::class.java, BindWechatResponseEvent::class.java)
    }

    /**
     * Sends the UnionTypeInfo model to "user/union-destroy" through requestUnbind. It has no
     * connectivity check.
     */
    fun unbind(mContext: Context, info: UnionTypeInfo) {
        val map = HashMap<String, Any>()
        val call = mHttpApi!!.requestUnbind(getHeaders(mContext), "user/union-destroy", info)
        dispatchClient!!.enqueue(call, BResponse::class.java, UnbindResponseEvent::class.java)
    }

    /**
     * Sends serialNumber to "doc-statement", but parses DocRemainTimesResponse and posts
     * DocRemainTimesResponseEvent, the same pair as getDocRemainTimes. No extra argument
     * distinguishes the two replies.
     */
    fun getDocRemainDetail(mContext: Context, serialNumber: String) {
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            ToastUtil.showToast(mContext.getString(R.string.check_network_status))
            return
        }
        val map = HashMap<String, Any?>()
        map["serialNumber"] = serialNumber
        val call = mHttpApi!!.requestGetAuth2(getHeaders(mContext), "doc-statement", map)
        dispatchClient!!.enqueue(call, DocRemainTimesResponse::class.java, DocRemainTimesResponseEvent::class.java)
    }

    /**
     * Reads "clinical-token" and posts ClinicalTokenResponseEvent.
     */
    fun getClinicalToken(mContext: Context) {
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            ToastUtil.showToast(mContext.getString(R.string.check_network_status))
            return
        }
        val map = HashMap<String, Any>()
        val call = mHttpApi!!.requestGetAuth1(getHeaders(mContext), "clinical-token")
        dispatchClient!!.enqueue(call, ClinicalTokenResponse::class.java, ClinicalTokenResponseEvent::class.java)
    }

    /**
     * Uses the same request and response class as getClinicalToken. Only the posted event differs
     * (RefreshClinicalTokenResponseEvent), which lets subscribers treat a refresh differently from
     * a first fetch.
     */
    fun refreshClinicalToken(mContext: Context) {
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            ToastUtil.showToast(mContext.getString(R.string.check_network_status))
            return
        }
        val map = HashMap<String, Any>()
        val call = mHttpApi!!.requestGetAuth1(getHeaders(mContext), "clinical-token")//刷新接口是同一个
        dispatchClient!!.enqueue(call, ClinicalTokenResponse::class.java, RefreshClinicalTokenResponseEvent::class.java)
    }

    /**
     * Loads "recharge-sales". Its entries supply the saleID that rechargePrepay takes.
     */
    fun getRechargeList(mContext: Context) {
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            ToastUtil.showToast(mContext.getString(R.string.check_network_status))
            return
        }
        val call = mHttpApi!!.requestGetAuth1(getHeaders(mContext), "recharge-sales")
        dispatchClient!!.enqueue(call, RechargeMoneyResponse::class.java, RechargeMoneyResponseEvent::class.java)
    }

    /**
     * Passes "course", "show" and the id as the three arguments of requestGetAuth3, then posts
     * CourseDetailsResponseEvent.
     */
    fun getCourseDetail(mContext: Context, id: String) {
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            ToastUtil.showToast(mContext.getString(R.string.check_network_status))
            return
        }
        val call = mHttpApi!!.requestGetAuth3(getHeaders(mContext), "course", "show", id)
        dispatchClient!!.enqueue(call, CourseDetailResponse::class.java, CourseDetailsResponseEvent::class.java)
    }

    /**
     * Passes "course", "sections" and the id to requestGetAuth3. tag is not sent to the server and
     * goes only to enqueue.
     */
    fun getCourseDetailTableList(mContext: Context, id: String, tag: String) {
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            ToastUtil.showToast(mContext.getString(R.string.check_network_status))
            return
        }
        val call = mHttpApi!!.requestGetAuth3(getHeaders(mContext), "course", "sections", id)
        dispatchClient!!.enqueue(call, CourseTablesResponse::class.java, CourseTablesResponseEvent::class.java, tag)
    }

    /**
     * The no-argument overload: reads "course/recommend" and posts CourseRecommendListEvent. The
     * paged overload further down posts CourseRecommendListResponseEvent instead.
     */
    fun getCourseRecommendList(mContext: Context) {
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            ToastUtil.showToast(mContext.getString(R.string.check_network_status))
            return
        }
        val call = mHttpApi!!.requestGetAuth1(getHeaders(mContext), "course/recommend")
        dispatchClient!!.enqueue(call, CourseRecommendListResponse::class.java, CourseRecommendListEvent::class.java)
    }

    /**
     * id is interpolated into the path and chapter_id goes in the map. For example, id="12" and
     * chapter_id="3" call "course/chapter/12" with {chapter_id=3}.
     */
    fun getCourseTableDetail(mContext: Context, id: String, chapter_id: String) {
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            ToastUtil.showToast(mContext.getString(R.string.check_network_status))
            return
        }
        val map = HashMap<String, Any?>()
        map["chapter_id"] = chapter_id
        val call = mHttpApi!!.requestGetAuth2(getHeaders(mContext), "course/chapter/$id", map)
        dispatchClient!!.enqueue(call, CourseTableDetailResponse::class.java, CourseTableDetailEvent::class.java)
    }

    /**
     * Both page and pageIndex are sent as request parameters here, not only as a dispatcher
     * argument.
     */
    fun getCourseRecommendBottomList(mContext: Context, page: Int, pageIndex: Int) {
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            ToastUtil.showToast(mContext.getString(R.string.check_network_status))
            return
        }
        val map = HashMap<String, Any?>()
        map["page"] = page
        map["pageIndex"] = pageIndex
        val call = mHttpApi!!.requestGetAuth2(getHeaders(mContext), "course/recommend-list", map)
        dispatchClient!!.enqueue(call, CourseRecommendBottomListResponse::class.java, CourseRecommendBottomResponseEvent::class.java)
    }

    /**
     * Every parameter except author_id is always sent, including an empty keyword and zero ids.
     * author_id is dropped when it is 0. fromPage goes only to enqueue.
     */
    fun getCourseList(mContext: Context, page: Int, pageIndex: Int, keyword: String,
                      category_id: Int,
                      department_id: Int, sort_by: String, ranking_id: Int, author_id: Int, fromPage: String) {
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            ToastUtil.showToast(mContext.getString(R.string.check_network_status))
            return
        }
        // Worked example: page=1, pageIndex=0, keyword="", category_id=0, department_id=0,
        // sort_by="new", ranking_id=0, author_id=0 sends seven keys, all of them except author_id.
        val map = HashMap<String, Any?>()
        map["page"] = page
        map["pageIndex"] = pageIndex
        map["keyword"] = keyword
        map["category_id"] = category_id
        map["department_id"] = department_id
        map["sort_by"] = sort_by
        map["ranking_id"] = ranking_id
        if (author_id != 0) {
            map["author_id"] = author_id
        }
        val call = mHttpApi!!.requestGetAuth2(getHeaders(mContext), "course/index", map)
        dispatchClient!!.enqueue(call, CourseListResponse::class.java, CourseListEvent::class.java, fromPage)
    }

    /**
     * Queries "categories" with the fixed type "course". It parses the same
     * CustomCategoriesResponse as getCustomCategories but posts
     * CustomCourseCategoriesResponseEvent.
     */
    fun getCourseCustomCategories(mContext: Context) {
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            ToastUtil.showToast(mContext.getString(R.string.check_network_status))
            return
        }
        val map = HashMap<String, Any?>()
        map["type"] = "course"
        val call = mHttpApi!!.requestGetAuth2(getHeaders(mContext), "categories", map)
        dispatchClient!!.enqueue(call, CustomCategoriesResponse::class.java, CustomCourseCategoriesResponseEvent::class.java)
    }

    /**
     * Reads "live-recently" with no parameters and posts RecentLiveResponseEvent.
     */
    fun getRecentLive(mContext: Context) {
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            ToastUtil.showToast(mContext.getString(R.string.check_network_status))
            return
        }
        val call = mHttpApi!!.requestGetAuth1(getHeaders(mContext), "live-recently")
        dispatchClient!!.enqueue(call, RecentLiveResponse::class.java, RecentLiveResponseEvent::class.java)
    }

    /**
     * page and keyword are both always sent, including an empty keyword. fromPage is passed only
     * to enqueue.
     */
    fun getLivePreview(mContext: Context, page: Int, keyword: String, fromPage: String) {
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            ToastUtil.showToast(mContext.getString(R.string.check_network_status))
            return
        }
        val map = HashMap<String, Any?>()
        map["page"] = page
        map["keyword"] = keyword
        val call = mHttpApi!!.requestGetAuth2(getHeaders(mContext), "live-activities", map)
        dispatchClient!!.enqueue(call, LivePreviewResponse::class.java, LivePreviewResponseEvent::class.java, fromPage)
    }

    /**
     * author_id is sent only when non-zero, so 0 lists without an author filter. For example,
     * page=2, author_id=0 gives {page=2}.
     */
    fun getLiveHistory(mContext: Context, page: Int, author_id: Int, pageFrom: String) {
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            ToastUtil.showToast(mContext.getString(R.string.check_network_status))
            return
        }
        val map = HashMap<String, Any?>()
        map["page"] = page
        if (author_id != 0) {
            map["author_id"] = author_id
        }
        val call = mHttpApi!!.requestGetAuth2(getHeaders(mContext), "live-medias", map)
        dispatchClient!!.enqueue(call, LiveHistoryResponse::class.java, LiveHistoryResponseEvent::class.java, pageFrom)
    }

    /**
     * Posts id to "course/join" through requestPost1Body and posts CourseStudyJoinResponseEvent.
     */
    fun joinStudy(mContext: Context, id: Int) {
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            ToastUtil.showToast(mContext.getString(R.string.check_network_status))
            return
        }
        val map = HashMap<String, Any>()
        map["id"] = id
        val call = mHttpApi!!.requestPost1Body(getHeaders(mContext), "course/join", map)
        dispatchClient!!.enqueue(call, BResponse::class.java, CourseStudyJoinResponseEvent::class.java)
    }

    /**
     * Reads "audio-topic" with no parameters and posts AudioTopicResponseEvent.
     */
    fun getAudioTopicDetail(mContext: Context) {
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            ToastUtil.showToast(mContext.getString(R.string.check_network_status))
            return
        }
        val call = mHttpApi!!.requestGetAuth1(getHeaders(mContext), "audio-topic")
        dispatchClient!!.enqueue(call, AudioTopicResponse::class.java, AudioTopicResponseEvent::class.java)
    }

    /**
     * 离开课程学习
     */
    fun leaveStudy(mContext: Context, id: Int) {
        // Mirrors joinStudy, with the same id map and the same requestPost1Body, but targets
        // "course/leave" and posts CourseLeaveStudyResponseEvent.
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            ToastUtil.showToast(mContext.getString(R.string.check_network_status))
            return
        }
        val map = HashMap<String, Any>()
        map["id"] = id
        val call = mHttpApi!!.requestPost1Body(getHeaders(mContext), "course/leave", map)
        dispatchClient!!.enqueue(call, BResponse::class.java, CourseLeaveStudyResponseEvent::class.java)
    }

    /**
     * Overload of getCourseRecommendList chosen by its parameter list. course_id goes into the
     * path "course/relate/$course_id", and page, per_page and page_type go in the map. It has no
     * connectivity check.
     */
    fun getCourseRecommendList(mContext: Context, page: Int,
                               per_page: Int, page_type: String, course_id: String) {
        val map = HashMap<String, Any?>()
        map["page"] = page
        map["per_page"] = per_page
        map["page_type"] = page_type
        val call = mHttpApi!!.requestGetAuth2(getHeaders(mContext), "course/relate/$course_id", map)
        dispatchClient!!.enqueue(call, CourseListResponse::class.java,
                CourseRecommendListResponseEvent::class.java)
    }

    /**
     * Builds the recharge prepay request. channel and money are always sent, and the reply is
     * posted as VipPrepayResponseEvent, the same event as vipPrepay.
     */
    fun rechargePrepay(mContext: Context, channel: String, saleID: String, money: String) {
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            ToastUtil.showToast(mContext.getString(R.string.check_network_status))
            return
        }
        val map = HashMap<String, Any>()
        map["channel"] = channel
        // The string "-1" means no sale entry was chosen, so sale_id is left out and only the
        // money amount is sent. For example, saleID="-1", money="50" gives {channel, money=50}.
        if (saleID != "-1") {
            map["sale_id"] = saleID
        }
        map["money"] = money
        val call = mHttpApi!!.requestPost1(getHeaders(mContext), "recharge/prepay", map)
        dispatchClient!!.enqueue(call, VipPrepayResponse::class.java, VipPrepayResponseEvent::class.java)
    }

    /**
     * Sends page, per_page and order_type to "recharge-cost". It has no connectivity check.
     */
    fun getOrderList(mContext: Context, page: Int, per_page: Int, order_type: String) {
        val map = HashMap<String, Any?>()
        map["page"] = page
        map["per_page"] = per_page
        map["order_type"] = order_type
        val call = mHttpApi!!.requestGetAuth2(getHeaders(mContext), "recharge-cost", map)
        dispatchClient!!.enqueue(call, MyOrderListResponse::class.java,
                MyOrderListResponseEvent::class.java)
    }

    /**
     * Posts course_id to "course-order/store". The CourseCreateOrderResponse is posted as
     * CourseCreateOrderEvent from the com.ralreza event package.
     */
    fun courseCreateOrder(mContext: Context, course_id: String) {
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            ToastUtil.showToast(mContext.getString(R.string.check_network_status))
            return
        }
        val map = HashMap<String, Any>()
        map["course_id"] = course_id
        val call = mHttpApi!!.requestPost1(getHeaders(mContext), "course-order/store", map)
        dispatchClient!!.enqueue(call, CourseCreateOrderResponse::class.java,
                CourseCreateOrderEvent::class.java)
    }

    /**
     * Posts order_no to "course-order/pay" through requestPost1 and posts CoursePayMoneyEvent with
     * a base BResponse.
     */
    fun orderPay(mContext: Context, order_no: String) {
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            ToastUtil.showToast(mContext.getString(R.string.check_network_status))
            return
        }
        val map = HashMap<String, Any>()
        map["order_no"] = order_no
        val call = mHttpApi!!.requestPost1(getHeaders(mContext), "course-order/pay", map)
        dispatchClient!!.enqueue(call, BResponse::class.java,
                CoursePayMoneyEvent::class.java)
    }

    /**
     * Posts order_no to "course-order/cancel" through requestPost1Body.
     */
    fun cancleCourse(mContext: Context, order_no: String) {
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            ToastUtil.showToast(mContext.getString(R.string.check_network_status))
            return
        }
        val map = HashMap<String, Any>()
        map["order_no"] = order_no
        val call = mHttpApi!!.requestPost1Body(getHeaders(mContext), "course-order/cancel", map)
        dispatchClient!!.enqueue(call, BResponse::class.java,
                CourseCancleOrderResponseEvent::class.java)
    }

    /**
     * Same body and event as cancleCourse but targets "course-order/close", so a
     * CourseCancleOrderResponseEvent subscriber cannot tell a cancel from a close by event type.
     */
    fun delCourse(mContext: Context, order_no: String) {
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            ToastUtil.showToast(mContext.getString(R.string.check_network_status))
            return
        }
        val map = HashMap<String, Any>()
        map["order_no"] = order_no
        val call = mHttpApi!!.requestPost1Body(getHeaders(mContext), "course-order/close", map)
        dispatchClient!!.enqueue(call, BResponse::class.java,
                CourseCancleOrderResponseEvent::class.java)
    }

    /**
     * order_no is interpolated into the path "recharge-cost/$order_no". It has no connectivity
     * check.
     */
    fun getOrderDetail(mContext: Context, order_no: String) {
        val call = mHttpApi!!.requestGetAuth1(getHeaders(mContext), "recharge-cost/$order_no")
        dispatchClient!!.enqueue(call, MyOrderDetailResponse::class.java,
                MyOrderDetailResponseEvent::class.java)
    }

    /**
     * Uses the same "comments" endpoint as getCommonListOne, with type fixed to "course" and an
     * added sort_type. The reply is parsed as CourseCommonListResponse.
     */
    fun getCourseComment(mContext: Context, target_id: Int, page: Int, per_page: Int,
                         sort_type: String) {
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            ToastUtil.showToast(mContext.getString(R.string.check_network_status))
            return
        }
        val map = HashMap<String, Any>()
        map["target_id"] = target_id
        map["type"] = "course"
        map["page"] = page
        map["sort_type"] = sort_type
        map["per_page"] = per_page
        val call = mHttpApi!!.requestGetAuth2(getHeaders(mContext), "comments", map)
        dispatchClient!!.enqueue(call, CourseCommonListResponse::class.java, CourseCommonListResponseEvent::class.java)
    }

    /**
     * Turns every map value into a text part using toString(); for example, an Int 3 becomes "3".
     * Each fileMap entry becomes a file part named by its key, carrying the file's name. For
     * example, {"nickname" to "A"} plus {"avatar" to File("a.jpg")} gives a text part nickname=A
     * and a file part avatar with filename a.jpg.
     */
    fun createMultipartBody(map: Map<String, Any>, fileMap: Map<String, File>): RequestBody {
        val builder = MultipartBody.Builder()
        for (k in map.keys) {
            val v = map[k].toString()
            builder.addFormDataPart(k, v)
        }
        for (k in fileMap.keys) {
            // The !! cannot fail here, because k comes from fileMap.keys and the map's values are
            // non-null Files.
            val fileBody = fileMap[k]!!.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            builder.addFormDataPart(k, fileMap[k]!!.name, fileBody)
        }
        // The body's multipart type is set after all parts are added. setType only requires a
        // multipart media type, which "multipart/form-data" is.
        builder.setType("multipart/form-data".toMediaTypeOrNull()!!)
        return builder.build()
    }

    private fun createMultipartBody2(map: Map<String, Any>, imageList: ArrayList<String>): RequestBody {
        val multBuilder = MultipartBody.Builder()
        for ((key, value) in map) {
            multBuilder.addFormDataPart(key, value.toString())
        }
        for ((index, path) in imageList.withIndex()) {
            val file = File(path)
            val fileBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            multBuilder.addFormDataPart("license_image[" + index + "]", file.name, fileBody)
        }
        multBuilder.setType("multipart/form-data".toMediaTypeOrNull()!!)
        return multBuilder.build()
    }
}
