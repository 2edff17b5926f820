/*
 * Lets the user pick friends as recipients for a mass message and hands their friend ids to the
 * mass-send page. initData loads the friend list from the server into alluserList, sorted by
 * UserComparator, and the search box filters that list by nickname. Selecting a row updates the
 * adapter's addList. isShowList mirrors that list in a strip of small avatars above the list,
 * while total counts them on the send button. Send passes the selected ids and send-all passes
 * every loaded friend; both route to "/masshai/fragment" inside the native activity and then
 * finish this activity.
 */
package com.dalsalin.appeal.friend.ui.friends;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.appeal.friend.R;
import com.dalsalin.appeal.friend.adapter.ContactAdapter;
import com.dalsalin.appeal.friend.api.Api;
import com.dalsalin.appeal.friend.databinding.FragmentMasshaiSelectBinding;
import com.dalsalin.appeal.friend.view.UserComparator;
import com.dalsalin.basic.adapter.OnItemClickListener;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.MyFriendsOrGroup;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.util.GlideUtils;
import com.dalsalin.basic.utils.DensityUtil;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.OnekeyUtils;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;

public class SelectMasshairFragment extends BaseNoModelFragment<FragmentMasshaiSelectBinding> {

    /**
     * Owns addList, the friend ids currently selected; this fragment reads it and removes from it.
     */
    private ContactAdapter adapter;
    /**
     * Starts empty and is replaced by the server list once loaded; the search filter and send-all
     * read whichever list is current.
     */
    private ArrayList<UserInfo> alluserList;
    /**
     * Horizontal strip holding one avatar per selected friend, each tagged with its friend id.
     */
    private LinearLayout menuLinerLayout;
    /**
     * Most recently added avatar view.
     */
    private CircleImageView imageView;
    /**
     * Number of avatars added minus removed, shown on the send button; e.g. selecting two friends
     * and deselecting one shows 确定(1).
     */
    int total = 0;
    private UserInfo userInfo;

    @Override
    protected int onCreate() {
        return R.layout.fragment_masshai_select;
    }

    @Override
    protected void initView() {
        setTitle("群发助手");
        menuLinerLayout = dataBinding.linearLayoutMenu;
        alluserList = new ArrayList<>();
        userInfo = SharePreUtil.getLogin();
        adapter = new ContactAdapter();
        initRecyclerView(dataBinding.list);
        dataBinding.list.setLoadingMoreEnabled(false);
        dataBinding.list.setPullRefreshEnabled(false);
        dataBinding.list.setAdapter(adapter);
        adapter.initData(alluserList);
        dataBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The trimmed query is matched with String.contains on the nickname, so it is
                // case-sensitive and matches anywhere in the name; clearing the box restores the
                // full list.
                if (!TextUtils.isEmpty(charSequence)) {
                    String trim = dataBinding.etSearch.getText().toString().trim();
                    List<UserInfo> list = new ArrayList<>();
                    for (UserInfo userInfo : alluserList) {
                        if (userInfo.getNickname().contains(trim)) {
                            list.add(userInfo);
                        }
                    }
                    adapter.setNewData(list);
                } else {
                    adapter.setNewData(alluserList);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        dataBinding.btnSend.setOnClickListener(view -> {
            // addList goes into the bundle directly; an empty selection shows a toast and sends
            // nothing.
            ArrayList<String> addList = adapter.addList;
            if (addList.isEmpty()) {
                ToastUtil.showShortToast("请选择人员");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("url", "/masshai/fragment");
            bundle.putStringArrayList("list", addList);
            ARouter.getInstance().build("/native/activity").with(bundle).navigation();
            activity.finish();
        });
        dataBinding.btnSendall.setOnClickListener(v -> {
            // Ignores the current selection and sends every loaded friend's id. Before loading
            // finishes the list is still the initial empty one, so an empty id list is sent.
            if (alluserList != null) {
                ArrayList<String> list = new ArrayList<>();
                for (UserInfo userInfo : alluserList) {
                    list.add(userInfo.getFriendid());
                }
                Bundle bundle = new Bundle();
                bundle.putString("url", "/masshai/fragment");
                bundle.putStringArrayList("list", list);
                ARouter.getInstance().build("/native/activity").with(bundle).navigation();
                activity.finish();
            }
        });

        // Callbacks the adapter can raise on its own; they add or remove the matching avatar the
        // same way row clicks do.
        adapter.setOnchexgeList(new ContactAdapter.OnchexgeList() {
            @Override
            public void showCheckImage(ArrayList<String> userSelect, Bitmap faceimge, UserInfo userInfo) {
                showCheckImageActive1(userInfo);
            }

            @Override
            public void deleteImage(UserInfo userSelectSingle) {
                deleteImageActive1(userSelectSingle);
            }
        });

        adapter.setOnItemListener(new OnItemClickListener<UserInfo>() {
            @Override
            public void onItemClick(UserInfo data, int pos) {
                // selectBox updates addList first, and isShowList then reads the updated list.
                adapter.selectBox(data.getFriendid());
                isShowList(data);
            }

            @Override
            public boolean onItemLongClick(UserInfo data, int pos) {
                return false;
            }
        });
        initPermission();
    }

    /**
     * Keeps the avatar strip in step with addList: a friend not in the list loses its avatar, and
     * one in the list gains a new avatar.
     */
    private void isShowList(UserInfo myFriends) {
        if (!adapter.addList.contains(myFriends.getFriendid())) {
            deleteImageActive1(myFriends);
        } else {
            showCheckImageActive1(myFriends);
        }
    }

    @Override
    protected void initData() {
        findUserAndGroup();
    }

    public void findUserAndGroup() {
        // The progress dialog is dismissed on every exit path below: no login, network error,
        // failed reply, empty list or loaded list.
        showDialog();
        String url = Api.BASE_URL + "/sounds/user/findUserAndGroup";
        if (userInfo == null) {
            // Without a stored login, the one-key login flow starts and no request is sent.
            OnekeyUtils.loginAuth();
            dismissDialog();
            return;
        }
        OkHttpUtils
                .get()
                .url(url)
                .addParams("userid", userInfo.getUserid())
                .addParams("token", userInfo.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissDialog();
                        ToastUtil.showShortToast(e.getMessage());
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        MyLogger.d("xx" + response);
                        BodyBean bodyBean = GsonUtilss.fromCommJson(response);
                        if (bodyBean.isOk()) {
                            // Only the friends part of the reply is used.
                            MyFriendsOrGroup returnData = GsonUtilss.fromJson(bodyBean.getReturnData().toString(), MyFriendsOrGroup.class);
                            alluserList = returnData.getFriends();
                            if (!alluserList.isEmpty()) {
                                dataBinding.tvEmpty.setVisibility(View.GONE);
                                // The list is sorted before display so the adapter and later
                                // filters see the same order.
                                Collections.sort(alluserList, new UserComparator());
                                adapter.setNewData(alluserList);
                                dismissDialog();
                            } else {
                                dismissDialog();
                                dataBinding.tvEmpty.setVisibility(View.VISIBLE);
                            }
                        } else {
                            dismissDialog();
                            ToastUtil.showShortToast(bodyBean.getReturnMsg());
                        }
                    }
                });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clears the tag of the most recently added avatar only; earlier avatars keep their tags.
        if (null != imageView) {
            imageView.setTag(null);
        }
    }

