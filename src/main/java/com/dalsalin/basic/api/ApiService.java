/*
 * Retrofit endpoint definitions for the app's server: uploads, sharing, login, posting content,
 * collections, user lookup and media messages. Methods returning Observable are used in RxJava
 * chains, while those returning Call are executed or enqueued by the caller. Every argument marked
 * @Query is appended to the URL under the annotation's key, including on POST requests, which
 * carry no form body here.
 */
package com.dalsalin.basic.api;

import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.PicBean;
import com.dalsalin.basic.bean.StoreResultBean;
import com.dalsalin.basic.bean.UserInfo;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiService {

    /**
     * Sends any number of prebuilt multipart parts; each MultipartBody.Part carries its own name
     * and headers, so the list takes no part name.
     */
    @Multipart
    @POST("sounds/user/uploadAttachments")
    Observable<BodyBean<List<PicBean>>> uploadFile(@Query("filetype")String filetype,
                                                   @Query("userid")String userid, @Query("token")String token,
                                                   @Part() List<MultipartBody.Part> partList);

    /**
     * Same endpoint and parameters as uploadFile but returns a Call instead of an Observable.
     */
    @Multipart
    @POST("sounds/user/uploadAttachments")
    Call<BodyBean<List<PicBean>>> uploadFileByKotlin(@Query("filetype") String filetype,
                                                     @Query("userid") String userid, @Query("token") String token,
                                                     @Part() List<MultipartBody.Part> partList);

    @POST("sounds/user/shareTimes")
    Observable<String> shareTimes(@Query("contentid")String contentid,@Query("userid")String userid,
                                  @Query("token")String token);

    @POST("sounds/user/loginbyjpush")
    Observable<String> Jplogin(@Query("token")String token);

    @POST("sounds/user/loginbyjpushphone")
    Observable<String> loginbyjpushphone(@Query("phone")String phone);

    @POST("sounds/user/followContent")
    Call<BodyBean<Object>> followContent(@Query("title")String title, @Query("content")String content,
                                         @Query("userid")String userid, @Query("token")String token);

    /**
     * The query key sent is the annotation value, not the parameter name: the argument named
     * contenttype goes out as relacom and the one named cityId as videoattid, so callers must pass
     * values by position.
     */
    @POST("sounds/user/userContent")
    Call<BodyBean<Object>> userContent(@Query("title")String title, @Query("content")String content,
                               @Query("relacom")String contenttype, @Query("relacomname")String typename,@Query("contenttype")String province,
                                       @Query("sourcefrom")String city, @Query("rnflag")String longitude,
                                       @Query("picattid")String latitude, @Query("videoattid")String cityId,
                                       @Query("userid")String userid, @Query("token")String token);

    @POST("sounds/user/addStore")
    Call<BodyBean<StoreResultBean>> saveCollection(@Query("storetype")String storetype,
                                @Query("contentid")String contentid, @Query("userid")String userid,
                                @Query("token")String token);

    @Streaming
    @GET
    Call<ResponseBody> downloadFile(@Url String url);

    @GET("sounds/im/findUser")
    Call<BodyBean<UserInfo>> findUser(@Query("frienduserid")String frienduserid);

    /**
     * The File argument is a query parameter, so it goes out as its string form, not as file
     * contents.
     */
    @POST("sounds/im/sendMediaMsgToFriend")
    Call<BodyBean<StoreResultBean>> sendMessagPeople(@Query("weburl")String weburl, @Query("filetype")String filetype, @Query("file") File image,
                                                     @Query("orderid")String orderid, @Query("toid")String toid, @Query("userid")String userid,
                                                     @Query("token")String token);

    @POST("sounds/im/sendMediaMessageToGroup")
    Call<BodyBean<StoreResultBean>> sendMessagGroup(@Query("weburl")String weburl, @Query("filetype")String filetype, @Query("file") File image,
                                                    @Query("orderid")String orderid, @Query("toid")String toid, @Query("userid")String userid,
                                                    @Query("token")String token);
}
