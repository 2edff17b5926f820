/*
 * Shows one saved voice entry in the collection list. setData decodes the entry's JSON content,
 * shows its duration, name and creation time, and plays the audio when the play area is tapped.
 * During playback the icon runs a frame animation until the callback passed to playSound swaps in
 * a still icon. A long press on the row or the play area shows the share-or-delete list. delStore
 * removes the entry from the shared list once the server reports success.
 */
package com.dalsalin.user.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.CollectionBean;
import com.dalsalin.basic.bean.CollectionVoiceBean;
import com.dalsalin.basic.dialog.ShareCollectionDialog;
import com.dalsalin.basic.net.DalsalinCallBack;
import com.dalsalin.basic.net.NetDalsalinUtils;
import com.dalsalin.basic.util.MediaManager;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.user.R;
import com.dalsalin.user.adapter.MyNewCollectionAdapter;
import com.lxj.xpopup.XPopup;

import java.util.List;

import okhttp3.Call;

public class CollectionVoiceView extends LinearLayout {
    private Activity activity;
    private boolean isSelect = false;

    /**
     * Only this constructor stores activity, which every popup and the delete callback receive.
     */
    public CollectionVoiceView(Activity context, boolean isSelect) {
        super(context);
        this.activity = context;
        this.isSelect = isSelect;
        initView();
    }

    public CollectionVoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CollectionVoiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private LinearLayout mLlPlay;
    private TextView mName;
    private TextView mTime;
    private LinearLayout mItem;
    private TextView tvLong;
    private ImageView imageview;

    public void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_collection_voice, this);
        mLlPlay = (LinearLayout) findViewById(R.id.ll_play);
        mName = (TextView) findViewById(R.id.name);
        mTime = (TextView) findViewById(R.id.time);
        mItem = (LinearLayout) findViewById(R.id.item);
        tvLong = (TextView) findViewById(R.id.tv_long);
        imageview = (ImageView) findViewById(R.id.imageview);


    }

    /**
     * These fields are set on every tap and read later by the playback callback. res is the still
     * icon that replaces the animation.
     */
    private ImageView animView;
    private int animationRes = 0;
    private int res = 0;
    private AnimationDrawable animationDrawable = null;

    public void setData(MyNewCollectionAdapter myNewCollectionAdapter, List<CollectionBean> list, CollectionBean collectionBean) {
        CollectionVoiceBean collectionVoiceBean = GsonUtilss.fromJson(collectionBean.getContentid(), CollectionVoiceBean.class);
        // When decoding yields null, the method returns before binding any text or listener.
        if (collectionVoiceBean == null) return;
        // The duration is appended as given, followed by a backtick, so 5 shows as 5`.
        tvLong.setText(collectionVoiceBean.getDuration() + "`");
        mTime.setText(collectionBean.getGmtCreat());
        mName.setText(collectionVoiceBean.getName());
        mLlPlay.setOnClickListener(v -> {
            String url = collectionVoiceBean.getArm();
            // voice_left must be an animation-list drawable. The cast below throws
            // ClassCastException for any other drawable type.
            animationRes = R.drawable.voice_left;
            res = R.mipmap.icon_voice_left3;
            //播放动画
            animView = this.imageview;
            //切换左侧播放动画的资源图片
            animView.setImageResource(animationRes);
            //开始动画
            animationDrawable = (AnimationDrawable) imageview.getDrawable();
            // The frames keep running until the callback replaces the image.
            animationDrawable.start();
            // The lambda given to playSound sets the still icon, and replacing the drawable is
            // what ends the visible animation. Because it reads res when it runs, it uses whatever
            // value the latest tap stored.
            MediaManager.playSound(url, mp -> animView.setImageResource(res));
        });
        mItem.setOnLongClickListener(v -> {
            // Position 0 opens the share dialog for the decoded voice entry, and position 1
            // deletes after confirmation. Returning true consumes the press, so no tap follows.
            new XPopup.Builder(activity).autoDismiss(true).asCenterList("提示", new String[]{"转发", "删除"}, (position, text) -> {
                switch (position) {
                    case 0:
                        ShareCollectionDialog dialog = new ShareCollectionDialog(activity, collectionVoiceBean);
                        new XPopup.Builder(activity)
                                .asCustom(dialog).show();
                        break;

                    case 1:
                        new XPopup.Builder(activity)
                                .asConfirm("提示", "确定删除收藏吗？",
                                        () -> {
                                            delStore(myNewCollectionAdapter, list, collectionBean);
                                        }).show();
                        break;
                    default:
                        throw new IllegalStateException("Unexpected value: " + position);
                }
            }).show();
            return true;
        });
        // Keeps the play area from taking on the row's pressed drawable state.
        setDuplicateParentStateEnabled(false);
        mLlPlay.setDuplicateParentStateEnabled(false);
        // The play area has a click listener, so presses on it stay there. Without this copy of
        // the menu, a long press on it would not open the list.
        mLlPlay.setOnLongClickListener(v -> {
            new XPopup.Builder(activity).autoDismiss(true).asCenterList("提示", new String[]{"转发", "删除"}, (position, text) -> {
                switch (position) {
                    case 0:
                        ShareCollectionDialog dialog = new ShareCollectionDialog(activity, collectionVoiceBean);
                        new XPopup.Builder(activity)
                                .asCustom(dialog).show();
                        break;

                    case 1:
                        new XPopup.Builder(activity)
                                .asConfirm("提示", "确定删除收藏吗？",
                                        () -> {
                                            delStore(myNewCollectionAdapter, list, collectionBean);
                                        }).show();
                        break;
                    default:
                        throw new IllegalStateException("Unexpected value: " + position);
                }
            }).show();
            return true;
        });
    }

    /**
     * The server delete is keyed by the bean's getStoreid value and the stored login.
     */
    public void delStore(MyNewCollectionAdapter myNewCollectionAdapter, List<CollectionBean> list, CollectionBean storeid) {
        NetDalsalinUtils.delStore(storeid.getStoreid(), SharePreUtil.getLogin(), new DalsalinCallBack<BodyBean>(BodyBean.class, activity, true) {
            @Override
            public void myError(Call call, Exception e, int id) {
                ToastUtil.showError("操作失败");
            }

            @Override
            public void onResponse(BodyBean response, int id) {
                // Only on an OK response is list changed: its first element equal to the bean is
                // removed and every row is redrawn. list must be the adapter's own list. Failures
                // leave everything as it was.
                if (response.isOk()) {
                    list.remove(storeid);
                    myNewCollectionAdapter.notifyDataSetChanged();
                    ToastUtil.showSuccess("取消成功");
                } else {
                    ToastUtil.showShortToast(response.getReturnMsg());
                }
            }
        });

    }
}
