/*
 * Lets the user pick one saved item to send into a conversation. initView reads the target id and
 * conversation type from the arguments. A tap on a row opens SendSCDetailsDialog through XPopup
 * with those two values and the item. initData loads all saved items into all. The type tabs then
 * call show, which filters all in memory without another request.
 */
package com.dalsalin.user.ui;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.bean.CollectionBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.dialog.SendSCDetailsDialog;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.user.R;
import com.dalsalin.user.adapter.SelectCollectionAdapter;
import com.dalsalin.user.api.Api;
import com.dalsalin.user.databinding.FragmentSelectCollectionBinding;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rong.imlib.model.Conversation;

/**
 * 选择收藏发送到会话：聊天输入栏的“收藏”插件打开（参数 targetId、conversationType），
 * 按类型筛选，点一条收藏确认后发送
 */
@Route(path = "/selectsc/fragment")
public class SelectCollectionFragment extends BaseNoModelFragment<FragmentSelectCollectionBinding> {
    private SelectCollectionAdapter adapter;
    /**
     * Full result of the last successful fetch; show filters from it, and only initData replaces
     * it.
     */
    private final List<CollectionBean> all = new ArrayList<>();
    private String targetId;
    private Conversation.ConversationType conversationType;
    /** 当前筛选的收藏类型，空为全部 */
    private String storetype = "";

    @Override
    protected int onCreate() {
        return R.layout.fragment_select_collection;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            targetId = getArguments().getString("targetId");
            // The serializable argument is cast to ConversationType. Missing arguments leave
            // targetId and conversationType null, and they are passed to the dialog as they are.
            conversationType = (Conversation.ConversationType) getArguments().getSerializable("conversationType");
        }
        dataBinding.appTitle.setText("选择收藏");
        dataBinding.appLeft.setOnClickListener(v -> activity.finish());
        initRecyclerView(dataBinding.recyclerView);
        // Both pull-to-refresh and load-more are off, so no gesture reloads the list; initData is
        // its only loader here.
        dataBinding.recyclerView.setPullRefreshEnabled(false);
        dataBinding.recyclerView.setLoadingMoreEnabled(false);
        adapter = new SelectCollectionAdapter(activity);
        adapter.setListener(new com.dalsalin.basic.adapter.OnItemClickListener<CollectionBean>() {
            @Override
            public void onItemClick(CollectionBean bean, int position) {
                // Each tap builds a new dialog carrying the current targetId, conversationType and
                // the tapped item.
                SendSCDetailsDialog dialog = new SendSCDetailsDialog(activity);
                dialog.setContent(targetId, conversationType, bean);
                new XPopup.Builder(activity).asCustom(dialog).show();
            }

            @Override
            public boolean onItemLongClick(CollectionBean bean, int position) {
                // Returning false leaves long clicks unconsumed.
                return false;
            }
        });
        dataBinding.recyclerView.setAdapter(adapter);
        // Unlike MyCollectionFragment, a tab sets its type outright without toggling, and tvAll
        // with "" restores every type.
        setType(dataBinding.tvAll, "");
        setType(dataBinding.tvWenzhang, "0");
        setType(dataBinding.tvImage, "1");
        setType(dataBinding.tvVideo, "2");
        setType(dataBinding.tvVoice, "3");
        setType(dataBinding.tvLocal, "5");
        setType(dataBinding.tvTxt, "6");
    }

    private void setType(TextView view, String type) {
        view.setOnClickListener(v -> {
            storetype = type;
            show();
        });
    }

    @Override
    protected void initData() {
        UserInfo login = SharePreUtil.getLogin();
        // With no login, the empty view is shown and no request is made; this screen has no
        // refresh indicator to stop.
        if (login == null) {
            dataBinding.emptyView.setVisibility(View.VISIBLE);
            return;
        }
        Api.getInstance().getStore(login.getUserid(), login.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Clearing first makes a new response replace all; a null payload leaves it
                    // empty.
                    if (bean.isOk()) {
                        all.clear();
                        if (bean.getReturnData() != null) {
                            all.addAll(bean.getReturnData());
                        }
                        show();
                    } else {
                        ToastUtil.showShortToast(bean.getReturnMsg());
                    }
                }, throwable -> ToastUtil.showShortToast("发生错误了" + throwable.getMessage()));
    }

    private void show() {
        List<CollectionBean> list = new ArrayList<>();
        for (CollectionBean bean : all) {
            // Types compare as strings: filter "5" keeps items whose getStoretype gives 5, and the
            // empty filter keeps every item.
            if (storetype.isEmpty() || storetype.equals(String.valueOf(bean.getStoretype()))) {
                list.add(bean);
            }
        }
        adapter.setNewData(list);
        dataBinding.emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
