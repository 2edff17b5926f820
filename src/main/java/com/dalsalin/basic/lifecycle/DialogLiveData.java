/*
 * LiveData for the loading dialog that reuses one DialogBean: each setValue call changes that
 * single bean and emits it again, so every observer gets the same instance.
 */
package com.dalsalin.basic.lifecycle;

import androidx.lifecycle.MutableLiveData;

/**
 * 控制加载框显示/隐藏的 LiveData
 */
public final class DialogLiveData extends MutableLiveData<DialogBean> {

    private final DialogBean bean = new DialogBean();

    public void setValue(boolean isShow) {
        setValue(isShow, "");
    }

    public void setValue(boolean isShow, String msg) {
        bean.setShow(isShow);
        bean.setMsg(msg);
        setValue(bean);
    }
}
