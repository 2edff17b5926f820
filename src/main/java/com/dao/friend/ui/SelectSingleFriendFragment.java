/*
 * Shows the logged-in user's friends so they can pick who receives a shared item. The item and its
 * kind come from the host activity's intent extras. Friends are loaded from the server, and the
 * response is also cached in preferences for each account. When the type is 4, tapping a friend
 * toggles a multi-selection, and the confirm button posts the card to every selected id through
 * senIntroduceToFriend. For any other type, tapping a friend opens a SelectSendView popup filled
 * with the payload, and the activity finishes when that popup leaves the window.
 */
package com.dao.friend.ui;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dao.friend.R;
import com.dao.friend.adapter.SelectSingleAdapter;
import com.dao.friend.api.Api;
import com.dao.friend.bean.MyFriends;
import com.dao.friend.databinding.FragmentSelectSingleBinding;
import com.dao.friend.view.SelectSendView;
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
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 单选好友列表
 */
@Route(path = "/selectfriend/fragment")
public class SelectSingleFriendFragment extends BaseNoModelFragment<FragmentSelectSingleBinding> {

    /**
     * Filled in initData from the stored login; the friend request is made only when it is
     * non-null.
     */
    UserInfo userInfo;
    private SelectSingleAdapter adapter;
    /**
     * Read from the "type" extra in initView. If there are no extras it stays 0, and the adapter
     * works in single-pick mode.
     */
    private int type = 0; //发送什么型号的对象    1：文字   2：图片   3：文字卡片    4：名片   5 ：邀请入群

    /**
     * Payload fields copied from the intent extras. Each type reads only its own subset: 1 uses
     * txt, 2 uses typeImage, 3 uses the content fields, and 5 uses the card fields. The bulk send
     * for type 4 uses only carid.
     */
    private String typeImage;
    private String txt;
    private String contentid;
    private String content;
    private String title;
    private String content_image;
    private String content_url;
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

        setTitle("");

        // Extras are taken from the host activity's intent, not from fragment arguments. When they
        // are null, every payload field stays null and the title stays empty.
        Bundle bundle = getActivity().getIntent().getExtras();
        if (null != bundle) {
            // This local shadows the field: "titles" is the screen title, while "title" on the
            // next lines is the card title used for type 3.
            String title = bundle.getString("titles");
            type = bundle.getInt("type");
            txt = bundle.getString("txt");
            typeImage = bundle.getString("typeImage");
            contentid = bundle.getString("contentid");
            content = bundle.getString("content");
            this.title = bundle.getString("title");
            content_image = bundle.getString("content_image");
            content_url = bundle.getString("content_url");
            carid = bundle.getString("carid");
            cartTitle = bundle.getString("cartTitle");
            cartContent = bundle.getString("cartContent");
            cartImage = bundle.getString("cartImage");
            setTitle(title);
        }

