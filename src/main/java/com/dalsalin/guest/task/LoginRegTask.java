/*
 * Wraps the verification code request in a NetworkNewOnlyResource so callers get its result as
 * LiveData instead of an Observable. The application context is kept rather than the caller's, so
 * a task held by a ViewModel does not hold on to an Activity.
 */
package com.dalsalin.guest.task;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.utils.NetworkNewOnlyResource;
import com.dalsalin.guest.api.Api;

import io.reactivex.Observable;

public class LoginRegTask {
    private Context context;

    public LoginRegTask(@NonNull Context context) {
        this.context = context.getApplicationContext();
    }

    public LiveData<BodyBean<String>> sendCode(final String phoneNumber){
        return new NetworkNewOnlyResource<String,BodyBean<String>>(){

            @Override
            protected Observable<BodyBean<String>> createCall() {
                return Api.getInstance().getVcode(phoneNumber);
            }
        }.asLiveData();
    }
}
