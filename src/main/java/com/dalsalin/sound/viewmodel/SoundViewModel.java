/*
 * Lifecycle-aware view model holding one observable list of sound entries; callers post into and
 * observe the same holder that getList returns, which is created once with the model.
 */
package com.dalsalin.sound.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.dalsalin.basic.bean.SoundInfoBean;
import com.dalsalin.basic.lifecycle.BaseViewModel;

import java.util.List;

public class SoundViewModel extends BaseViewModel {

    private MutableLiveData<List<SoundInfoBean>> list=new MutableLiveData<>();
    public SoundViewModel(Application application) {
        super(application);

    }

    public MutableLiveData<List<SoundInfoBean>> getList() {
        return list;
    }
}
