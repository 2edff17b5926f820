/*
 * Runs lazyLoad at most once per view lifetime, at the first moment the fragment is both resumed
 * and not hidden. onResume covers pager and plain use, and onHiddenChanged covers show/hide
 * switching. onDestroyView clears the flag, so a recreated view loads again.
 */
package com.dalsalin.basic.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

/**
 * 懒加载的 Fragment 基类：第一次对用户可见时调用 lazyLoad()
 *
 * @param <VM> ViewModel
 * @param <DB> 布局的绑定类
 */
public abstract class BaseLazyFragment<VM extends ViewModel, DB extends ViewDataBinding> extends BaseFragment<VM, DB> {
    private boolean isLoaded = false;

    /**
     * 第一次可见时加载数据
     */
    protected abstract void lazyLoad();

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment can still be resumed, so this waits for onHiddenChanged(false) to do
        // the load.
        if (!isLoaded && !isHidden()) {
            isLoaded = true;
            lazyLoad();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && !isLoaded && isResumed()) {
            isLoaded = true;
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isLoaded = false;
    }
}
