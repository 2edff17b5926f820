/*
 * Lets the user pick friends and forward one saved item, the Serializable "content" extra, to them
 * as IM messages. initData checks the stored login, then findUserAndGroup loads the friend list
 * into alluserList and the adapter. The search box filters that list into the adapter, and tapping
 * a row adds or removes a small avatar in the header row. "Send" forwards to the adapter's
 * selected addList through daoYouSend, and "send all" forwards to whatever rows the adapter
 * currently shows through daoYouSendAll. Both branch on the content's runtime class, send from a
 * worker or callback thread with pauses between recipients, then dismiss the progress dialog on
 * the UI thread and finish the screen.
 */
package com.dalsalin.appeal.friend.ui.collection;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.appeal.friend.R;
import com.dalsalin.appeal.friend.adapter.SelectMassAdapter;
import com.dalsalin.appeal.friend.api.Api;
import com.dalsalin.appeal.friend.bean.MyFriends;
import com.dalsalin.appeal.friend.databinding.FragmentSelectMassBinding;
import com.dalsalin.appeal.friend.dialog.ZhuanFaDialog;
import com.dalsalin.appeal.friend.task.ImTask;
import com.dalsalin.appeal.friend.task.ImTaskKotlin;
import com.dalsalin.appeal.friend.task.RongImTask;
import com.dalsalin.appeal.video.utils.Utils;
import com.dalsalin.basic.base.BaseNoModelActivity;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.CollectionImageBean;
import com.dalsalin.basic.bean.CollectionLocationBean;
import com.dalsalin.basic.bean.CollectionSounBean;
import com.dalsalin.basic.bean.CollectionTxtBean;
import com.dalsalin.basic.bean.CollectionVideoBean;
import com.dalsalin.basic.bean.CollectionVoiceBean;
import com.dalsalin.basic.bean.MyFriendsOrGroup;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.bean.action.PassFriends;
import com.dalsalin.basic.util.GlideUtils;
import com.dalsalin.basic.util.cache.NetBitmapCacheUtils;
import com.dalsalin.basic.utils.DensityUtil;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.ImageUtils;
import com.dalsalin.basic.utils.LiveDataBus;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.PhotoUtils;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.TimeUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.download.library.DownloadImpl;
import com.lxj.xpopup.XPopup;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//好友群发
public class SelectFriendActivity extends BaseNoModelActivity<FragmentSelectMassBinding> {

    /**
     * Most recently created header avatar. Only this instance has its tag cleared in onStop.
     */
    private CircleImageView imageView;
    private LinearLayout menuLinerLayout;
    private SelectMassAdapter adapter;
    /**
     * Item to forward, read once from the extras. Its runtime class (image, location, text, sound,
     * video or voice bean) picks the send branch. When it is null, both send buttons stop after
     * their empty-list checks.
     */
    private Serializable content;
    /**
     * Full, unfiltered friend list from the last successful load. The search filter reads from it,
     * and an empty query puts it back into the adapter.
     */
    private ArrayList<MyFriends> alluserList = new ArrayList<>();
    /**
     * Logged-in user whose userid and token are sent as query parameters when the friend list is
     * requested.
     */
    private UserInfo userInfo;


    /**
     * Returns the layout id that the base activity inflates into dataBinding.
     */
    @Override
    protected int onCreate() {
        return R.layout.fragment_select_mass;
    }

    @Override
    protected void initView() {
        // Extras are optional: without them the default title stays and content stays null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String title = bundle.getString("title");
            content = bundle.getSerializable("content");
            setTitle(title);
        }
        dataBinding.appLeft.setOnClickListener(v -> finish());
        menuLinerLayout = dataBinding.linearLayoutMenu;

        adapter = new SelectMassAdapter();
        // The group button passes the same content on to a group-picker route, so the item can be
        // forwarded to a group instead.
        dataBinding.tvGroup.setOnClickListener(v -> {
            Bundle bundle1 = new Bundle();
            bundle1.putString("url", "/selectcGroup/fragment");
            bundle1.putString("title", "选择一个群");
            bundle1.putSerializable("content", content);
            ARouter.getInstance().build("/native/activity").with(bundle1).navigation();
        });
        adapter.isQunfa = true;
        dataBinding.recyclerView.setAdapter(adapter);
        // The tapped friend is handed to isShowList, which uses its membership in addList to
        // decide whether its avatar is added or removed.
        adapter.setSetOnItemLister((myFriends, position) -> {
            isShowList(myFriends);
        });

