/*
 * Lists the logged-in user's groups so that a card can be sent to several of them at once. It
 * reads the same extras and calls the same friends-and-groups endpoint as the friend picker, but
 * builds its rows from the response's groups, marked with isGroup true. Only type 4 makes taps do
 * anything: they toggle groups in the adapter's addList, and the confirm button sends the card to
 * each selected group. Under any other type the list is shown, but taps have no effect and there
 * is no send button. initData checks the stored login before findUserAndGroup fills the adapter
 * created in initView.
 */
package com.dalsalin.appeal.friend.ui;

import android.os.Bundle;
import android.view.View;

import com.dalsalin.appeal.friend.R;
import com.dalsalin.appeal.friend.adapter.SelectSingleAdapter;
import com.dalsalin.appeal.friend.api.Api;
import com.dalsalin.appeal.friend.bean.MyFriends;
import com.dalsalin.appeal.friend.databinding.FragmentSelectSingleBinding;
import com.dalsalin.appeal.friend.task.RongImTask;
import com.dalsalin.basic.adapter.OnItemClickListener;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.CreateGroupBean;
import com.dalsalin.basic.bean.MyFriendsOrGroup;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.basic.utils.Utils;
import com.lxj.xpopup.XPopup;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SelectSingleGroupFragment extends BaseNoModelFragment<FragmentSelectSingleBinding> {
    /**
     * Holds the group rows, the isQunfa flag and addList, which collects the groups picked for
     * sending.
     */
    private SelectSingleAdapter adapter;
    /**
     * Defaults to 0 when no type extra is present, which leaves this screen read-only.
     */
    private int type = 0;
    private String txt;//转发文字
    private String typeImage;//转发图片
    private String contentid;
    private String content;
    private String title;
    private String content_image;
    private String content_url;
    /**
     * Card fields that are sent to every selected group.
     */
    private String carid;
    private String cartTitle;
    private String cartContent;
    private String cartImage;

    @Override
    protected int onCreate() {
        return R.layout.fragment_select_single;
    }

    @Override
    protected void initView() {
        // The title stays empty when the activity was started without extras.
        setTitle("");
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
            String titles = bundle.getString("titles");
            type = bundle.getInt("type");
            txt = bundle.getString("txt");
            typeImage = bundle.getString("typeImage");
            contentid = bundle.getString("contentid");
            content = bundle.getString("content");
            title = bundle.getString("title");
            content_image = bundle.getString("content_image");
            content_url = bundle.getString("content_url");
            carid = bundle.getString("carid");
            cartTitle = bundle.getString("cartTitle");
            cartContent = bundle.getString("cartContent");
            cartImage = bundle.getString("cartImage");
            setTitle(titles);
        }
        // The group entry is always hidden, since this screen already picks groups.
        dataBinding.tvGroup.setVisibility(View.GONE);
        adapter = new SelectSingleAdapter();
        // Only type 4 enables multi-select and the send button.
        if (4 == type) {
            adapter.isQunfa = true;
            dataBinding.appRight.setVisibility(View.VISIBLE);
        } else {
            adapter.isQunfa = false;
            dataBinding.appRight.setVisibility(View.GONE);
        }
        dataBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemListener(new OnItemClickListener<MyFriends>() {
            @Override
            public void onItemClick(MyFriends userInfo, int position) {
                //图文名片
                if (4 == type) {
                    // A tap toggles the group in addList, and the full redraw shows the new
                    // selection state; taps under other types are ignored.
                    if (adapter.addList.contains(userInfo)) {
                        adapter.addList.remove(userInfo);
                    }else {
                        adapter.addList.add(userInfo);
                    }
                    adapter.notifyDataSetChanged();

                }
            }

            @Override
            public boolean onItemLongClick(MyFriends userInfo, int position) {
                return false;
            }
        });

        dataBinding.appRight.setOnClickListener(view -> {
            // With no group selected, a hint is shown and no dialog opens.
            if (adapter.addList.isEmpty()) {
                ToastUtil.showShortToast("选择群");
                return;
            }
            new XPopup.Builder(getActivity()).asConfirm("提示", "确定发送名片吗？", () -> {
                for (MyFriends userInfo : adapter.addList) {
                    // The final true flag marks each target as a group, where the friend picker
                    // passes false.
                    RongImTask.getInstance().sendCardMessage(carid, cartTitle, cartImage, userInfo.getId(), userInfo.getName(), "", true);
                }
                ToastUtil.showShortToast("发送成功");
                activity.finish();
            }).show();
        });
    }

    /**
     * Set in initData and used for the request's userid and token.
     */
    UserInfo userInfo ;

    @Override
    protected void initData() {
        // Without a stored login, no request is made and the list stays empty.
        userInfo = SharePreUtil.getLogin();
        if (userInfo != null) {
            findUserAndGroup();
        } else {
            ToastUtil.showShortToast("请先登录");
        }
    }

    /**
     * 找到用户信息
     */
    public void findUserAndGroup() {
        // The same GET endpoint as the friend picker; only the groups part of the response is
        // used.
        String url = Api.BASE_URL + "/sounds/user/findUserAndGroup";
        OkHttpUtils.get().url(url)
                .addParams("userid", userInfo.getUserid())
                .addParams("token", userInfo.getToken())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dismissDialog();
                ToastUtil.showShortToast(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                dismissDialog();
                MyLogger.d("xx" + response);
                BodyBean bodyBean = GsonUtilss.fromCommJson(response);
                if (bodyBean.isOk()) {
                    // Uses the same cache key as the friend picker, Utils.MYFRENDSLIST with the
                    // userid appended, so the two screens overwrite one entry with the full
                    // returnData.
                    String json = Utils.MYFRENDSLIST + userInfo.getUserid();
                    SharePreUtil.putString(getActivity(), json, bodyBean.getReturnData().toString());
                    MyFriendsOrGroup myFriendsOrGroup = GsonUtilss.fromJson(bodyBean.getReturnData().toString(), MyFriendsOrGroup.class);
                    List<CreateGroupBean> groups = myFriendsOrGroup.getGroups();
                    ArrayList<MyFriends> list = new ArrayList<>();
                    // Each group becomes a row of groupid, hsurl and groupname with isGroup true.
                    for (CreateGroupBean group : groups) {
                        list.add(new MyFriends(group.getGroupid(), group.getHsurl(), group.getGroupname(),true));
                    }
                    // setNewData replaces any earlier rows with the fetched groups.
                    adapter.setNewData(list);
                } else {
                    ToastUtil.showShortToast(bodyBean.getReturnMsg());
                }
            }
        });
    }
}
