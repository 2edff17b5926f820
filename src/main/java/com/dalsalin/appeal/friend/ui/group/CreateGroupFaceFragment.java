/*
 * Lets a user form a group with people nearby by entering the same four-digit code, then create a
 * chat group from the resulting member list. The fragment first gets one location fix after the
 * location permission is granted and keeps it in x and y. Tapping four digits on a three-column
 * keypad posts the code and the location to the face-to-face endpoint. A successful reply fills
 * mdmGroupBean and swaps the keypad for a member grid and a next button. The member list can later
 * be replaced by String events from EventBus, and the next button posts that list to create the
 * group and open its conversation.
 */
package com.dalsalin.appeal.friend.ui.group;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.appeal.friend.R;
import com.dalsalin.appeal.friend.adapter.DividerGridItemDecoration;
import com.dalsalin.appeal.friend.adapter.MdmGroupAdapter;
import com.dalsalin.appeal.friend.adapter.NumberAdapter;
import com.dalsalin.appeal.friend.api.Api;
import com.dalsalin.appeal.friend.databinding.ActivityCreateGroupFaceBinding;
import com.dalsalin.basic.adapter.OnItemClickListener;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.CreateGroupBean;
import com.dalsalin.basic.bean.MdmGroupBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.GsonUtils;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.basic.utils.Utils;
import com.dalsalin.basic.widget.toast.toast.T;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.tencentmap.mapsdk.maps.LocationSource;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.GroupUserInfo;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：面对面建群
 */
public class CreateGroupFaceFragment extends BaseNoModelFragment<ActivityCreateGroupFaceBinding> implements LocationSource, TencentLocationListener {
    /**
     * Digit chosen for each of the four code slots, as text "0" to "9"; a slot keeps its old value
     * after a delete until a new digit is tapped into it.
     */
    private String one, two, there, four;//4位数每一个位数
    /**
     * Number of code slots filled, kept within 0 to 4 by the keypad handler; it also picks which
     * slot the next tap writes or clears.
     */
    private int count = 0;
    private MdmGroupAdapter adapter;
    /**
     * x holds latitude and y holds longitude from the last successful fix; both stay 0.0 if no fix
     * has arrived.
     */
    private double x, y;//定位x,y
    /**
     * Null until the face-to-face request succeeds; the back button and the next button both
     * depend on it being set.
     */
    private MdmGroupBean mdmGroupBean;

    @Override
    protected int onCreate() {
        return R.layout.activity_create_group_face;
    }

