/*
 * Retrofit endpoints for the friend feature: a paged content lookup sent as query parameters and a
 * user search posted as a raw body, each reply wrapped in BodyBean.
 */
package com.dalsalin.appeal.friend.api;

import androidx.lifecycle.LiveData;

import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.Pages;
import com.dalsalin.basic.bean.SearchFriendBean;
import com.dalsalin.basic.bean.SoundInfoBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {
    /**
     * Paging and filter values all go as strings, and Retrofit drops any query parameter whose
     * argument is null.
     */
    @GET("sounds/user/getContents")
    Observable<BodyBean<Pages<SoundInfoBean>>> getContents(
            @Query("pagenum") String pagenum,
            @Query("pagesize") String pagesize,
            @Query("contentid") String contentid,
            @Query("contentuserid") String contentuserid,
            @Query("contenttype") String contenttype,
            @Query("userid") String userid,
            @Query("content") String content, @Query("rnflag") String rnflag
    );


    /**
     * The caller builds the RequestBody, so it sets the body's format and content type.
     */
    @POST("sounds/im/findUser")
    LiveData<BodyBean<SearchFriendBean>> findUser(
            @Body() RequestBody requestBody
    );


}
