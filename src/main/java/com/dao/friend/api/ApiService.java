/*
 * Declares the relative HTTP endpoints under sounds/user and sounds/im that Retrofit turns into
 * calls once a service is created from this interface. Most friend, blacklist, star, request,
 * message and group operations post a caller-built RequestBody and return LiveData of
 * BodyBean<Object>, so their reply payload stays untyped. The verification code, address list,
 * attachment upload and user search endpoints return RxJava Observables with typed beans instead.
 * File-sending methods take MultipartBody.Part lists and carry user id and token as query
 * parameters.
 */
package com.dao.friend.api;

import androidx.lifecycle.LiveData;

import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.MobileFriendBean;
import com.dalsalin.basic.bean.PicBean;
import com.dalsalin.basic.bean.SearchFriendBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Retrofit can only serve methods returning LiveData or Observable when call adapter factories for
 * those types are registered on the Retrofit instance; otherwise calling such a method fails
 * because no adapter is found.
 */
public interface ApiService {
    /**
     * The phone number goes into the URL query string and the POST carries no body; the reply
     * payload is left as Object.
     */
    @POST("sounds/user/getVcode")
    Observable<BodyBean<Object>> getVcode(@Query("phone") String phone);

    /**
     * The fixed Content-Type header labels the request body as JSON and Accept asks for a JSON
     * reply, so the caller must build requestBody as JSON text; the reply is read straight into
     * MobileFriendBean rather than a BodyBean.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("sounds/im/getAddressList")
    Observable<MobileFriendBean> getAddressList(@Body RequestBody requestBody);

    /**
     * Each LiveData method that takes a RequestBody posts it unchanged to its path; Retrofit adds
     * no fields of its own, so the content of the body is entirely up to the caller.
     */
    @POST("sounds/im/addFriend")
    LiveData<BodyBean<Object>> addFriend(@Body RequestBody requestBody);

    @POST("sounds/im/delFriend")
    LiveData<BodyBean<Object>> delFriend(@Body RequestBody requestBody);

    @POST("sounds/im/updateFriendRemark")
    LiveData<BodyBean<Object>> updateFriendRemark(@Body RequestBody requestBody);

    @POST("sounds/im/addBlack")
    LiveData<BodyBean<Object>> addBlack(@Body RequestBody requestBody);

    @POST("sounds/im/getBlackList")
    LiveData<BodyBean<Object>> getBlackList(@Body RequestBody requestBody);

    @POST("sounds/im/delBlack")
    LiveData<BodyBean<Object>> delBlack(@Body RequestBody requestBody);

    @POST("sounds/im/addStar")
    LiveData<BodyBean<Object>> addStar(@Body RequestBody requestBody);

    @POST("sounds/im/delStar")
    LiveData<BodyBean<Object>> delStar(@Body RequestBody requestBody);

    @POST("sounds/im/cancelStar")
    LiveData<BodyBean<Object>> cancelStar(@Body RequestBody requestBody);

    @POST("sounds/im/senIntroduceToFriend")
    LiveData<BodyBean<Object>> senIntroduceToFriend(@Body RequestBody requestBody);

    @POST("sounds/im/sendLBSMsgToFriend")
    LiveData<BodyBean<Object>> sendLBSMsgToFriend(@Body RequestBody requestBody);

    @POST("sounds/im/sendImageText")
    LiveData<BodyBean<Object>> sendImageText(@Body RequestBody requestBody);

    @POST("sounds/im/sendMediaMsgToFriend")
    LiveData<BodyBean<Object>> sendMediaMsgToFriend(@Body RequestBody requestBody);

    @POST("sounds/im/cancelMessageToFriend")
    LiveData<BodyBean<Object>> cancelMessageToFriend(@Body RequestBody requestBody);

    @POST("sounds/im/sendMessageToFriend")
    LiveData<BodyBean<Object>> sendMessageToFriend(@Body RequestBody requestBody);

    @POST("sounds/im/sendFileMessageToFriend")
    LiveData<BodyBean<Object>> sendFileMessageToFriend(@Body RequestBody requestBody);

    @POST("sounds/im/getRequestList")
    LiveData<BodyBean<Object>> getRequestList(@Body RequestBody requestBody);

    @POST("sounds/im/getRequestInfo")
    LiveData<BodyBean<Object>> getRequestInfo(@Body RequestBody requestBody);

    @POST("sounds/im/replyRequest")
    LiveData<BodyBean<Object>> replyRequest(@Body RequestBody requestBody);

