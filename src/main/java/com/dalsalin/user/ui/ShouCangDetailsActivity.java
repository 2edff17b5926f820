/*
 * Router-registered screen that inflates the collection-selection layout, titles it "选择收藏" and
 * then calls getData from initView.
 */
package com.dalsalin.user.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalsalin.basic.base.BaseNoModelActivity;
import com.dalsalin.user.R;
import com.dalsalin.user.databinding.FragmentSelectCollectionBinding;

@Route(path = "//fragment")
public class ShouCangDetailsActivity extends BaseNoModelActivity<FragmentSelectCollectionBinding> {
    @Override
    protected int onCreate() {
        return R.layout.activity_shoucang_details;
    }

    @Override
    protected void initView() {
        setTitle("选择收藏");

        // getData runs after setTitle, so the title is already in place before any loading starts.
        getData();

    }

    public void getData(){

    }


    @Override
    protected void initData() {

    }

}
