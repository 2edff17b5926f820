/*
 * Declares the Retrofit endpoints for the user area, with paths relative to the base URL that Api
 * configures. Every parameter except the avatar file is a @Query, so even POST calls carry their
 * data in the URL query string. Most methods return an RxJava Observable of BodyBean wrapping the
 * payload. delMessage and delContent instead return a plain Retrofit Call<Object>, which the
 * caller must execute or enqueue. Calls made for a signed-in user pass userid and token together.
 */
package com.dalsalin.user.api;

import com.dalsalin.basic.bean.BlackBean;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.CollectionBean;
import com.dalsalin.basic.bean.FollowBean;
import com.dalsalin.basic.bean.LikeBean;
import com.dalsalin.basic.bean.MessageBean;
import com.dalsalin.basic.bean.Pages;
import com.dalsalin.basic.bean.SoundInfoBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.bean.VersionBean;
import com.dalsalin.user.bean.MyFollowBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation when Api calls create with this interface. Paging parameters
 * are ints on the follow lists but Strings on getContents, so callers must pass the type each
 * method declares.
 */
public interface ApiService {

    /**
     * Interface fields are implicitly public static final. This constant holds the same relative
     * path as the getMessage endpoint, for code that needs the path as a string.
     */
    String getMessage = "sounds/user/getMessage";

    /**
     * 获取验证码接口
     *
     * @param phone
     * @return
     */

    @POST("sounds/user/getVcode")
    Observable<BodyBean<String>> getVcode(@Query("phone") String phone);

    /**
     * 修改昵称
     *
     * @param nickName
     * @param userid
     * @param token
     * @return
     */
    @POST("sounds/user/changeNickName")
    Observable<BodyBean<UserInfo>> changeNickName(@Query("nickName") String nickName,
                                                  @Query("userid") String userid,
                                                  @Query("token") String token);

    /**
     * Follows the same shape as the other profile edits: one changed field plus userid and token,
     * answered with a UserInfo.
     */
    @POST("sounds/user/changeSign")
    Observable<BodyBean<UserInfo>> changeSign(@Query("sign") String sign,
                                              @Query("userid") String userid,
                                              @Query("token") String token);

    /**
     * 修改性别
     *
     * @param sex
     * @param userid
     * @param token
     * @return
     */
    @POST("sounds/user/changeSex")
    Observable<BodyBean<UserInfo>> changeSex(@Query("sex") String sex,
                                             @Query("userid") String userid,
                                             @Query("token") String token);

    /**
     * The value is sent as the "address" query parameter, while the path keeps the spelling
     * changeAdress. Both must be sent exactly as written.
     */
    @POST("sounds/user/changeAdress")
    Observable<BodyBean<UserInfo>> changeAdress(@Query("address") String address,
                                                @Query("userid") String userid,
                                                @Query("token") String token);

    /**
     * 头像修改接口
     *
     * @param userid
     * @param token
     * @param file
     * @return
     */
    @Multipart
    @POST("sounds/user/modifyHs")
    Observable<BodyBean<UserInfo>> modifyHs(@Query("userid") String userid,
                                            @Query("token") String token,
                                            @Part MultipartBody.Part file);

    /**
     *     获取版本更新字段
     */
    @GET("sounds/sys/getVersion")
    Observable<BodyBean<VersionBean>> getVersion(@Query("platform") String type);


    // ==================关注=添加关注=== 取消关注===============================================================
    /**
     * B被关注信息
     */
    @GET("sounds/user/getBFollow")
    Observable<BodyBean<List<MyFollowBean>>> getFollow(@Query("userid") String userid,
                                          @Query("token") String token);
    /**
     * This is a paged form of the sounds/user/getBFollow call that getFollow also makes. It adds
     * int pagenum and pagesize plus queryuserid. The payload is typed as a raw String, so the
     * caller must parse it itself.
     */
    @GET("sounds/user/getBFollow")
    Observable<BodyBean<String>> getFollowNew(@Query("userid") String userid,
                                                       @Query("token") String token,
                                                       @Query("pagenum") int pagenum,
                                                       @Query("pagesize") int pagesize,
                                                       @Query("queryuserid") String queryuserid);
    /**
     * 添加关注
     *
     * @param userid 用户id
     * @param token  用户登陆的token
     * @return
     */
    @POST("sounds/user/addFollow")
    Observable<BodyBean<FollowBean>> addFollow(@Query("followid") String followid,
                                               @Query("userid") String userid,
                                               @Query("token") String token);