    @Override
    protected void initView() {
        initBlackSionBar();
        // The back button always asks for confirmation first; once a face-to-face group has been
        // joined it leaves that group on the server, which then finishes the activity, otherwise
        // it just finishes.
        activity.findViewById(com.dalsalin.basic.R.id.app_left).setOnClickListener(v -> new XPopup.Builder(getActivity()).asConfirm("提示", "确定是否退出该群", () -> {
            if (mdmGroupBean != null) {
                quitGroup();
            } else {
                activity.finish();
            }
        }, null).show());
        TextView title = activity.findViewById(com.dalsalin.basic.R.id.app_title);
        title.setText("面对面建群");
        //九宫格
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        dataBinding.faceRecyclerViewNumber.setLayoutManager(manager);
        List<Integer> objectsList = new ArrayList<>();
        // Twelve cells in three columns make a four-row keypad; the click handler below maps
        // positions 0-8 to digits 1-9 and position 10 to 0, ignores position 9 and treats position
        // 11 as delete.
        for (int index = 0; index < 12; index++) {
            objectsList.add(index);
        }
        NumberAdapter numberAdapter = new NumberAdapter();
        numberAdapter.setNewData(objectsList);
        dataBinding.faceRecyclerViewNumber.setAdapter(numberAdapter);
        //添加分割线
        dataBinding.faceRecyclerViewNumber.addItemDecoration(new DividerGridItemDecoration(getContext(), 1, getResources().getColor(R.color.gray_light)));
        //设置增加或删除条目的动画
        dataBinding.faceRecyclerViewNumber.setItemAnimator(new DefaultItemAnimator());
        //头像
        dataBinding.faceRecyclerViewMember.setLayoutManager(new GridLayoutManager(getContext(), 5));
        adapter = new MdmGroupAdapter();
        dataBinding.faceRecyclerViewMember.setAdapter(adapter);
        // Tapping next relies on mdmGroupBean being set; the button is only made visible after
        // createMdmGroup succeeds.
        dataBinding.faceBtnNext.setOnClickListener(v -> createMdmNewGroup());
        numberAdapter.setOnItemListener(new OnItemClickListener<Integer>() {
            @Override
            public void onItemClick(Integer item, int position) {
                // count is raised before the position is decoded, so the switch on count below
                // addresses the slot for this tap; the inert cell and the delete cell undo the
                // increment again.
                count++;
                int imageId = 0;
                boolean isDelete = false;
                switch (position) {
                    case 0:
                        imageId = R.drawable.icon_face_one;
                        break;
                    case 1:
                        imageId = R.drawable.icon_face_two;
                        break;
                    case 2:
                        imageId = R.drawable.icon_face_there;
                        break;
                    case 3:
                        imageId = R.drawable.icon_face_four;
                        break;
                    case 4:
                        imageId = R.drawable.icon_face_five;
                        break;
                    case 5:
                        imageId = R.drawable.icon_face_six;
                        break;
                    case 6:
                        imageId = R.drawable.icon_face_seven;
                        break;
                    case 7:
                        imageId = R.drawable.icon_face_eight;
                        break;
                    case 8:
                        imageId = R.drawable.icon_face_nine;
                        break;
                    case 9:
                        // Inert cell: the increment is undone and imageId stays 0, so no slot
                        // changes.
                        count--;
                        break;
                    case 10:
                        imageId = R.drawable.icon_face_zero;
                        break;
                    case 11:
                        // Delete: undoing the increment leaves count at the number of filled
                        // slots, so the switch below clears the last filled slot and lowers count
                        // once more. Example: with three digits entered count goes 4, 3, then case
                        // 3 resets slot three and leaves 2. With no digits it ends at 0 and no
                        // case matches.
                        count--;
                        isDelete = true;
                        break;
                }
                // A fifth digit is ignored; count is set back to 4 so a later delete still clears
                // slot four.
                if (count > 4) {
                    count = 4;
                    return;
                }
                switch (count) {
                    case 1:
                        if (isDelete) {
                            count--;
                            dataBinding.faceIvOne.setImageResource(R.drawable.icon_face_circle);
                        } else {
                            if (imageId > 0) {
                                // A position p below 9 stands for digit p+1 and position 10 for
                                // "0"; for example taps at positions 0, 10, 4 and 8 give "1", "0",
                                // "5" and "9".
                                if (position < 9) {
                                    one = "" + (position + 1);
                                } else if (position == 10) {
                                    one = "0";
                                }
                                dataBinding.faceIvOne.setImageResource(imageId);
                            }
                        }
                        break;
                    case 2:
                        if (isDelete) {
                            count--;
                            dataBinding.faceIvTwo.setImageResource(R.drawable.icon_face_circle);
                        } else {
                            if (imageId > 0) {
                                if (position < 9) {
                                    two = "" + (position + 1);
                                } else if (position == 10) {
                                    two = "0";
                                }
                                dataBinding.faceIvTwo.setImageResource(imageId);
                            }
                        }
                        break;
                    case 3:
                        if (isDelete) {
                            count--;
                            dataBinding.faceIvThere.setImageResource(R.drawable.icon_face_circle);
                        } else {
                            if (imageId > 0) {
                                if (position < 9) {
                                    there = "" + (position + 1);
                                } else if (position == 10) {
                                    there = "0";
                                }
                                dataBinding.faceIvThere.setImageResource(imageId);
                            }
                        }
                        break;
                    case 4:
                        if (isDelete) {
                            count--;
                            dataBinding.faceIvFour.setImageResource(R.drawable.icon_face_circle);
                        } else {
                            if (imageId > 0) {
                                if (position < 9) {
                                    four = "" + (position + 1);
                                } else if (position == 10) {
                                    four = "0";
                                }
                                dataBinding.faceIvFour.setImageResource(imageId);
                                // With all four slots filled the code is joined and posted, for
                                // example "1059"; deleting slot four and tapping another digit
                                // sends a fresh request.
                                String code = one + two + there + four;
                                showDialog();
                                createMdmGroup(code);
                            }
                        }
                        break;
                }
            }

            @Override
            public boolean onItemLongClick(Integer item, int position) {
                return false;
            }
        });
    }