        dataBinding.btnSend.setOnClickListener(v -> {
            // Only the selection is checked here; with a null content the tap does nothing
            // further.
            if (adapter.addList.isEmpty()) {
                ToastUtil.showShortToast("请选择一个好友，再发送");
                return;
            }
            if (content != null) {
                daoYouSend();
            }
        });


        //全部发送
        dataBinding.btnSendall.setOnClickListener(v -> {
            // The guard checks the full list, but the send uses adapter.getData(), so with an
            // active search only the visible rows receive the item. For example, 10 friends with 3
            // matching the query means 3 recipients.
            if (alluserList.isEmpty()) {
                ToastUtil.showShortToast("暂无数据");
                return;
            }
            if (content != null) {
                daoYouSendAll((ArrayList<MyFriends>) adapter.getData());
            }
        });


        //搜索
        dataBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Uses a case-sensitive substring match on the display name. For example, the
                // query "an" keeps "Dan" but not "Andy". An empty query shows alluserList again.
                if (!TextUtils.isEmpty(charSequence)) {
                    String  edit=charSequence.toString();
                    List<MyFriends> listFirends=new ArrayList<MyFriends>();
                    for (MyFriends bean:alluserList){
                        if (bean.getName().contains(edit)){
                            listFirends.add(bean);
                        }
                    }
                    adapter.setNewData(listFirends);
                } else {
                    adapter.setNewData(alluserList);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }

        });
        // Any screen that posts true on the FINISH channel closes this one. The observer is tied
        // to this activity's lifecycle.
        LiveDataBus.get().getChannel("FINISH", Boolean.class).observe(this, can -> {
            if(can){
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // Without a stored login the screen closes at once, because the request needs both userid
        // and token.
        userInfo = SharePreUtil.getLogin();
        if (userInfo != null) {
            findUserAndGroup();
        } else {
            ToastUtil.showShortToast("请先登录");
            finish();
        }

    }


    public void findUserAndGroup() {
        String url = Api.BASE_URL + "/sounds/user/findUserAndGroup";//获取好友+群组消息
        // Asynchronous GET with userid and token as parameters. Both callbacks dismiss any
        // progress dialog before handling the outcome.
        OkHttpUtils.get().url(url).addParams("userid", userInfo.getUserid()).addParams("token", userInfo.getToken()).build()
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

                        // isOk decides between parsing returnData and showing returnMsg as a
                        // toast.
                        BodyBean bean = GsonUtilss.fromCommJson(response);
                        if (bean.isOk()) {
                            // Only the friends part of the combined friends-and-groups payload is
                            // used. Each UserInfo becomes a MyFriends built from friendid, avatar
                            // url and nickname, with false as the last argument.
                            List<UserInfo> userList = GsonUtilss.fromJson(bean.getReturnData().toString(), MyFriendsOrGroup.class).getFriends();
                            // A new list replaces the old one on every successful load, so the
                            // search always filters the latest result.
                            alluserList = new ArrayList<>();
                            for (UserInfo userInfo : userList) {//此处获取好友
                                MyFriends myFriends = new MyFriends(userInfo.getFriendid(), userInfo.getHsurl(), userInfo.getNickname(), false);
                                alluserList.add(myFriends);
                            }
                            // The empty-state view shows only when the loaded list has no entries.
                            if (!alluserList.isEmpty()) {
                                dataBinding.defaults.setVisibility(View.GONE);
                            } else {
                                dataBinding.defaults.setVisibility(View.VISIBLE);
                            }

                            adapter.setNewData(alluserList);
                        } else {
                            ToastUtil.showShortToast(bean.getReturnMsg());
                        }
                    }


                });

    }


    /**
     * 是否显示
     *
     * @param myFriends
     */
    private void isShowList(MyFriends myFriends) {
        // Membership in addList after the tap drives the header row. If the friend is absent, it
        // was just deselected and its avatar is removed. If present, it was selected and an avatar
        // is added.
        if (!adapter.addList.contains(myFriends)) {
            deleteImageActive(myFriends);
        } else {
            showCheckImageActive(myFriends);
        }
    }

    /**
     * 动态添加头像
     *
     * @param glufineid
     */
    private void showCheckImageActive(MyFriends glufineid) {

        // Builds a 40dp square circular avatar with a 5dp right margin. It shows the default
        // avatar drawable until the remote image loads.
        imageView = new CircleImageView(context);
        LinearLayout.LayoutParams ll_test_lp = new LinearLayout.LayoutParams(DensityUtil.dip2px(context, 40), DensityUtil.dip2px(context, 40));
        ll_test_lp.setMargins(0, 0, DensityUtil.dip2px(context, 5), 0);
        imageView.setLayoutParams(ll_test_lp);
        // deleteImageActive finds this view through findViewWithTag, which compares tags with
        // equals, so the tag must equal the MyFriends that is later deselected.
        imageView.setTag(glufineid);
        imageView.setImageResource(R.mipmap.icon_touxiang);

        if (glufineid.equals(imageView.getTag())) {
            // The tag is cleared while the image load starts and then set back, so the view ends
            // up tagged with the friend.
            imageView.setTag(null);
            GlideUtils.showCirireImage(getApplicationContext(), glufineid.getUrl(), imageView, 100, R.mipmap.icon_touxiang);
            imageView.setTag(glufineid);
        }
        menuLinerLayout.addView(imageView);
        // Once at least one friend is selected, the avatar row shows and the search icon hides.
        if (adapter.addList.size() > 0) {
            dataBinding.llSearch.setVisibility(View.VISIBLE);
            dataBinding.ivSearch.setVisibility(View.GONE);
        }
    }

    /**
     * 隐藏删除头像
     *
     * @param glufineid
     */
    private void deleteImageActive(MyFriends glufineid) {
        // Looks up the avatar by tag equality; if no view matches, the removal is simply skipped.
        View pv = menuLinerLayout.findViewWithTag(glufineid);
        if (null != pv) {
            menuLinerLayout.removeView(pv);
        }
        adapter.addList.remove(glufineid.getId());
        // The search icon returns only when the selection is empty. The avatar row's visibility is
        // left as it is.
        if (adapter.addList.size() < 1) {
            dataBinding.ivSearch.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        // Once this tag is cleared, deleteImageActive can no longer find this avatar by tag.
        if (imageView != null) {
            imageView.setTag(null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void passMessage(PassFriends passFriends) {
        boolean pass = passFriends.isPass();
        if (pass) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on every return to the screen, and registering the same subscriber twice
        // makes EventBus throw, so registration happens only when not already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters here to pair with the registration made in onResume.
        super.onDestroy();
        EventBus.getDefault().removeStickyEvent(this);//EventBus事件移除
        EventBus.getDefault().unregister(this);//EventBus注销
    }

    /**
     * Message codes: 100 shows a success toast, 200 an error toast, 300 nothing. Each code
     * dismisses the progress dialog and finishes the screen. In this file only a failed voice
     * download sends 200; the handler is also passed to ZhuanFaDialog through setData.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100://成功
                    dismissDialog();
                    ToastUtil.showSuccess("发送成功");
                    finish();
                    break;
                case 200://失败
                    dismissDialog();
                    ToastUtil.showError("发送失败");
                    finish();
                    break;
                case 300:
                    dismissDialog();
                    finish();
                    break;
            }
        }
    };


    /**
     * Sends content to every entry of addList, which is the adapter's current rows. Each branch
     * pauses 500 ms after every even index: with 5 recipients it sleeps after indexes 0, 2 and 4,
     * 1.5 s in total. After the loop it always shows success and finishes, without checking the
     * results of the individual sends.
     */
    public void daoYouSendAll(ArrayList<MyFriends> addList) {
        showDialog("发送中...");
        if (content instanceof CollectionImageBean) {//图片
            String path = ((CollectionImageBean) content).getImage();
            //本地下载后，自动压缩
            NetBitmapCacheUtils.getInstance().getBitmapFromNet(path, new NetBitmapCacheUtils.CompressListener() {
                @Override
                public void onStart() {
                    showDialog("发送中...");
                }

                @Override
                public void onSuccess(Bitmap bitmap) {
                    for (int i = 0; i < addList.size(); i++) {
                        MyFriends myfriends = addList.get(i);
                        // Each send passes the recipient id and its isGroup flag, so friends and
                        // groups go through the same call.
                        ImTaskKotlin.INSTANCE.sendImageResult(path, myfriends.getId(), myfriends.isGroup());

                        if (i % 2 == 0) {
                            try {
                                Thread.sleep(500);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }

                    }
                    runOnUiThread(() -> {
                        dismissDialog();
                        ToastUtil.showSuccess("发送成功");
                        finish();
                    });

                }

                @Override
                public void onFail() {
                    runOnUiThread(() -> {
                        dismissDialog();
                        ToastUtil.showSuccess("发送失败了");
                        finish();
                    });
                }

                @Override
                public void onProgress(float v) {

                }
            });
        } else if (content instanceof CollectionLocationBean) {//位置
            double latitude = ((CollectionLocationBean) content).getLat();
            double longitude = ((CollectionLocationBean) content).getLongs();
            String ecplad = ((CollectionLocationBean) content).getLocationAddress();
            String name1 = ((CollectionLocationBean) content).getLocationName();
            // Builds a static-map image URL centred on the point at zoom 13, with one marker at
            // the same coordinates. It is sent along with the location fields.
            String imageurl = "https://apis.map.qq.com/ws/staticmap/v2/?center=" + latitude + "," + longitude + "&zoom=13&scale=2&size=640*480&maptype=roadmap&markers=size:large|color:0xFFCCFF|label:k|" + latitude + "," + longitude + "&key=YOUR_TENCENT_MAP_KEY";
            // The loop and its sleeps run on a new thread, so the UI stays responsive. Only the
            // final dismiss, toast and finish go back to the UI thread.
            new Thread(() -> {
            for (int i = 0; i < addList.size(); i++) {
                MyFriends myfriends = addList.get(i);
                RongImTask.getInstance().sendLocalFriend(latitude, longitude, name1, ecplad, imageurl, myfriends.getId(), myfriends.isGroup());
                if (i % 2 == 0) {
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
            runOnUiThread(() -> {
                dismissDialog();
                ToastUtil.showSuccess("发送成功");
                finish();
            });
            }).start();

        } else if (content instanceof CollectionTxtBean) {//仅文字
            String txt = ((CollectionTxtBean) content).getContext();
            new Thread(() -> {
            for (int i = 0; i < addList.size(); i++) {
                MyFriends myfriends = addList.get(i);
                // Text is addressed by id only; isGroup is not passed, unlike the location and
                // media sends.
                ImTask.getInstance().sendMessageToFriend(txt, myfriends.getId());
                if (i % 2 == 0) {
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
            runOnUiThread(() -> {
                dismissDialog();
                ToastUtil.showSuccess("发送成功");
                finish();
            });
            }).start();

        } else if (content instanceof CollectionSounBean) {//片刻
            String p = ((CollectionSounBean) content).getImage();

            String t = ((CollectionSounBean) content).getTitle();
            String d = ((CollectionSounBean) content).getDigset();
            String soundid = ((CollectionSounBean) content).getUrl();
            new Thread(() -> {
            for (int i = 0; i < addList.size(); i++) {
                MyFriends myfriends = addList.get(i);
                // Sends the sound item as an image-and-text card carrying image, title and digest.
                // The whole MyFriends is passed, and the item's url serves as the identifier.
                ImTask.getInstance().sendImageText(p, t, d, myfriends, soundid);
                if (i % 2 == 0) {
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
            runOnUiThread(() -> {
                dismissDialog();
                ToastUtil.showSuccess("发送成功");
                finish();
            });
            }).start();

        } else if (content instanceof CollectionVideoBean) {//视频
            String p = ((CollectionVideoBean) content).getUrl();

            showDialog("发送中...");
            // Reads the duration from the video url before the thumbnail fetch and converts it to
            // Integer for sendMediaMessage.
            Integer videoTime = com.dalsalin.basic.utils.Utils.long2Int(Utils.getVideoDuration(p));

            PhotoUtils.getNetVideoBitmap(p, (bitmap, imgUrl) -> {

                // A frame bitmap from the video is saved as a thumbnail file. That file's path is
                // sent with the video url to each recipient.
                String img = ImageUtils.saveBitmapToFileThumbnail(bitmap).getAbsolutePath();
                for (int i = 0; i < addList.size(); i++) {
                    MyFriends myfriends = addList.get(i);
                    RongImTask.getInstance().sendMediaMessage(p, img, videoTime, myfriends.getId(), myfriends.isGroup());

                    if (i % 2 == 0) {
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }

                }
                runOnUiThread(() -> {
                    dismissDialog();
                    ToastUtil.showSuccess("发送成功");
                    finish();
                });
            });
        } else if (content instanceof CollectionVoiceBean) {//语音
            String armurl = ((CollectionVoiceBean) content).getArm();
            new Thread(() -> {
                // The file name is a timestamp plus ".mp3" in the public DCIM directory. The
                // download is forced and uses the blocking get(), which is why it runs on this
                // worker thread.
                String fileName = TimeUtil.yyyyMMddHHmmsss(TimeUtil.CreateDate()) + ".mp3";
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), fileName);
                File files = DownloadImpl.getInstance().with(getApplicationContext()).target(file, fileName).setUniquePath(false).setForceDownload(true).setEnableIndicator(false).url(armurl).get();
                if (files != null) {
                    String path = files.getAbsolutePath();
                    // The duration string must parse with Long.parseLong. A non-numeric value
                    // throws NumberFormatException on this thread before anything is sent.
                    String time = ((CollectionVoiceBean) content).getDuration();

                    for (int i = 0; i < addList.size(); i++) {
                        MyFriends myfriends = addList.get(i);
                        RongImTask.getInstance().sendMediaFriends(armurl, path, Long.parseLong(time), myfriends.getId(), myfriends.isGroup());
                        if (i % 2 == 0) {
                            try {
                                Thread.sleep(500);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    runOnUiThread(() -> {
                        dismissDialog();
                        ToastUtil.showSuccess("发送成功");
                        finish();
                    });
                } else {
                    // A null download result goes through the handler, which shows the error toast
                    // and finishes.
                    handler.sendEmptyMessage(200);
                }

            }).start();
        }
    }


    /**
     * 开始群发
     */
    public void daoYouSend() {
        // Forwards content to the friends ticked in the list. addList is the adapter's own list,
        // not a copy, so the recipients are whatever it holds when each loop reads it. The
        // recipient pauses and the final success toast match daoYouSendAll.
        showDialog("");
        ArrayList<MyFriends> addList = adapter.addList;
        if (content instanceof CollectionImageBean) {//图片
            String path = ((CollectionImageBean) content).getImage();
            // Image and video first show ZhuanFaDialog with a preview (the image path, or the
            // video placeholder). Sending waits for its content listener, and the progress dialog
            // reappears only after that callback.
            ZhuanFaDialog dia = new ZhuanFaDialog(this);

            dia.setData(path, handler);
            dia.setSetContentListenter(content -> {
                dia.dismiss();
                showDialog("");
                new Thread(() -> {
                for (int i = 0; i < addList.size(); i++) {
                    MyFriends myfriends = addList.get(i);
                    ImTaskKotlin.INSTANCE.sendImageResult(path, myfriends.getId(), myfriends.isGroup());
                    if (i % 2 == 0) {
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    // Extra text typed in the dialog goes to each recipient after the image, and
                    // only when it is not empty.
                    if (!TextUtils.isEmpty(content)) {
                        ImTask.getInstance().sendMessageToFriend(content, myfriends.getId());
                    }
                }
                runOnUiThread(() -> {
                    dismissDialog();
                    ToastUtil.showSuccess("发送成功");
                    finish();
                });
                }).start();
            });
            // The popup closes on back press but not on an outside tap, so the choice is made
            // inside the dialog.
            new XPopup.Builder(this)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(false)
                    .asCustom(dia)
                    .show();
        } else if (content instanceof CollectionLocationBean) {//位置
            double latitude = ((CollectionLocationBean) content).getLat();
            double longitude = ((CollectionLocationBean) content).getLongs();
            String ecplad = ((CollectionLocationBean) content).getLocationAddress();
            String name1 = ((CollectionLocationBean) content).getLocationName();
            String imageurl = "https://apis.map.qq.com/ws/staticmap/v2/?center=" + latitude + "," + longitude + "&zoom=13&scale=2&size=640*480&maptype=roadmap&markers=size:large|color:0xFFCCFF|label:k|" + latitude + "," + longitude + "&key=YOUR_TENCENT_MAP_KEY";

            // The location send loop runs on its own thread, with the same even-index 500 ms pause
            // between recipients.
            new Thread(() -> {
            for (int i = 0; i < addList.size(); i++) {
                MyFriends myfriends = addList.get(i);
                RongImTask.getInstance().sendLocalFriend(latitude, longitude, name1, ecplad, imageurl, myfriends.getId(), myfriends.isGroup());

                if (i % 2 == 0) {
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }

            runOnUiThread(() -> {
                dismissDialog();
                ToastUtil.showSuccess("发送成功");
                finish();
            });
            }).start();

        } else if (content instanceof CollectionTxtBean) {//仅文字
            String txt = ((CollectionTxtBean) content).getContext();
            // Plain text is sent to each recipient by id, with pauses, then the screen finishes on
            // the UI thread.
            new Thread(() -> {
            for (int i = 0; i < addList.size(); i++) {
                MyFriends myfriends = addList.get(i);
                ImTask.getInstance().sendMessageToFriend(txt, myfriends.getId());
                if (i % 2 == 0) {
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
            runOnUiThread(() -> {
                dismissDialog();
                ToastUtil.showSuccess("发送成功");
                finish();
            });
            }).start();


        } else if (content instanceof CollectionSounBean) {//片刻
            String p = ((CollectionSounBean) content).getImage();
            String t = ((CollectionSounBean) content).getTitle();
            String d = ((CollectionSounBean) content).getDigset();
            String typeId = ((CollectionSounBean) content).getUrl();

            new Thread(() -> {
            for (int i = 0; i < addList.size(); i++) {
                MyFriends myfriends = addList.get(i);
                // On this path the card gets a fixed subtitle string as its second argument and
                // the item's title as its third. daoYouSendAll passes title and digest instead.
                ImTask.getInstance().sendImageText(p, "汇集大家智慧 解决公众难题", t, myfriends, typeId);
                if (i % 2 == 0) {
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }

            runOnUiThread(() -> {
                dismissDialog();
                ToastUtil.showSuccess("发送成功");
                finish();
            });
            }).start();

        } else if (content instanceof CollectionVideoBean) {//视频
            String p = ((CollectionVideoBean) content).getUrl();
            String placeholder = ((CollectionVideoBean) content).getPlaceholder();
            ZhuanFaDialog dia = new ZhuanFaDialog(this);
            dia.setData(placeholder, handler);
            dia.setSetContentListenter(cont -> {
                dia.dismiss();
                showDialog("发送中...");
                // The duration is read only after the dialog confirms, then the thumbnail frame is
                // fetched.
                Integer videoTime = com.dalsalin.basic.utils.Utils.long2Int(Utils.getVideoDuration(p));
                PhotoUtils.getNetVideoBitmap(p, (bitmap, imgUrl) -> {
                    // The thumbnail is saved through the app cache helper here, while
                    // daoYouSendAll uses saveBitmapToFileThumbnail.
                    String img = ImageUtils.saveBitmapToFileCache(getApplicationContext(), bitmap).getAbsolutePath();
                    for (int i = 0; i < addList.size(); i++) {
                        MyFriends myfriends = addList.get(i);
                        RongImTask.getInstance().sendMediaMessage(p, img, videoTime, myfriends.getId(), myfriends.isGroup());

                        if (i % 2 == 0) {
                            try {
                                Thread.sleep(500);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                        // The optional dialog text follows the video for each recipient when it is
                        // not empty.
                        if (!TextUtils.isEmpty(cont)) {
                            ImTask.getInstance().sendMessageToFriend(cont, myfriends.getId());
                        }
                    }
                    runOnUiThread(() -> {
                        dismissDialog();
                        ToastUtil.showSuccess("发送成功");
                        finish();
                    });
                });
            });
            new XPopup.Builder(this)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(false)
                    .asCustom(dia)
                    .show();
        } else if (content instanceof CollectionVoiceBean) {//语音
            String armurl = ((CollectionVoiceBean) content).getArm();
            new Thread(() -> {
                String fileName = TimeUtil.yyyyMMddHHmmsss(TimeUtil.CreateDate()) + ".mp3";
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), fileName);
                // Same blocking download as in daoYouSendAll: a timestamp-named ".mp3" in public
                // DCIM, fetched on this worker thread.
                File files = DownloadImpl.getInstance().with(getApplicationContext()).target(file, fileName).setUniquePath(false).setForceDownload(true).setEnableIndicator(false).url(armurl).get();
                if (files != null) {
                    String path = files.getAbsolutePath();
                    String time = ((CollectionVoiceBean) content).getDuration();
                    for (int i = 0; i < addList.size(); i++) {
                        MyFriends myfriends = addList.get(i);
                        // Sends the remote url together with the downloaded local path and the
                        // parsed duration, addressed by id and isGroup.
                        RongImTask.getInstance().sendMediaFriends(armurl, path, Long.parseLong(time), myfriends.getId(), myfriends.isGroup());

                        if (i % 2 == 0) {
                            try {
                                Thread.sleep(500);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }

                    }
                    runOnUiThread(() -> {
                        dismissDialog();
                        ToastUtil.showSuccess("发送成功");
                        finish();
                    });
                } else {
                    // A failed download reports code 200, which shows the error toast and closes
                    // the screen.
                    handler.sendEmptyMessage(200);
                }
            }).start();
        }
    }


}