    @POST("sounds/im/delRequest")
    LiveData<BodyBean<Object>> delRequest(@Body RequestBody requestBody);

    @POST("sounds/im/delRequestList")
    LiveData<BodyBean<Object>> delRequestList(@Body RequestBody requestBody);

    @POST("sounds/im/createGroup")
    LiveData<BodyBean<Object>> createGroup(@Body RequestBody requestBody);

    /**
     * Each MultipartBody.Part in files becomes one part of the request, while filetype, user id
     * and token travel as query parameters; Retrofit leaves a null query value out of the URL.
     */
    @Multipart
    @POST("sounds/user/uploadAttachments")
    Observable<BodyBean<List<PicBean>>> uploadAttachments(@Query("filetype") String filetype, @Query("userid") String userId, @Query("token") String token, @Part List<MultipartBody.Part> files);

    @POST("sounds/im/dismissGroup")
    LiveData<BodyBean<Object>> dismissGroup(@Body RequestBody requestBody);

    @POST("sounds/im/quitGroup")
    LiveData<BodyBean<Object>> quitGroup(@Body RequestBody requestBody);

    @POST("sounds/im/removeGroup")
    LiveData<BodyBean<Object>> removeGroup(@Body RequestBody requestBody);

    @POST("sounds/im/modifyGroupSign")
    LiveData<BodyBean<Object>> modifyGroupSign(@Body RequestBody requestBody);

    @POST("sounds/im/modifyGroupName")
    LiveData<BodyBean<Object>> modifyGroupName(@Body RequestBody requestBody);

    @POST("sounds/im/modifyGroupNickName")
    LiveData<BodyBean<Object>> modifyGroupNickName(@Body RequestBody requestBody);

    @POST("sounds/im/deliverGroupAdmin")
    LiveData<BodyBean<Object>> deliverGroupAdmin(@Body RequestBody requestBody);

    @POST("sounds/im/sendIntroduceToGroup")
    LiveData<BodyBean<Object>> sendIntroduceToGroup(@Body RequestBody requestBody);

    @POST("sounds/im/sendLBSMsgToGroup")
    LiveData<BodyBean<Object>> sendLBSMsgToGroup(@Body RequestBody requestBody);

    @POST("sounds/im/sendMessageToGroup")
    LiveData<BodyBean<Object>> sendMessageToGroup(@Body RequestBody requestBody);

    @POST("sounds/im/sendMediaMessageToGroup")
    LiveData<BodyBean<Object>> sendMediaMessageToGroup(@Body RequestBody requestBody);

    @POST("sounds/im/cancelMessageToGroup")
    LiveData<BodyBean<Object>> cancelMessageToGroup(@Body RequestBody requestBody);

    @POST("sounds/im/sendFileMessageToGroup")
    LiveData<BodyBean<Object>> sendFileMessageToGroup(@Body RequestBody requestBody);

    /**
     * This is the interface's only GET: all three values are query parameters and the result is
     * parsed into SearchFriendBean inside BodyBean.
     */
    @GET("sounds/im/findUser")
    Observable<BodyBean<SearchFriendBean>> findUser(@Query("frienduserid") String friendUserId, @Query("userid") String userId, @Query("token") String token);

    @POST("sounds/im/inviteJoinGroup")
    LiveData<BodyBean<Object>> inviteJoinGroup(@Body RequestBody requestBody);

    /**
     * Posts to the same path as sendMediaMsgToFriend but as multipart, with toid, user id and
     * token in the query string and the media as parts, for callers that hold file parts instead
     * of a prebuilt body.
     */
    @Multipart
    @POST("sounds/im/sendMediaMsgToFriend")
    LiveData<BodyBean<Object>> sendMediaMsgToFriend1(@Query("toid") String toid,@Query("userid") String userId, @Query("token") String token, @Part List<MultipartBody.Part> files);

    @POST("sounds/im/joinGroup")
    LiveData<BodyBean<Object>> joinGroup(@Body RequestBody requestBody);

    @POST("sounds/im/sendImageTextGroup")
    LiveData<BodyBean<Object>> sendImageTextGroup(@Body RequestBody requestBody);

    @POST("sounds/im/exitGroupByFaceToFace")
    LiveData<BodyBean<Object>> exitGroupByFaceToFace(@Body RequestBody requestBody);

    @POST("sounds/im/passFriend")
    LiveData<BodyBean<Object>> passFriend(@Body RequestBody requestBody);

    @POST("sounds/im/createGroupByFaceToFace")
    LiveData<BodyBean<Object>> createGroupByFaceToFace(@Body RequestBody requestBody);
}