    private void quitGroup() {
        showDialog();
        // Leaves the face-to-face group identified by its ftfid; the activity is finished whether
        // the call fails or succeeds.
        String url = Api.BASE_URL + "/sounds/im/exitGroupByFaceToFace";
        UserInfo userInfo = SharePreUtil.getLogin();
        OkHttpUtils
                .post()
                .url(url)
                .addParams("ftfid", mdmGroupBean.getFtfid())
                .addParams("userid", userInfo.getUserid())
                .addParams("token", userInfo.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissDialog();
                        ToastUtil.showError("退出失败");
                        activity.finish();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dismissDialog();
                        MyLogger.d("xx" + response);
                        BodyBean body = GsonUtilss.fromCommJson(response);
                        // The server's own message is shown for any reply, without checking
                        // whether the exit was accepted.
                        ToastUtil.showShortToast(body.getReturnMsg());
                        activity.finish();
                    }
                });
    }

    @Override
    protected void initData() {
        // Location starts at once when both permissions are already granted; otherwise they are
        // requested and the fix only starts once they are granted.
        if (XXPermissions.isGranted(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
            initLocation();
        } else {
            XXPermissions.with(this)
                    .permission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            initLocation();
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // On denial a dialog that cannot be dismissed by tapping outside
                            // offers the app's system settings page; within this fragment the
                            // location is not requested again, so x and y stay 0.0.
                            new AlertDialog.Builder(requireActivity())
                                    .setCancelable(false)
                                    .setTitle("提示")
                                    .setMessage("定位权限被拒绝，请开启权限进行使用该功能")
                                    .setPositiveButton("去设置", (dialog, which) -> {
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        intent.setData(Uri.parse("package:" + requireActivity().getPackageName()));
                                        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                                    })
                                    .setNegativeButton("取消", (dialog, which) -> {
                                    })
                                    .show();
                        }
                    });
        }
    }

    /**
     * 面对面建群
     *
     * @param vcode 输入的四位数字
     */
    public void createMdmGroup(String vcode) {
        // Posts the four-digit code with the stored position, sending longitude (field y) as
        // parameter x and latitude (field x) as parameter y.
        String url = Api.BASE_URL + "/sounds/im/createGroupByFaceToFace";
        UserInfo userInfo = SharePreUtil.getLogin();
        OkHttpUtils
                .post()
                .url(url)
                .addParams("vcode", vcode)
                .addParams("x", y + "")
                .addParams("y", x + "")
                .addParams("userid", userInfo.getUserid())
                .addParams("token", userInfo.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissDialog();
                        // A failed call only shows the exception text; the keypad stays visible,
                        // so the user can delete a digit and trigger the request again.
                        ToastUtil.showShortToast(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dismissDialog();
                        MyLogger.d("xx" + response);
                        BodyBean body = GsonUtilss.fromCommJson(response);
                        // On success the return data becomes mdmGroupBean and its user list fills
                        // the member grid. The keypad and hint are hidden and the member header
                        // and next button are shown. A refused code only shows the server message.
                        if (body.isOk()) {
                            String data = Utils.formatJson(body.getReturnData().toString());
                            mdmGroupBean = GsonUtils.fromLocalJson(data, MdmGroupBean.class);
                            List<UserInfo> users = mdmGroupBean.getUserlist();
                            adapter.setNewData(users);
                            dataBinding.faceTvTag.setVisibility(View.GONE);
                            dataBinding.faceRecyclerViewNumber.setVisibility(View.GONE);
                            dataBinding.faceBtnNext.setVisibility(View.VISIBLE);
                            dataBinding.faceLlHead.setVisibility(View.VISIBLE);
                        } else {
                            ToastUtil.showShortToast(body.getReturnMsg());
                        }
                    }
                });
    }

    /**
     * 面对面建群
     */
    public void createMdmNewGroup() {
        String url = Api.BASE_URL + "/sounds/im/createGroup";
        UserInfo userInfo = SharePreUtil.getLogin();
        // Without a stored login nothing is sent and the user is asked to log in.
        if (userInfo == null) {
            T.showToast(getActivity(), "请登录");
            return;
        }
        // The member list is sent as JSON text in a form field, together with the ftfid that ties
        // it to the face-to-face session.
        String users = GsonUtils.toJson(mdmGroupBean.getUserlist());
        OkHttpUtils
                .post()
                .url(url)
                .addParams("userlist", users)
                .addParams("ftfid", mdmGroupBean.getFtfid())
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
                        dismissDialog();
                        MyLogger.d("xx" + response);
                        BodyBean body = GsonUtilss.fromCommJson(response);
                        if (body.isOk()) {
                            CreateGroupBean createBean = GsonUtilss.fromJson(body.getReturnData().toString(), CreateGroupBean.class);
                            // A successful reply without group data is treated as done: a success
                            // toast is shown and the activity closes.
                            if (createBean == null) {
                                ToastUtil.showSuccess("操作成功");
                                getActivity().finish();
                                return;
                            }
                            // Utils.ImsYS chooses the chat screen. When it is set, the router path
                            // receives the new group id as otherid. Otherwise RongIM's group
                            // member cache gets the current user's nickname before its group
                            // conversation is opened.
                            if (Utils.ImsYS) {
                                Bundle bundle = new Bundle();
                                bundle.putString("otherid", createBean.getGroupid());
                                ARouter.getInstance().build("/chat/fragment").with(bundle).navigation();
                            } else {
                                UserInfo userInfo = SharePreUtil.getLogin();
                                Conversation.ConversationType conversationType = Conversation.ConversationType.GROUP;
                                String groupName = createBean.getGroupname();
                                GroupUserInfo userInfo1 = new GroupUserInfo(createBean.getGroupid(), userInfo.getUserid(), userInfo.getNickname());
                                RongIM.getInstance().refreshGroupUserInfoCache(userInfo1);
                                RongIM.getInstance().startConversation(getActivity(), conversationType, createBean.getGroupid(), groupName, null);
                            }
                            activity.finish();
                        } else {
                            ToastUtil.showShortToast(body.getReturnMsg());
                        }
                    }
                });
    }

    /**
     * 开启定位
     */
    private void initLocation() {
        // Asks for a single fresh fix delivered on the main looper, so onLocationChanged runs on
        // the UI thread with this fragment as listener.
        TencentLocationManager locationManager = TencentLocationManager.getInstance(getActivity());
        TencentLocationRequest request = TencentLocationRequest.create();
        request.setInterval(5000);
        request.setAllowDirection(true);
        request.setIndoorLocationMode(true);
        request.setRequestLevel(3);
        request.setAllowGPS(true);
        // 请求单次更新的定位信息
        locationManager.requestSingleFreshLocation(request, this, Looper.getMainLooper());
    }

    /**
     * 定位回调
     */
    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int code, String reason) {
        // Only a result with ERROR_OK updates the coordinates; any other code keeps the earlier
        // values.
        if (code == TencentLocation.ERROR_OK) {
            x = tencentLocation.getLatitude();
            y = tencentLocation.getLongitude();
        }
    }

    /**
     * Status changes from the location service are not acted on.
     */
    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }

    /**
     * The LocationSource callbacks have empty bodies; no map listener is stored.
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
    }

    @Override
    public void deactivate() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume can run many times, so registration is checked first to avoid registering the
        // same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().removeStickyEvent(this);
        // Unregistering here stops String events from reaching the fragment after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 更新群成员列表
     *
     * @param event 成员列表json
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(String event) {
        // Receives any String posted on the default bus, on the main thread, and reads it as a
        // JSON list of users; empty strings are ignored.
        if (!TextUtils.isEmpty(event)) {
            String jsonstr = Utils.formatJson(event);
            List<UserInfo> users = GsonUtilss.fromJson(jsonstr, new TypeToken<List<UserInfo>>() {
            });
            // Keeping mdmGroupBean's list in step means the next button sends the latest members;
            // the grid is refreshed even before the face-to-face request has succeeded.
            if (mdmGroupBean != null) {
                mdmGroupBean.setUserlist(users);
            }
            adapter.setNewData(users);
        }
    }
}
