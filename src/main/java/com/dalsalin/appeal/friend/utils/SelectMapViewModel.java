/*
 * Empty ViewModel whose only constructor passes the Application to BaseViewModel, so all of its
 * behavior comes from that base class.
 */
package com.dalsalin.appeal.friend.utils;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dalsalin.basic.lifecycle.BaseViewModel;

/**
 * 选择地图页的 ViewModel（加载框与错误信息由 BaseViewModel 提供）
 */
public class SelectMapViewModel extends BaseViewModel {

    public SelectMapViewModel(@NonNull Application application) {
        super(application);
    }
}