    /**
     * 取消关注
     *
     * @param userid 用户id
     * @param token  用户登陆的token
     * @return
     */
    @POST("sounds/user/cancelFollow")
    Observable<BodyBean<Object>> cancelFollow(@Query("followid") String followid,
                                              @Query("userid") String userid,
                                              @Query("token") String token);
    /**
     * 获取我追随的人的信息
     *
     * @param userid 用户id
     * @param token  用户登陆的token
     * @return
     */
    @GET("sounds/user/getFollow")
    Observable<BodyBean<List<MyFollowBean>>> getBFollow(@Query("userid") String userid,
                                                       @Query("token") String token);
    /**
     * This is the matching paged form for sounds/user/getFollow, also returning a String payload.
     * Method names and paths are crossed here: getFollow and getFollowNew call getBFollow, while
     * getBFollow and getBFollowNew call getFollow. Choose by path, not by name.
     */
    @GET("sounds/user/getFollow")
    Observable<BodyBean<String>> getBFollowNew(@Query("userid") String userid,
                                                       @Query("token") String token,
                                                       @Query("pagenum") int pagenum,
                                                       @Query("pagesize") int pagesize,
                                                       @Query("queryuserid") String queryuserid);
    // ==================关注=添加关注=== 取消关注====================================================================

    /**
     * B-我收藏的声音
     *
     * @param userid 用户id
     * @param token  用户登陆的token
     * @return
     */
    @GET("sounds/user/getStore")
    Observable<BodyBean<List<CollectionBean>>> getStore(@Query("userid") String userid,
                                                        @Query("token") String token);

    /**
     * B-消息
     *
     * @param type   消息类型
     * @param userid 用户id
     * @param token  用户登陆的token
     * @return
     */
    @GET("sounds/user/getMessage")
    Observable<BodyBean<List<MessageBean>>> getMessage(@Query("type") String type,
                                                       @Query("userid") String userid,
                                                       @Query("token") String token);

    /**
     * B-我赞过的声音
     *
     * @param userid 用户id
     * @param token  用户登陆的token
     * @return
     */
    @GET("sounds/user/getMyFavorite")
    Observable<BodyBean<List<LikeBean>>> getMyFavorite(@Query("userid") String userid,
                                                       @Query("token") String token);

    /**
     * B-消息的删除
     *
     * @param messageid messageid
     * @param userid userid
     * @param token token
     * @return
     */
    @POST("sounds/user/delMessage")
    Call<Object> delMessage(@Query("messageid") String messageid,
                            @Query("userid") String userid,
                            @Query("token") String token
    );
    /**
     * B-内容信息获取
     *
     * @return
     */
    @GET("sounds/user/getContents")
    Observable<BodyBean<Pages<SoundInfoBean>>> getContents(@Query("pagenum") String pagenum,
                                                          @Query("pagesize") String pagesize,
                                                          @Query("contentid") String contentid,
                                                          @Query("contentuserid") String contentuserid,
                                                          @Query("contenttype") String contenttype,
                                                          @Query("userid") String userid,
                                                          @Query("content") String content,
                                                          @Query("rnflag") String rnflag);

    /**
     * 删除内容
     *
     * @param contentid
     * @param userid
     * @param token
     * @return
     */
    @POST("sounds/user/delContent")
    Call<Object> delContent(@Query("contentid") String contentid,
                            @Query("userid") String userid,
                            @Query("token") String token
    );

    //==================黑名单===============================================================
    /**
     * B黑名单查询
     */
    @GET("sounds/im/getBlackList")
    Observable<BodyBean<List<BlackBean>>> getBlackList(@Query("userid") String userid,
                                                       @Query("token") String token);

    //==================黑名单===============================================================


}
