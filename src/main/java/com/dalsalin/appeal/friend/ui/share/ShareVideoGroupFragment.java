/*
 * Lists the logged-in user's groups on the shared selection layout and sends a shared video to
 * each selected group. The send-all, search and group-switch controls are hidden. Tapping a row
 * toggles it through the adapter. The send button reads the video URL and duration from the
 * ZhuanfaActive in the host activity's extras. It builds a thumbnail from the network video and
 * sends one media message per group, then on the main thread closes the host activity and posts
 * PassFriends(true) so the friend picker closes too.
 */
package com.dalsalin.appeal.friend.ui.share;

import android.os.Bundle;
import android.view.View;

import com.dalsalin.appeal.friend.R;
import com.dalsalin.appeal.friend.adapter.SelectMassAdapter;
import com.dalsalin.appeal.friend.api.Api;
import com.dalsalin.appeal.friend.bean.MyFriends;
import com.dalsalin.appeal.friend.databinding.FragmentSelectMassBinding;
import com.dalsalin.appeal.friend.task.RongImTask;
import com.dalsalin.basic.adapter.OnItemClickListener;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.CreateGroupBean;
import com.dalsalin.basic.bean.MyFriendsOrGroup;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.bean.action.PassFriends;
import com.dalsalin.basic.bean.action.ZhuanfaActive;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.ImageUtils;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.PhotoUtils;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ThreadUtils;
import com.dalsalin.basic.utils.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Call;

/**
 * 视频分享通讯录 选择群  群发群
 */
public class ShareVideoGroupFragment extends BaseNoModelFragment<FragmentSelectMassBinding> {

    /**
     * Login record from initData, supplying userid and token for the list request.
     */
    private UserInfo userInfo;
    /**
     * 通讯录群组列表
     */
    private ArrayList<MyFriends> alluserList = new ArrayList<>();

    private SelectMassAdapter adapter;

    /**
     * Read from the host activity's intent as forwarded by the friend picker; it must be a
     * ZhuanfaActive with a content_url string and an Integer duration.
     */
    private Serializable zhuanfaConstant;//里面包含很多的字段

    @Override
    protected int onCreate() {
        return R.layout.fragment_select_mass;
    }

    @Override
    protected void initView() {
        // Reads the host activity's extras rather than fragment arguments.
        Bundle extras = getActivity().getIntent().getExtras();
        if (extras != null) {
            String title = extras.getString("title");
            zhuanfaConstant = extras.getSerializable("zhuanfaConstant");
            setTitle(title);
        }

        dataBinding.appLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        //隐藏全部发送、搜索和选择群等控件
        dataBinding.btnSendall.setVisibility(View.GONE);
        dataBinding.llSearch.setVisibility(View.GONE);
        dataBinding.viewLineBottom.setVisibility(View.GONE);

        adapter = new SelectMassAdapter();

        dataBinding.tvGroup.setVisibility(View.GONE);

        adapter.isQunfa = true;
        dataBinding.recyclerView.setAdapter(adapter);

        adapter.setOnItemListener(new OnItemClickListener<MyFriends>() {
            @Override
            public void onItemClick(MyFriends myFriends, int position) {
                // selectBox keeps the selection in adapter.addList; no avatar strip is kept on
                // this screen.
                adapter.selectBox(myFriends);
            }

            @Override
            public boolean onItemLongClick(MyFriends myFriends, int position) {
                return false;
            }
        });

        //发送  需要弹出弹窗
        dataBinding.btnSend.setOnClickListener(v -> {
            if (adapter.addList.isEmpty()) {
                ToastUtil.showShortToast("请选择一个群，再发送");
                return;
            }

            ArrayList<MyFriends> addList = adapter.addList;
            LinkedHashMap<String, Object> linkedHashMap = ((ZhuanfaActive) zhuanfaConstant).getLinkedHashMap();
            String url = (String) linkedHashMap.get("content_url");
            // Unboxing throws if duration is missing or is not an Integer.
            int duration = (int) linkedHashMap.get("duration");
            showDialog("", true);
            // Unlike the friend picker there is no local-file branch: content_image is not read,
            // and the thumbnail always comes from the video at url.
            PhotoUtils.getNetVideoBitmap(url, (bitmap, imgData) -> {
                File file = ImageUtils.saveBitmapToFileThumbnail(bitmap);

                for (MyFriends userInfo : addList) {
                    RongImTask.getInstance().sendMediaMessage(url, file.getAbsolutePath(), duration, userInfo.getId(), userInfo.isGroup());
                }
                // The dialog, toast and finish must run on the main thread, so they are posted
                // there whatever thread delivered the thumbnail.
                ThreadUtils.INSTANCE.runOnMainThread(() -> {
                    dismissDialog();
                    ToastUtil.showSuccess("发送成功");
                    getActivity().finish();
                    System.out.println("");
                    // Tells the friend picker, which subscribes to PassFriends, to finish as well.
                    new PassFriends(true).post();
                });
            });
        });
    }

    @Override
    protected void initData() {
        userInfo = SharePreUtil.getLogin();
        if (userInfo != null) {
            // 查询当前用户的群组信息和用户信息
            findUserAndGroup();
        } else {
            // Unlike the friend picker, this screen stays open without a login, and the list stays
            // empty.
            ToastUtil.showShortToast("请先登录");
        }
    }

    /**
     * 查询好友列表和群组列表
     */
    public void findUserAndGroup() {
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
                    MyFriendsOrGroup myFriendsOrGroup = GsonUtilss.fromJson(bodyBean.getReturnData().toString(), MyFriendsOrGroup.class);

                    //群组
                    List<CreateGroupBean> groups = myFriendsOrGroup.getGroups();
                    // Entries are marked as groups and carry the group id, so sendMediaMessage
                    // gets isGroup true for every entry.
                    alluserList = new ArrayList<>();
                    for (CreateGroupBean createGroupBean : groups) {
                        MyFriends myFriends = new MyFriends(createGroupBean.getGroupid(), createGroupBean.getHsurl(), createGroupBean.getGroupname(), true);
                        alluserList.add(myFriends);
                    }

                    // The empty-state view is shown only when the user has no groups.
                    if (!alluserList.isEmpty()) {
                        dataBinding.defaults.setVisibility(View.GONE);
                    } else {
                        dataBinding.defaults.setVisibility(View.VISIBLE);
                    }
                    adapter.setNewData(alluserList);
                } else {
                    ToastUtil.showShortToast(bodyBean.getReturnMsg());
                }
            }
        });
    }
}
