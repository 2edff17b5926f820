/*
 * The Find tab, reachable through the router at "/find/fragment". It wires three entry rows to
 * other screens and switches between the content area and a no-network panel according to
 * NetUtils.isMobileConnected. The replay button reruns that check, so the content appears once a
 * connection is reported.
 */
package com.dalsalin.find;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.utils.NetUtils;
import com.dalsalin.find.databinding.FragmentFindBinding;
import com.dalsalin.sound.flyz.FlyzActivity;

/**
 * 发现
 */
@Route(path = "/find/fragment")
public class FindFragment extends BaseNoModelFragment<FragmentFindBinding> {

    @Override
    protected int onCreate() {
        return R.layout.fragment_find;
    }

    @Override
    protected void initView() {
        //中国文化
        dataBinding.llCulture.setOnClickListener(view -> ARouter.getInstance().build("/chinese/activity").navigation());
        //扫一扫
        dataBinding.llSaoyisao.setOnClickListener(view -> ARouter.getInstance().build("/native/activity").withString("url", "/scan/fragment").navigation());
        //私信
        dataBinding.llFlyz.setOnClickListener(view -> startActivity(new Intent(getActivity(), FlyzActivity.class)));
        // Re-running initData only re-checks connectivity and swaps the two panels; it loads
        // nothing itself.
        dataBinding.btReplay.setOnClickListener(view -> initData());
    }

    @Override
    protected void initData() {
        // After each call exactly one of llData and llNoWifi is visible.
        if (NetUtils.isMobileConnected(getActivity())) {
            dataBinding.llData.setVisibility(View.VISIBLE);
            dataBinding.llNoWifi.setVisibility(View.GONE);
        } else {
            dataBinding.llData.setVisibility(View.GONE);
            dataBinding.llNoWifi.setVisibility(View.VISIBLE);
        }
    }
}