    private void showCheckImageActive1(final UserInfo userInfo) {
        // Builds a 40dp square circular avatar with a 5dp right margin. It is tagged with the
        // friend id so deleteImageActive1 can find it via findViewWithTag.
        imageView = new CircleImageView(context);
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtil.dip2px(context, 40),
                DensityUtil.dip2px(context, 40));
        layoutParams.setMargins(0, 0, DensityUtil.dip2px(context, 5), 0);
        imageView.setLayoutParams(layoutParams);
        // the tag carries the friend id so the avatar can be found again when deselected
        imageView.setTag(userInfo.getFriendid());
        // The default icon is set first so the view is not empty while the remote avatar loads.
        imageView.setImageResource(R.mipmap.icon_touxiang);
        if (userInfo.getFriendid().equals(imageView.getTag())) {
            imageView.setTag(null);
            GlideUtils.showCirireImage(getContext(), userInfo.getHsurl(), imageView, 100, R.mipmap.icon_touxiang);
            imageView.setTag(userInfo.getFriendid());
        }
        total++;
        dataBinding.btnSend.setText("确定(" + total + ")");
        menuLinerLayout.addView(imageView);
        // The search icon is hidden once at least one friend is selected.
        if (adapter.addList.size() > 0 && dataBinding.ivSearch.getVisibility() == View.VISIBLE) {
            dataBinding.ivSearch.setVisibility(View.GONE);
        }
    }

    private void deleteImageActive1(UserInfo userInfo) {
        // A missing view is skipped, but the counter and addList are still updated.
        final View childAt = menuLinerLayout.findViewWithTag(userInfo.getFriendid());
        if (childAt != null) {
            menuLinerLayout.removeView(childAt);
        }
        total--;
        dataBinding.btnSend.setText("确定(" + total + ")");
        // Removes the id from the adapter's selection too; List.remove on an absent id leaves the
        // list unchanged.
        adapter.addList.remove(userInfo.getFriendid());
        // With nothing selected, the search icon and search field are shown again.
        if (adapter.addList.size() < 1 && dataBinding.ivSearch.getVisibility() == View.GONE) {
            dataBinding.ivSearch.setVisibility(View.VISIBLE);
            dataBinding.etSearch.setVisibility(View.VISIBLE);
        }
    }

    private void initPermission() {
        // Asks for storage and camera access only when any of the three is not yet granted;
        // nothing is done when access is granted.
        if (!XXPermissions.isGranted(activity, Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE, Permission.CAMERA)) {
            XXPermissions.with(this)
                    .permission(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE, Permission.CAMERA)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> list, boolean b) {
                        }

                        @Override
                        public void onDenied(List<String> list, boolean b) {
                            // On denial, a dialog that cannot be dismissed by tapping outside
                            // offers a button that opens this app's system settings page, or a
                            // cancel button.
                            new AlertDialog.Builder(requireActivity()).setCancelable(false).setTitle("提示").setMessage("存储和相机权限被拒绝，请开启权限进行使用该功能").setPositiveButton("去设置", (dialog, which) -> {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.parse("package:" + requireActivity().getPackageName()));
                                startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            }).setNegativeButton("取消", (dialog, which) -> {

                            }).show();
                        }
                    });
        }
    }
}
