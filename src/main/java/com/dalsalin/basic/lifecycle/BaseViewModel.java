/*
 * Base for view models that exposes two LiveData streams, one for the loading dialog state and one
 * for error values, and keeps RxJava subscriptions until the view model is cleared. Subclasses
 * post to showDialog and error, and views subscribe through getShowDialog and getError with their
 * lifecycle owner. Each subscription passed to addDisposable is disposed in onCleared.
 */
package com.dalsalin.basic.lifecycle;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * ViewModel 基类：加载框、错误信息、RxJava 订阅管理
 */
public class BaseViewModel extends AndroidViewModel {

    /**
     * 加载框
     */
    protected DialogLiveData showDialog = new DialogLiveData();
    /**
     * 错误信息
     */
    protected MutableLiveData<Object> error = new MutableLiveData<>();

    /**
     * clear disposes every collected subscription but leaves the container usable.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 观察加载框状态
     */
    public void getShowDialog(LifecycleOwner owner, Observer<DialogBean> observer) {
        showDialog.observe(owner, observer);
    }

    /**
     * 观察错误信息
     */
    public void getError(LifecycleOwner owner, Observer<Object> observer) {
        error.observe(owner, observer);
    }

    protected void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes pending subscriptions so no result arrives after the view model is gone.
        compositeDisposable.clear();
    }
}
