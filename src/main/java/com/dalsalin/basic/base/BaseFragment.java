/*
 * Fragment counterpart of BaseActivity. In onActivityCreated it builds the ViewModel and, for a
 * BaseViewModel, observes its dialog and error streams before calling super. The observers are
 * bound to the view lifecycle owner, so they are dropped when the view is destroyed and added
 * again when it is recreated.
 */
package com.dalsalin.basic.base;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.dalsalin.basic.lifecycle.BaseViewModel;
import com.dalsalin.basic.lifecycle.DialogBean;

/**
 * 带 ViewModel 的 Fragment 基类
 *
 * @param <VM> ViewModel
 * @param <DB> 布局的绑定类
 */
public abstract class BaseFragment<VM extends ViewModel, DB extends ViewDataBinding> extends BaseNoModelFragment<DB> {
    protected VM viewModel;

    protected abstract VM initViewModel();

    protected abstract void showError(Object obj);

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // initView/initData 之前准备好 ViewModel
        viewModel = initViewModel();
        initObserve();
        // super runs last, so anything it triggers already finds viewModel set.
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * 监听加载框和错误信息
     */
    private void initObserve() {
        if (!(viewModel instanceof BaseViewModel)) {
            return;
        }
        BaseViewModel baseViewModel = (BaseViewModel) viewModel;
        // getViewLifecycleOwner works here because onActivityCreated comes after onCreateView; a
        // fragment with no view would throw.
        baseViewModel.getShowDialog(getViewLifecycleOwner(), this::onDialogChanged);
        baseViewModel.getError(getViewLifecycleOwner(), this::showError);
    }

    private void onDialogChanged(DialogBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.isShow()) {
            // A null or empty message falls back to the default loading text; a null event is
            // ignored.
            showDialog(TextUtils.isEmpty(bean.getMsg()) ? "加载中.." : bean.getMsg());
        } else {
            dismissDialog();
        }
    }
}
