/*
 * Builds one Retrofit client for the backend and hands out the ApiService proxy that Retrofit
 * generates from the interface below. Each call returns a cold RxJava 3 Observable, so nothing is
 * sent until a caller subscribes. Gson turns the request maps into JSON bodies and the response
 * JSON into the bean classes. Every relative path such as api/banner is resolved against the base
 * URL.
 */
package com.mirodex.zjzzmsq.http;

import com.mirodex.zjzzmsq.bean.BaiduHumanBodySegBean;
import com.mirodex.zjzzmsq.bean.BannerBean;
import com.mirodex.zjzzmsq.bean.BaseBean;
import com.mirodex.zjzzmsq.bean.ContactBean;
import com.mirodex.zjzzmsq.bean.HomeHotBean;
import com.mirodex.zjzzmsq.bean.HomeListBean;
import com.mirodex.zjzzmsq.bean.LoginResponse;
import com.mirodex.zjzzmsq.bean.PreOrderBean;
import com.mirodex.zjzzmsq.bean.ProtocolResponse;
import com.mirodex.zjzzmsq.bean.UserDetailBean;
import com.mirodex.zjzzmsq.bean.UserOpen;
import com.mirodex.zjzzmsq.bean.ValidationResponse;
import com.mirodex.zjzzmsq.http.response.GoodOrder;
import com.mirodex.zjzzmsq.http.response.GoodOrders;
import com.mirodex.zjzzmsq.http.response.RpHuanZhuang;
import com.mirodex.zjzzmsq.http.response.RpMeiYan;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * The app's backend API. The base URL is api.base_url of the class-path resource api.properties;
 * a system property of the same name overrides it.
 */
public class RetrofitApi {
    /**
     * Cached proxy; null until the first init() succeeds, then shared by every caller.
     */
    private static ApiService apiService;

    /**
     * Synchronized so that two threads calling at once cannot both see null and build two clients;
     * after the first build it just returns the cached proxy.
     */
    public static synchronized ApiService init() {
        if (apiService == null) {
            // Retrofit's baseUrl rejects a URL whose path does not end in a slash, so the
            // configured value must end in / for the relative api/... paths to resolve.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl())
                    .client(new OkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build();
            apiService = retrofit.create(ApiService.class);
        }
        return apiService;
    }

    /**
     * Called from init() only while the proxy is still null, so the file is read each time a
     * client is built, normally once; an IOException while reading becomes an unchecked
     * IllegalStateException that makes init() fail.
     */
    private static String baseUrl() {
        Properties properties = new Properties();
        try (InputStream in = RetrofitApi.class.getClassLoader().getResourceAsStream("api.properties")) {
            properties.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("api.properties", e);
        }
        // System.getProperty returns the file's value only when no system property of that name is
        // set.
        return System.getProperty("api.base_url", properties.getProperty("api.base_url"));
    }

    /**
     * New-style answers are {code: 200, msg, data}; readOrder and add_address answer
     * {status: 1, result, data}. The String parameter is the Authorization header.
     */
    public interface ApiService {
        /** raw Map: Java callers pass Map<String, Object>, Kotlin callers MutableMap<String, String> */
        @POST("api/requestLoginValidation")
        Observable<LoginResponse> requestLoginValidation(@Body Map body);

        /**
         * getProtocol, userOpen and sendSms, like the login call, are sent without an
         * Authorization header.
         */
        @POST("api/getProtocol")
        Observable<ProtocolResponse> getProtocol(@Body Map<String, String> body);

        @POST("api/userOpen")
        Observable<UserOpen> userOpen(@Body Map<String, String> body);

        @POST("api/sendSms")
        Observable<ValidationResponse> sendSms(@Body Map body);

        /**
         * From here on the token argument is sent as given in the Authorization header; callers
         * add the Bearer prefix themselves, as the size list screens do.
         */
        @POST("api/userInfo")
        Observable<UserDetailBean> userInfo(@Body Map<String, String> body, @Header("Authorization") String token);

        @POST("api/userUpdate")
        Observable<UserDetailBean> userUpdate(@Body Map<String, String> body, @Header("Authorization") String token);

        @POST("api/contact")
        Observable<ContactBean> contact(@Body Map<String, Object> body, @Header("Authorization") String token);

        @POST("api/banner")
        Observable<BannerBean> banner(@Body Map<String, String> body, @Header("Authorization") String token);

        @POST("api/getSizeHot")
        Observable<HomeHotBean> getSizeHot(@Body Map<String, String> body, @Header("Authorization") String token);

        @POST("api/category")
        Observable<HomeListBean> category(@Body Map<String, String> body, @Header("Authorization") String token);

        @POST("api/facedetection1")
        Observable<BaiduHumanBodySegBean> facedetection1(@Body Map<String, String> body, @Header("Authorization") String token);

        @POST("api/meiYan")
        Observable<RpMeiYan> meiYan(@Body Map<String, String> body, @Header("Authorization") String token);

        /** body: image_base64 (the photo), clothes (the garment id) */
        @POST("api/huanZhuang")
        Observable<RpHuanZhuang> huanZhuang(@Body Map<String, String> body, @Header("Authorization") String token);

        @POST("api/createOrder")
        Observable<GoodOrder> createOrder(@Body Map<String, Object> body, @Header("Authorization") String token);

        @POST("api/updateOrder")
        Observable<GoodOrder> updateOrder(@Body Map<String, Object> body, @Header("Authorization") String token);

        /**
         * Payment and trade-query answers have no bean, so Gson fills a HashMap in which JSON
         * numbers arrive as Double: a code of 200 reads back as 200.0.
         */
        @POST("api/wxPayWapPay")
        Observable<HashMap<String, Object>> wxPayWapPay(@Body Map<String, Object> body, @Header("Authorization") String token);

        @POST("api/aliPayAppPay")
        Observable<HashMap<String, Object>> aliPayAppPay(@Body Map<String, Object> body, @Header("Authorization") String token);

        @POST("api/payTradeQuery")
        Observable<HashMap<String, Object>> payTradeQuery(@Body Map<String, Object> body, @Header("Authorization") String token);

        @POST("api/getOrderList")
        Observable<GoodOrders> getOrderList(@Body Map<String, Object> body, @Header("Authorization") String token);

        /**
         * Multipart request whose parts are sent as the caller built them, with no Authorization
         * header.
         */
        @Multipart
        @POST("api/readOrder")
        Observable<PreOrderBean> readOrder(@Part List<MultipartBody.Part> parts);

        /**
         * Sent as a JSON body without an Authorization header.
         */
        @POST("api/add_address")
        Observable<BaseBean> add_address(@Body Map<String, String> body);
    }
}
