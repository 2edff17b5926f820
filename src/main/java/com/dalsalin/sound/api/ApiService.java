package com.dalsalin.sound.api;

import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.CommentBean;
import com.dalsalin.basic.bean.FollowBean;
import com.dalsalin.basic.bean.Pages;
import com.dalsalin.basic.bean.PicBean;
import com.dalsalin.basic.bean.SoundInfoBean;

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
 * Every argument is a String sent as a query parameter, including on POST. Observable methods run
 * only when subscribed. Call methods run only when executed or enqueued. In delContent and
 * delContentNoise the parameter named userId is sent as contentid or noiseid, and userIdL carries
 * the user id. delContent returns a bare Call<Object>, not a BodyBean, so its body must be read
 * differently. The multipart methods put text fields in the query and files in the part list. For
 * userReport the query order is sourcetype, then sourceid taken from contentId.
 */
public interface ApiService {


    /**
     * 获取内容
     * @param pagenum  分页参数
     * @param pagesize
     * @param contentid
     * @param contentuserid
     * @param type
     * @param content 内容关键词查找
     * @return
     */
    @GET("sounds/user/getContents")
    Observable<BodyBean<Pages<SoundInfoBean>>> getContents(
            @Query("pagenum") String pagenum,
            @Query("pagesize") String pagesize,
            @Query("contentid") String contentid,
            @Query("contentuserid") String contentuserid,
            @Query("contenttype") String type,
            @Query("userid") String userid,
            @Query("content") String content,
            @Query("rnflag") String rnflag
    );

    /**
     * 获取反馈评论
     * @param contentid 获取某条数据的评论
     * @param noiseid
     * @return
     */
    @GET("sounds/user/getContentNoise")
    Observable<BodyBean<Pages<CommentBean>>> getContentNoise(
            @Query("contentid")String contentid,
            @Query("noiseid")String noiseid,
            @Query("pagenum")String pagenum,
            @Query("pagesize")String pagesize,
            @Query("userid")String userid,
            @Query("token")String token
    );

    /**
     * @param title
     * @param content
     * @param userId
     * @param token
     * @return
     */
    @POST("sounds/user/followContent")
    Call<BodyBean<Object>> followContent(
            @Query("title")String title,
            @Query("content")String content,
            @Query("userid")String userId,
            @Query("token")String token
    );


    /**
     * 根据id删除
     * @param userId
     * @param token
     * @return
     */
    @POST("sounds/user/delContent")
    Call<Object> delContent(
            @Query("contentid")String userId,
            @Query("userid")String userIdL,
            @Query("token")String token
    );

    /**
     * 删除回复评论
     * @param userId
     * @param token
     * @return
     */
    @POST("sounds/user/delContentNoise")
    Call<BodyBean<Object>> delContentNoise(
            @Query("noiseid")String userId,
            @Query("userid")String userIdL,
            @Query("token")String token
    );

    /**
     * 上传图片或者视频
     * @param filetype
     * @param userid
     * @param token
     * @param data
     * @return
     */
    @Multipart
    @POST("sounds/user/uploadAttachments")
    Observable<BodyBean<List<PicBean>>> uploadAttachments(
            @Query("filetype")String filetype,
            @Query("userid")String userid,
            @Query("token")String token,
            @Part List<MultipartBody.Part> data
    );


    /**
     * 关注
     * @param followid 被关注人id
     * @param userid  关注者id
     * @param token
     * @return
     */
    @POST("sounds/user/addFollow")
    Observable<BodyBean<FollowBean>> addFollow(
            @Query("followid")String followid,
            @Query("userid")String userid,
            @Query("token")String token
    );

    /**
     * Takes the same followid, userid and token as addFollow, but the reply carries no FollowBean.
     */
    @POST("sounds/user/cancelFollow")
    Observable<BodyBean<Object>> cancelFollow(
            @Query("followid")String followid,
            @Query("userid")String userid,
            @Query("token")String token
    );


    /**
     * 问题上报
     * @param contentId 被上报内容的id
     * @param sourcetype 内容类型
     * @param type 上报类型
     * @param content 上报内容
     * @param userId
     * @param token
     * @param data
     * @return
     */
    @Multipart
    @POST("sounds/user/userReport")
    Observable<BodyBean<Object>>  userReport(
            @Query("sourcetype")String sourcetype,
            @Query("sourceid")String contentId,
            @Query("type")String type,
            @Query("content")String content,
            @Query("userid")String userId,
            @Query("token")String token,
            @Part List<MultipartBody.Part> data
    );

}
