/*
 * Drives a phone login screen: it requests a verification code, runs a 60-second resend countdown
 * and submits the login, exposing results through LiveData for the UI. Code requests take one of
 * two paths: requestData subscribes to the Api directly, while sendCode routes a LoginRegTask
 * LiveData through sendCodeState. Both paths restart the countdown on success and push the server
 * message to error otherwise. Loading state goes to the inherited showDialog. onCleared must run
 * to detach the permanent observer added in the constructor.
 */
package com.dalsalin.guest.model;

import android.app.Application;
import android.os.CountDownTimer;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.lifecycle.BaseViewModel;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.SingleSourceMapLiveData;
import com.dalsalin.guest.api.Api;
import com.dalsalin.guest.task.LoginRegTask;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LoginViewModel extends BaseViewModel {
    private MutableLiveData<Integer> codeCountDown = new MutableLiveData<>();
    private MutableLiveData<Integer> login = new MutableLiveData<>();
    private MutableLiveData<Object> sucess = new MutableLiveData<>();

    public LoginRegTask loginRegTask;
    private SingleSourceMapLiveData<BodyBean<String>, BodyBean<String>> sendCodeState;
    /**
     * Ignores the value; its only role is to give sendCodeState an active observer from
     * construction until onCleared removes it.
     */
    private final Observer<BodyBean<String>> sendCodeObserver = input -> {
    };


    /**
     * Runs for 60000 ms with a tick every 1000 ms, and each tick posts the remaining whole
     * seconds. postValue is used so the value can be set from any thread.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(1000 * 60, 1000) {

        @Override
        public void onTick(long l) {
            // The long division truncates first and the quotient widens to float, so
            // Math.round(float) returns an int with nothing left to round: 59987 ms left gives 59.
            int mLong = Math.round(l / 1000);
            codeCountDown.postValue(mLong);
        }

        @Override
        public void onFinish() {
            // A final 0 marks the end of the countdown for observers.
            codeCountDown.postValue(0);
        }
    };
    public LoginViewModel(@NonNull Application application) {
        super(application);
        loginRegTask=new LoginRegTask(application);

        sendCodeState = new SingleSourceMapLiveData<>(input -> {
            if (input.isOk()) {
                startCodeCountDown();
            } else {
                error.setValue(input.getReturnMsg());
            }
            return input;
        });
        sendCodeState.observeForever(sendCodeObserver);
    }

    @Override
    protected void onCleared() {
        sendCodeState.removeObserver(sendCodeObserver);
        super.onCleared();
    }

    private void startCodeCountDown(){
        // Cancelling first clears any countdown still running, so a second successful request
        // restarts from 60 seconds instead of overlapping the old one.
        countDownTimer.cancel();
        countDownTimer.start();
    }

    public void requestData(String phone) {
        showDialog.setValue(true, "加载中");
        addDisposable(Api.getInstance().getVcode(phone).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe((bodyBean) -> {
                    showDialog.setValue(false);
                    if (bodyBean.isOk()) {
                        startCodeCountDown();
                    } else {
                        error.setValue(bodyBean.getReturnMsg());
                    }
                }, (Throwable throwable) -> {
                    showDialog.setValue(false);
                    error.setValue("发送失败");
                }));
    }

    public LiveData<Integer> getlogin() {
        return login;
    }

    public LiveData<Integer> getCodeCountDown() {
        return codeCountDown;
    }

    public MutableLiveData<Object> getSucess() {
        return sucess;
    }

    public void sendCode(String phone){
        // Each call swaps in a fresh LiveData from LoginRegTask. The mapping set up in the
        // constructor then either starts the countdown or reports the message.
        sendCodeState.setSource(loginRegTask.sendCode(phone));
    }

    public void loginData(String phone,String code,String type,String password) {
        showDialog.setValue(true, "加载中");
        addDisposable(Api.getInstance().login(phone,code,type,password).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe((bodyBean) -> {
                    showDialog.setValue(false);
                    if (bodyBean.isOk()) {
                        // The returned data is stored as JSON through SharePreUtil before sucess
                        // fires, so observers reacting to sucess run after the login has been
                        // saved.
                        SharePreUtil.login(getApplication(),new Gson().toJson(bodyBean.getReturnData()));
                        sucess.setValue(bodyBean);
                    } else {
                        error.setValue(bodyBean.getReturnMsg());
                    }
                }, (Throwable throwable) -> {
                    showDialog.setValue(false);
                    error.setValue(throwable.getMessage());
                }));
    }
}
