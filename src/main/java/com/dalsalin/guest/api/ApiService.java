/*
 * Declares the Retrofit endpoints for guest account flows: push-ID login, verification code,
 * registration, password login, password change, third-party login and profile completion.
 * Retrofit turns each method into a POST against the configured base URL, and each returns an
 * RxJava Observable wrapping a BodyBean response. Plain values go in the URL query string,
 * passwords are sent as form fields, and images are sent as multipart parts.
 */
package com.dalsalin.guest.api;

import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.UserInfo;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Relative paths such as sounds/user/... are resolved against the base URL of the Retrofit
 * instance that creates this interface.
 */
public interface ApiService {

    /**
     * 极光注册账号登录
     *
     * @param registrationId 极光id
     */
    @POST("sounds/user/loginbyjpush")
    Observable<BodyBean<UserInfo>> Jplogin(@Query("token") String registrationId);

    /**
     * 获取验证码
     */
    @POST("sounds/user/getVcode")
    Observable<BodyBean<String>> getVcode(@Query("phone") String phine);

    /**
     * Phone and code are sent in the query string. The password is the only form field, and
     * FormUrlEncoded requires at least one.
     */
    @FormUrlEncoded
    @POST("sounds/user/userNewRegister")
    Observable<BodyBean<String>> register(@Query("phone") String phine,
                                          @Query("vcode") String vcode,
                                          @Field("password") String password);

    /**
     * The type value is passed through unchanged alongside accountNumber, vcode and password, and
     * the response carries a UserInfo.
     */
    @FormUrlEncoded
    @POST("sounds/user/v2/login")
    Observable<BodyBean<UserInfo>> login(@Query("accountNumber") String accountNumber,
                                         @Query("vcode") String vcode,
                                         @Query("type") String type,
                                         @Field("password") String password);

    /**
     * Takes the same four values as login but posts to user/v2/login, without the sounds prefix,
     * and expects a String payload.
     */
    @FormUrlEncoded
    @POST("user/v2/login")
    Observable<BodyBean<String>> findPass(@Query("accountNumber") String accountNumber,
                                          @Query("vcode") String vcode,
                                          @Query("type") String type,
                                          @Field("password") String password);

    /**
     * The caller builds headimgurl as a complete multipart part, including its name and body.
     */
    @Multipart
    @POST("sounds/user/thirdLogin")
    Observable<BodyBean<Object>> thirdLogin(@Query("thirdtype") String thirdtype,
                                            @Query("thirdid") String thirdid,
                                            @Query("nickname") String nickname,
                                            @Part MultipartBody.Part headimgurl);


    /**
     * The headimgurl part is sent first, followed by one part for each element of file.
     */
    @Multipart
    @POST("sounds/user/completeMaterial")
    Observable<BodyBean<Object>> completeMaterial(@Query("userid") String userid,
                                                  @Query("token") String token,
                                                  @Query("nickName") String nickName,
                                                  @Query("sex") String sex,
                                                  @Part MultipartBody.Part headimgurl,
                                                  @Part List<MultipartBody.Part> file);

    /**
     * Identity details go in the query string. The parts are sent in this order: head, IDphotoB,
     * then each element of file.
     */
    @Multipart
    @POST("sounds/user/supplyNaterial")
    Observable<BodyBean<Object>> supplyNaterial(@Query("realname") String name,
                                                @Query("idtype") String idtype,
                                                @Query("idno") String idno,
                                                @Query("detailaddress") String detailaddress,
                                                @Query("userid") String userid,
                                                @Query("token") String token,
                                                @Query("sex") String sex,
                                                @Query("birthday") String birthday,
                                                @Part MultipartBody.Part head,
                                                @Part MultipartBody.Part IDphotoB,
                                                @Part List<MultipartBody.Part> file);


}