        adapter = new SelectSingleAdapter();
        // Type 4 turns on the adapter's selection mode and shows the right-hand confirm button
        // that drives the bulk send; every other type hides that button.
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
            public void onItemClick(MyFriends item, int pos) {
                // 得到用户的头像  用户名  用户ID

                if (4 == type) {
                    // Toggles the friend id in the adapter's addList, so tapping the same friend
                    // twice selects and then deselects it. The full refresh redraws every row's
                    // selection mark.
                    if (adapter.addList.contains(item.getId())) {
                        adapter.addList.remove(item.getId());
                    } else {
                        adapter.addList.add(item.getId());
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    // A new popup view is built on each tap and handed the tapped friend plus the
                    // payload that matches the type.
                    SelectSendView sendAddFriend = new SelectSendView(getActivity());
                    sendAddFriend.setUserInfo(item.getUrl(), item.getName(), item.getId());
                    //发送对象数据
                    sendAddFriend.setUserInfos(item);
                    sendAddFriend.setType(type);
                    switch (type) {
                        case 1:
                            sendAddFriend.setTxtContent(txt);
                            break;
                        case 2:
                            sendAddFriend.setImageContent(typeImage);
                            break;
                        case 3:
                            sendAddFriend.setTxtContent(contentid, content, title, content_image, content_url, item.isGroup());
                            break;
                        case 4:
                            sendAddFriend.setCardContent(carid, cartTitle, cartContent, cartImage, item.isGroup(), false);
                            break;
                        case 5:
                            sendAddFriend.setCardContent(carid, cartTitle, cartContent, cartImage, item.isGroup(), true);
                            break;
                    }
                    // Finishing on detach means that dismissing the popup for any reason, sent or
                    // cancelled, also closes the whole screen.
                    sendAddFriend.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                        @Override
                        public void onViewAttachedToWindow(View v) {
                        }

                        @Override
                        public void onViewDetachedFromWindow(View v) {
                            activity.finish();
                        }
                    });
                    // moveUpToKeyboard(false) keeps the popup in place when the soft keyboard
                    // opens.
                    new XPopup.Builder(getActivity()).moveUpToKeyboard(false).asCustom(sendAddFriend).show();
                }

            }

            @Override
            public boolean onItemLongClick(MyFriends item, int pos) {
                return false;
            }
        });

        dataBinding.appRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Confirming with nothing selected only shows a toast and sends nothing.
                if (adapter.addList.isEmpty()) {
                    ToastUtil.showShortToast("选择好友");
                    return;
                }

                new XPopup.Builder(getActivity()).asConfirm("提示", "确定群发名片吗？", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Sends one POST per selected id, using carid as the shared item. The
                        // success toast and finish run as soon as the requests are queued, not
                        // after their responses arrive.
                        for (String resu : adapter.addList) {
                            senIntroduceToFriend(carid, resu);
                        }
                        ToastUtil.showShortToast("发送成功");
                        activity.finish();
                    }
                }).show();
            }
        });
    }


    @Override
    protected void initData() {
        // getLogin yields null when no login is stored, so the list is loaded only for a signed-in
        // user.
        userInfo = SharePreUtil.getLogin();
        if (userInfo != null) {
            findUserAndGroup();
        } else {
            ToastUtil.showShortToast("请先登录");
        }
    }


    /**
     * 查询用户好友全部信息
     * <p>
     * 输入：userid 我的userid  token 我的token
     */
    public void findUserAndGroup() {
        // GET request that passes the user's id and token as query parameters.
        String url = Api.BASE_URL + "/sounds/user/findUserAndGroup";
        OkHttpUtils.get()
                .url(url)
                .addParams("userid", userInfo.getUserid())
                .addParams("token", userInfo.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                        // The loading dialog is dismissed on both the error path and the response
                        // path.
                        dismissDialog();
                        ToastUtil.showShortToast(e.getMessage());

                    }

                    @Override
                    public void onResponse(String response, int id) {

                        dismissDialog();
                        MyLogger.d("xx" + response);
                        BodyBean bodyBean = GsonUtilss.fromCommJson(response);
                        if (bodyBean.isOk()) {
                            // The cache key is Utils.MYFRENDSLIST followed by the user id, so each
                            // account keeps its own cached list.
                            String MYFRENDSLIST = Utils.MYFRENDSLIST + userInfo.getUserid();
                            SharePreUtil.putString(getActivity(), MYFRENDSLIST, bodyBean.getReturnData().toString());
                            // returnData is turned back into a string and parsed a second time,
                            // this time into MyFriendsOrGroup.
                            MyFriendsOrGroup myFriendsOrGroup = GsonUtilss.fromJson(bodyBean.getReturnData().toString(), MyFriendsOrGroup.class);

                            // Only the friends list is read from the parsed result.
                            List<UserInfo> friends = myFriendsOrGroup.getFriends();
                            ArrayList<MyFriends> myFriendsArrayList = new ArrayList<>();
                            for (UserInfo frend :
                                    friends) {
                                // The friend's friendid becomes the item id, and that id is what
                                // gets sent and collected in addList.
                                myFriendsArrayList.add(new MyFriends(frend.getFriendid(), frend.getHsurl(), frend.getNickname(), false));
                            }

                            // Replaces the adapter's whole data set with the freshly built list.
                            adapter.setNewData(myFriendsArrayList);
                        } else {
                            ToastUtil.showShortToast(bodyBean.getReturnMsg());
                        }
                    }

                });
    }


    //发送好友
    public void senIntroduceToFriend(String shareid, String friendid) {
        // Reads the login again at call time instead of using the userInfo field.
        UserInfo login = SharePreUtil.getLogin();
        String userid = login.getUserid();
        String token = login.getToken();
        String url = Api.BASE_URL + "/sounds/im/senIntroduceToFriend";
        OkHttpUtils.post()
                .url(url)
                .addParams("shareid", shareid)
                .addParams("friendid", friendid)
                .addParams("userid", userid)
                .addParams("token", token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                        ToastUtil.showShortToast(e.getMessage());

                    }

                    @Override
                    public void onResponse(String response, int id) {

                        MyLogger.d("xx" + response);
                        BodyBean bodyBean = GsonUtilss.fromCommJson(response);
                        // Only failures raise a toast, because the caller shows a single success
                        // toast for the whole batch.
                        if (!bodyBean.isOk()) {
                            ToastUtil.showShortToast(bodyBean.getReturnMsg());
                        }

                    }

                });
    }
}
