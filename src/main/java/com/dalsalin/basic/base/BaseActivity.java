/*
 * Adds a ViewModel to the data-binding base activity. Right after the layout is bound, the
 * subclass builds its ViewModel. If that is a BaseViewModel, its dialog and error streams are
 * observed with this activity as the lifecycle owner. Dialog events show or dismiss a loading
 * dialog, and errors go to showError.
 */
package com.dalsalin.basic.base;

import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.dalsalin.basic.lifecycle.BaseViewModel;
import com.dalsalin.basic.lifecycle.DialogBean;

/**
 * 带 ViewModel 的 Activity 基类
 *
 * @param <VM> ViewModel
 * @param <DB> 布局的绑定类
 */
public abstract class BaseActivity<VM extends ViewModel, DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {
    protected VM viewModel;

    protected abstract VM initViewModel();

    protected abstract void showError(Object obj);

    @Override
    protected DB initDataBinding(int layoutId) {
        DB db = super.initDataBinding(layoutId);
        // 绑定布局后、initView 之前创建 ViewModel
        viewModel = initViewModel();
        // Observers are registered only after viewModel is assigned, since initObserve reads it.
        initObserve();
        return db;
    }

    /**
     * 监听加载框和错误信息
     */
    private void initObserve() {
        // A plain ViewModel gets no observers, so showError is then never called from here.
        if (!(viewModel instanceof BaseViewModel)) {
            return;
        }
        BaseViewModel baseViewModel = (BaseViewModel) viewModel;
        baseViewModel.getShowDialog(this, this::onDialogChanged);
        baseViewModel.getError(this, this::showError);
    }

    private void onDialogChanged(DialogBean bean) {
        // A null event is ignored rather than treated as a dismiss.
        if (bean == null) {
            return;
        }
        if (bean.isShow()) {
            // A null or empty message falls back to the default loading text.
            showDialog(TextUtils.isEmpty(bean.getMsg()) ? "加载中.." : bean.getMsg());
        } else {
            dismissDialog();
        }
    }
}
