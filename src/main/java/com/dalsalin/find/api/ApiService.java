/*
 * Declares one Retrofit GET endpoint for the paged culture list in two forms: LiveData for
 * lifecycle observers, and an RxJava Observable. Both send the page number and page size as string
 * query parameters.
 */
package com.dalsalin.find.api;

import androidx.lifecycle.LiveData;

import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.ChineseCultureBean;
import com.dalsalin.basic.bean.Pages;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * 文库
     */
    @GET("sounds/sys/getCulture")
    LiveData<BodyBean<Pages<ChineseCultureBean>>> getNewList(@Query("pagenum") String pagenum, @Query("pagesize") String pagesize);

    @GET("sounds/sys/getCulture")
    Observable<BodyBean<Pages<ChineseCultureBean>>> getList(@Query("pagenum") String pagenum, @Query("pagesize") String pagesize);



}
