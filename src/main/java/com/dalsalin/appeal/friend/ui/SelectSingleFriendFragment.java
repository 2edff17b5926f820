/*
 * Lists the logged-in user's friends so that a text, an image, a content link or a card can be
 * forwarded to them. The host activity's extras set a type, and that type decides what a tap does.
 * For type 4, taps toggle friends in the adapter's addList, and a confirm button sends the card to
 * each selected friend. Any other type opens a SelectSendView popup for the tapped friend, filled
 * according to the type. initData checks the stored login and calls findUserAndGroup. That method
 * caches the raw friends-and-groups data in shared preferences and fills the adapter, created in
 * initView, with friends only.
 */
package com.dalsalin.appeal.friend.ui;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.appeal.friend.R;
import com.dalsalin.appeal.friend.adapter.SelectSingleAdapter;
import com.dalsalin.appeal.friend.api.Api;
import com.dalsalin.appeal.friend.bean.MyFriends;
import com.dalsalin.appeal.friend.databinding.FragmentSelectSingleBinding;
import com.dalsalin.appeal.friend.task.RongImTask;
import com.dalsalin.appeal.friend.view.SelectSendView;
import com.dalsalin.basic.adapter.OnItemClickListener;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.bean.BodyBean;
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

public class SelectSingleFriendFragment extends BaseNoModelFragment<FragmentSelectSingleBinding> {
    /**
     * Holds the rows, the isQunfa multi-select flag and addList, the set of entries picked for
     * sending.
     */
    private SelectSingleAdapter adapter;
    /**
     * Stays 0 when there are no extras or no "type" key, because Bundle.getInt returns 0 for a
     * missing key; 0 matches no case in the click switch.
     */
    private int type = 0;
    private String txt;//转发文字
    private String typeImage;//转发图片
    /**
     * Fields of a forwarded content link, used only for type 3.
     */
    private String contentid;
    private String content;
    private String title;
    private String content_image;
    private String content_url;
    /**
     * Card fields, used for types 4 and 5 and handed on to the group picker.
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
        adapter = new SelectSingleAdapter();
        // Type 4 turns on multi-select and shows the send button and the group entry; every other
        // type hides both.
        if (4 == type) {
            adapter.isQunfa = true;
            dataBinding.appRight.setVisibility(View.VISIBLE);
            dataBinding.tvGroup.setVisibility(View.VISIBLE);
        } else {
            adapter.isQunfa = false;
            dataBinding.appRight.setVisibility(View.GONE);
            dataBinding.tvGroup.setVisibility(View.GONE);
        }
        // Opens the "/selectgroup/fragment" route with type 4 and the same card fields, so the
        // card can be sent to groups in the same way.
        dataBinding.tvGroup.setOnClickListener(view -> {
            Bundle bundle1 = new Bundle();
            bundle1.putString("url", "/selectgroup/fragment");
            bundle1.putString("titles", "选择一个群");
            bundle1.putInt("type", 4);
            bundle1.putString("carid", carid);
            bundle1.putString("cartTitle", cartTitle);
            bundle1.putString("cartContent", cartContent);
            bundle1.putString("cartImage", cartImage);
            ARouter.getInstance().build("/native/activity").with(bundle1).navigation();
        });
        dataBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemListener(new OnItemClickListener<MyFriends>() {
            @Override
            public void onItemClick(MyFriends userInfo, int position) {
                //图文名片
                if (4 == type) {
                    // A tap toggles membership in addList, and notifyDataSetChanged redraws every
                    // row so each row's selected state shows.
                    if (adapter.addList.contains(userInfo)) {
                        adapter.addList.remove(userInfo);
                    }else {
                        adapter.addList.add(userInfo);
                    }
                    adapter.notifyDataSetChanged();

                } else {
                    // A new popup is built for each tap, carrying the friend's url, name, id and
                    // the whole row object.
                    SelectSendView view = new SelectSendView(getActivity());
                    view.setUserInfo(userInfo.getUrl(), userInfo.getName(), userInfo.getId());
                    view.setUserInfos(userInfo);
                    view.setType(type);
                    // The type picks the content setter: 1 text, 2 image, 3 content link, and 4 or
                    // 5 a card. Types 3 to 5 also pass whether the row is a group, and 5 differs
                    // from 4 only by its final true flag.
                    switch (type) {
                        case 1:
                            view.setTxtContent(txt);
                            break;
                        case 2:
                            view.setImageContent(typeImage);
                            break;
                        case 3:
                            view.setTxtContent(contentid, content, title, content_image, content_url, userInfo.isGroup());
                            break;
                        case 4:
                            view.setCardContent(carid, cartTitle, cartContent, cartImage, userInfo.isGroup(), false);
                            break;
                        case 5:
                            view.setCardContent(carid, cartTitle, cartContent, cartImage, userInfo.isGroup(), true);
                            break;
                    }
                    // moveUpToKeyboard(false) keeps the popup in place when the soft keyboard
                    // opens.
                    new XPopup.Builder(getActivity()).moveUpToKeyboard(false)
                            .asCustom(view)
                            .show();
                }
            }

            @Override
            public boolean onItemLongClick(MyFriends userInfo, int position) {
                return false;
            }
        });

        dataBinding.appRight.setOnClickListener(view ->{
            // With nothing selected, a hint is shown and no dialog opens.
            if (adapter.addList.isEmpty()) {
                ToastUtil.showShortToast("选择好友");
                return;
            }
            new XPopup.Builder(getActivity()).asConfirm("提示", "确定发送名片吗？", () -> {
                // Sends one card message per selected friend, with the final flag false; the group
                // picker passes true. The success toast and finish run as soon as the loop
                // returns.
                for (MyFriends userInfo : adapter.addList) {
                    RongImTask.getInstance().sendCardMessage(carid, cartTitle, cartImage, userInfo.getId(), userInfo.getName(), "", false);
                }
                ToastUtil.showShortToast("发送成功");
                activity.finish();
            }).show();
        });

    }

    /**
     * Set in initData and read by findUserAndGroup for the userid and token query parameters.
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
        // Fetches friends and groups together in one GET call, using userid and token.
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
                    // The cache key is Utils.MYFRENDSLIST with the userid appended, and the raw
                    // returnData is stored before it is parsed.
                    String json = Utils.MYFRENDSLIST + userInfo.getUserid();
                    SharePreUtil.putString(getActivity(), json, bodyBean.getReturnData().toString());
                    MyFriendsOrGroup myFriendsOrGroup = GsonUtilss.fromJson(bodyBean.getReturnData().toString(), MyFriendsOrGroup.class);
                    List<UserInfo> friends = myFriendsOrGroup.getFriends();
                    ArrayList<MyFriends> list = new ArrayList<>();
                    // Each friend becomes a row of friendid, hsurl and nickname with isGroup
                    // false; the response's groups are ignored here.
                    for (UserInfo info : friends) {
                        list.add(new MyFriends(info.getFriendid(), info.getHsurl(), info.getNickname(),false));
                    }
                    // setNewData replaces whatever rows the adapter held before.
                    adapter.setNewData(list);
                } else {
                    ToastUtil.showShortToast(bodyBean.getReturnMsg());
                }
            }
        });
    }
}
