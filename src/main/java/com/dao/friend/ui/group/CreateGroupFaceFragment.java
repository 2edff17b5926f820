/*
 * Runs a face-to-face group screen. The user types a four-digit code on an on-screen keypad, and
 * when the fourth digit lands the code is posted with the device's stored position to join a
 * face-to-face session. That session's member list then replaces the keypad. The next button turns
 * the session into a group, saves it in the local database and opens its chat, either through the
 * router or through RongIM. Position comes from one Tencent fix, requested only after the location
 * permissions are granted. mdmGroupBean is set only by a successful join, and it decides whether
 * leaving also calls the exit endpoint. String events on the EventBus refresh the member list.
 */
package com.dao.friend.ui.group;

import android.Manifest;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dao.friend.R;
import com.dao.friend.adapter.DividerGridItemDecoration;
import com.dao.friend.adapter.MdmGroupAdapter;
import com.dao.friend.adapter.NumberAdapter;
import com.dao.friend.api.Api;
import com.dao.friend.databinding.ActivityCreateGroupFaceBinding;
import com.dao.friend.db.DbManager;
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
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.permissions.RxPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.tencentmap.mapsdk.maps.LocationSource;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.functions.Consumer;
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
 * 面对面建群
 */
@Route(path = "/facegroup/fragment")
public class CreateGroupFaceFragment extends BaseNoModelFragment<ActivityCreateGroupFaceBinding>
        implements LocationSource, TencentLocationListener {

    /**
     * x holds the latitude and y the longitude of the latest successful fix; both stay 0.0 until
     * onLocationChanged succeeds.
     */
    private double x, y;
    /**
     * Digits typed into code slots one to four, each a single character from "0" to "9"; they are
     * read together only when the fourth slot is filled.
     */
    private String one, two, there, four;
    private MdmGroupAdapter adapter;
    /**
     * How many of the four code slots are filled; the keypad handler keeps it between 0 and 4.
     */
    private int count;
    /**
     * Set in initLocation, so it stays null until the location permissions are granted.
     */
    private TencentLocationManager locationManager;
    private TencentLocationRequest locationRequest;
    /**
     * Session returned by createGroupByFaceToFace. It stays null until that call succeeds, and
     * both quitGroup and createMdmNewGroup read its ftfid.
     */
    private MdmGroupBean mdmGroupBean;

    @Override
    protected int onCreate() {
        return R.layout.activity_create_group_face;
    }

    @Override
    protected void initView() {
        initBlackSionBar();
        // The title bar's back button always asks first. Once a session has been joined,
        // confirming leaves it on the server before the activity closes; otherwise confirming just
        // closes.
        activity.findViewById(com.dalsalin.basic.R.id.app_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new XPopup.Builder(getActivity())
                        .asConfirm("提示", "确定是否退出该群", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                if (mdmGroupBean != null) {
                                    quitGroup();
                                } else {
                                    activity.finish();
                                }
                            }
                        }, null).show();
            }
        });
        ((TextView) activity.findViewById(com.dalsalin.basic.R.id.app_title)).setText("面对面建群");
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        dataBinding.faceRecyclerViewNumber.setLayoutManager(layoutManager);
        // Keypad cells 0 to 11 in a 3-column grid: cells 0-8 are digits 1-9, cell 9 is blank, cell
        // 10 is 0 and cell 11 deletes. The click handler below relies on this order.
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            list.add(i);
        }
        // This local keypad adapter shadows the adapter field, so the click listener set further
        // down belongs to the keypad, not to the member grid.
        NumberAdapter adapter = new NumberAdapter();
        adapter.setNewData(list);
        dataBinding.faceRecyclerViewNumber.setAdapter(adapter);
        dataBinding.faceRecyclerViewNumber.addItemDecoration(new DividerGridItemDecoration(getContext(), 1,
                getResources().getColor(R.color.gray_light)));
        dataBinding.faceRecyclerViewNumber.setItemAnimator(new DefaultItemAnimator());
        dataBinding.faceRecyclerViewMember.setLayoutManager(new GridLayoutManager(getContext(), 5));
        // Member grid, five per row, filled once the code is accepted or when an EventBus message
        // arrives.
        this.adapter = new MdmGroupAdapter();
        dataBinding.faceRecyclerViewMember.setAdapter(this.adapter);

        // The button is made visible only after createMdmGroup succeeds, so mdmGroupBean is set by
        // the time this runs.
        dataBinding.faceBtnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                createMdmNewGroup();
            }
        });

        adapter.setOnItemListener(new OnItemClickListener<Integer>() {
            @Override
            public void onItemClick(Integer item, int position) {
                // count is raised first so that it names the slot this press would fill; the blank
                // and delete cells undo the rise. Example: with two slots filled, delete makes
                // count 3 then 2, and the case 2 branch lowers it to 1 and clears the second slot.
                count++;
                int image = 0;
                boolean delete = false;
                switch (position) {
                    case 0:
                        image = R.drawable.icon_face_one;
                        break;
                    case 1:
                        image = R.drawable.icon_face_two;
                        break;
                    case 2:
                        image = R.drawable.icon_face_there;
                        break;
                    case 3:
                        image = R.drawable.icon_face_four;
                        break;
                    case 4:
                        image = R.drawable.icon_face_five;
                        break;
                    case 5:
                        image = R.drawable.icon_face_six;
                        break;
                    case 6:
                        image = R.drawable.icon_face_seven;
                        break;
                    case 7:
                        image = R.drawable.icon_face_eight;
                        break;
                    case 8:
                        image = R.drawable.icon_face_nine;
                        break;
                    case 9:
                        count--;
                        break;
                    case 10:
                        image = R.drawable.icon_face_zero;
                        break;
                    case 11://删除
                        count--;
                        delete = true;
                        break;
                }
                // A fifth digit is dropped: count goes from 4 to 5 and is put back to 4 with no
                // slot changed. Delete still works because it lowers count before this check.
                if (count > 4) {
                    count = 4;
                    return;
                }
                // Each case fills or clears one slot. A blank-cell press reaches its case with
                // image 0 and changes nothing, and delete at count 0 matches no case.
                switch (count) {
                    case 1:
                        if (delete) {
                            count--;
                            dataBinding.faceIvOne.setImageResource(R.drawable.icon_face_circle);
                        } else {
                            if (image > 0) {
                                // Position p below 9 stands for digit p + 1, so cell 4 gives "5";
                                // cell 10 gives "0".
                                if (position < 9) {
                                    one = position + 1 + "";
                                } else if (position == 10) {
                                    one = "0";
                                }
                                dataBinding.faceIvOne.setImageResource(image);
                            }
                        }
                        break;
                    case 2:
                        if (delete) {
                            count--;
                            dataBinding.faceIvTwo.setImageResource(R.drawable.icon_face_circle);
                        } else {
                            if (image > 0) {
                                if (position < 9) {
                                    two = position + 1 + "";
                                } else if (position == 10) {
                                    two = "0";
                                }
                                dataBinding.faceIvTwo.setImageResource(image);
                            }
                        }
                        break;
                    case 3:
                        if (delete) {
                            count--;
                            dataBinding.faceIvThere.setImageResource(R.drawable.icon_face_circle);
                        } else {
                            if (image > 0) {
                                if (position < 9) {
                                    there = position + 1 + "";
                                } else if (position == 10) {
                                    there = "0";
                                }
                                dataBinding.faceIvThere.setImageResource(image);
                            }
                        }
                        break;
                    case 4:
                        if (delete) {
                            count--;
                            dataBinding.faceIvFour.setImageResource(R.drawable.icon_face_circle);
                        } else {
                            if (image > 0) {
                                if (position < 9) {
                                    four = position + 1 + "";
                                } else if (position == 10) {
                                    four = "0";
                                }
                                dataBinding.faceIvFour.setImageResource(image);

                                // Example: pressing cells 0, 4, 10 and 8 yields "1" + "5" + "0" +
                                // "9" = "1509". The request fires every time the fourth slot is
                                // filled, including after it is deleted and retyped.
                                String vcode = one + two + there + four;
                                showDialog();
                                createMdmGroup(vcode);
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

    /**
     * Posts the session's ftfid with the user's credentials to leave the face-to-face session. A
     * toast shows the outcome, and the activity finishes whether the call fails or answers.
     */
    private void quitGroup() {
        showDialog();
        String url = Api.BASE_URL + "/sounds/im/exitGroupByFaceToFace";
        UserInfo user = SharePreUtil.getLogin();
        OkHttpUtils.post()
                .url(url)
                .addParams("ftfid", mdmGroupBean.getFtfid())
                .addParams("userid", user.getUserid())
                .addParams("token", user.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissDialog();
                        ToastUtil.showShortToast("退出失败");
                        activity.finish();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dismissDialog();
                        MyLogger.d("xx" + response);
                        BodyBean bean = GsonUtilss.fromCommJson(response);
                        ToastUtil.showShortToast(bean.getReturnMsg());
                        activity.finish();
                    }
                });
    }

    @Override
    protected void initData() {
        // Location is requested only once both location permissions are granted; on refusal, x and
        // y keep their defaults.
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions
                .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {//同意
                            initLocation();
                        } else {
                            ToastUtil.showShortToast("定位失败，请先允许权限");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        ToastUtil.showShortToast(throwable.getMessage());
                    }
                });
    }

    /**
     * Sends the four-digit code, the user's credentials and the stored position to join a
     * face-to-face session. On success, returnData is parsed into mdmGroupBean and its user list
     * fills the member grid. The hint and keypad are then hidden, and the next button and head
     * area are shown. On failure the server's message is shown instead.
     */
    public void createMdmGroup(String vcode) {
        String url = Api.BASE_URL + "/sounds/im/createGroupByFaceToFace";
        UserInfo user = SharePreUtil.getLogin();
        OkHttpUtils.post()
                .url(url)
                .addParams("vcode", vcode)
                .addParams("x", "" + this.y)
                .addParams("y", "" + this.x)
                .addParams("userid", user.getUserid())
                .addParams("token", user.getToken())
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
                        // Each callback parses the same common envelope; isOk decides between
                        // using returnData and showing returnMsg.
                        BodyBean bean = GsonUtilss.fromCommJson(response);
                        if (bean.isOk()) {
                            String returnData = Utils.formatJson(bean.getReturnData().toString());
                            mdmGroupBean = GsonUtils.fromLocalJson(returnData, MdmGroupBean.class);
                            List<UserInfo> arr = mdmGroupBean.getUserlist();
                            CreateGroupFaceFragment.this.adapter.setNewData(arr);
                            dataBinding.faceTvTag.setVisibility(View.GONE);
                            dataBinding.faceRecyclerViewNumber.setVisibility(View.GONE);
                            dataBinding.faceBtnNext.setVisibility(View.VISIBLE);
                            dataBinding.faceLlHead.setVisibility(View.VISIBLE);
                        } else {
                            ToastUtil.showShortToast(bean.getReturnMsg());
                        }
                    }
                });
    }


    /**
     * Turns the joined session into a group by posting its user list as JSON together with its
     * ftfid. It needs the mdmGroupBean set by a successful createMdmGroup.
     */
    public void createMdmNewGroup() {
        String url = Api.BASE_URL + "/sounds/im/createGroup";
        UserInfo user = SharePreUtil.getLogin();
        String userlist = GsonUtils.toJson(this.mdmGroupBean.getUserlist());
        OkHttpUtils.post()
                .url(url)
                .addParams("userlist", userlist)
                .addParams("ftfid", this.mdmGroupBean.getFtfid())
                .addParams("userid", user.getUserid())
                .addParams("token", user.getToken())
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
                        BodyBean bean = GsonUtilss.fromCommJson(response);
                        if (bean.isOk()) {
                            CreateGroupBean createGroupBean = GsonUtilss.fromJson(bean.getReturnData().toString(), CreateGroupBean.class);
                            // The group is saved to the local database before any chat screen
                            // opens.
                            DbManager.getInstance(getActivity()).saveGroup(createGroupBean);//更新数据库
                            // Utils.ImsYS picks the chat path: either the router's chat screen,
                            // given the group id as otherid, or a RongIM group conversation.
                            if (Utils.ImsYS) {
                                Bundle bundle = new Bundle();
                                bundle.putString("otherid", createGroupBean.getGroupid());
                                ARouter.getInstance().build("/chat/fragment").with(bundle).navigation();

                            } else {
                                UserInfo login = SharePreUtil.getLogin();
                                Conversation.ConversationType type = Conversation.ConversationType.GROUP;
                                String title = createGroupBean.getGroupname();
                                String token = createGroupBean.getGroupid();
                                // Before the conversation starts, the current user's id and
                                // nickname go into RongIM's member cache for this group; the group
                                // id also serves as the conversation's target id.
                                GroupUserInfo groupUserInfo = new GroupUserInfo(createGroupBean.getGroupid(), login.getUserid(),
                                        login.getNickname());
                                RongIM.getInstance().refreshGroupUserInfoCache(groupUserInfo);
                                RongIM.getInstance().startConversation(getActivity(), type, token, title, null);
                            }
                            // On success the activity closes on both paths; on a failed reply it
                            // stays open and shows the server's message.
                            activity.finish();
                        } else {
                            ToastUtil.showShortToast(bean.getReturnMsg());
                        }
                    }
                });
    }

    /**
     * Asks the Tencent SDK for one fresh fix, delivered to this fragment's onLocationChanged on
     * the main thread; GPS is allowed and direction is not.
     */
    private void initLocation() {
        locationManager = TencentLocationManager.getInstance(getActivity());
        locationRequest = TencentLocationRequest.create();
        locationRequest.setInterval(3000);
        locationRequest.setAllowDirection(false);
        locationRequest.setAllowGPS(true);
        locationManager.requestSingleFreshLocation(
                locationRequest,
                this,
                Looper.getMainLooper()
        );
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {

    }

    @Override
    public void deactivate() {

    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int error, String s1) {
        // Failed fixes are ignored, leaving the previous coordinates, or 0.0 if no fix has arrived
        // yet.
        if (error == TencentLocation.ERROR_OK) {
            this.x = tencentLocation.getLatitude();
            this.y = tencentLocation.getLongitude();
        }
    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {
    }


    @Override
    public void onResume() {
        super.onResume();
        // onResume can run many times, so registration is guarded; EventBus rejects registering
        // the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().removeStickyEvent(this);
        EventBus.getDefault().unregister(this);
    }

    //Eventbus 处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(String info) {
        // Any non-empty String posted on the main thread is read as a JSON array of users and
        // replaces the member grid's data; null or empty strings are ignored.
        if (!TextUtils.isEmpty(info)) {
            String returnData = Utils.formatJson(info);
            List<UserInfo> listInfo = GsonUtilss.fromJson(returnData, new TypeToken<List<UserInfo>>() {
            });
            adapter.setNewData(listInfo);
        }
    }


    public static <T> T parseJson(String json, Class<T> cls) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.fromJson(json, TypeToken.get(cls).getType());
    }
}
