/*
 * Shows one saved video entry in the collection list. setData decodes the entry's JSON content,
 * shows its name and creation time, and fills the thumbnail from a disk cache keyed by the video
 * address. On a cache miss, a background task pulls a frame from the video, stores it in that
 * cache and posts it to the thumbnail, then has Glide load the address into the same view. Tapping
 * the thumbnail opens the video player route with the address and duration. A long press on the
 * row or the thumbnail shows the share-or-delete list, and delStore removes the entry from the
 * shared list once the server reports success.
 */
package com.dalsalin.user.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dalsalin.basic.base.BaseApp;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.CollectionBean;
import com.dalsalin.basic.bean.CollectionVideoBean;
import com.dalsalin.basic.dialog.ShareCollectionDialog;
import com.dalsalin.basic.net.DalsalinCallBack;
import com.dalsalin.basic.net.NetDalsalinUtils;
import com.dalsalin.basic.util.cache.DiskLruCacheHelper;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.user.R;
import com.dalsalin.user.adapter.MyNewCollectionAdapter;
import com.lxj.xpopup.XPopup;

import iknow.android.utils.thread.BackgroundExecutor;
import lombok.SneakyThrows;

import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

public class CollectionVideoView extends LinearLayout {
    private Activity activity;
    private boolean isSelect = false;

    /**
     * Only this constructor stores activity, which the popups and the delete callback use.
     */
    public CollectionVideoView(Activity context, boolean isSelect) {
        super(context);
        this.activity = context;
        this.isSelect = isSelect;
        initView();
    }

    public CollectionVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CollectionVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private ImageView mIvImage4;
    private ImageView mIvVideo;
    private RelativeLayout mReContent;
    private TextView mName;
    private TextView mTime;
    private LinearLayout mItem;

    public void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_collection_video, this);
        mIvImage4 = (ImageView) findViewById(R.id.iv_image4);
        mIvVideo = (ImageView) findViewById(R.id.iv_video);
        mReContent = (RelativeLayout) findViewById(R.id.re_content);
        mName = (TextView) findViewById(R.id.name);
        mTime = (TextView) findViewById(R.id.time);
        mItem = (LinearLayout) findViewById(R.id.item);

    }

    /**
     * Each background extraction assigns a freshly created retriever to this field and reads from
     * that one, not from the instance created here.
     */
    MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();

    public void setData(MyNewCollectionAdapter myNewCollectionAdapter, List<CollectionBean> list, CollectionBean collectionBean) {
        CollectionVideoBean collectionVideoBean = GsonUtilss.fromJson(collectionBean.getContentid(), CollectionVideoBean.class);
        // When decoding yields null, nothing is bound: no text, thumbnail or listeners.
        if (collectionVideoBean == null) return;
        mTime.setText(collectionBean.getGmtCreat());
        mName.setText(collectionVideoBean.getName());

        // The video address is also the cache key, so rows bound to the same video share one
        // cached frame.
        String placeholder = collectionVideoBean.getUrl();
        //给图片设置占位图片
        Bitmap bitmap = DiskLruCacheHelper.getInstance(getContext())
                .readFromCache(placeholder);
        if (bitmap == null) {

            // Extraction opens the video source and decodes a frame, so it runs off the main
            // thread. Results come back through post because views may be changed only on the main
            // thread.
            BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
                // Lets checked exceptions from code outside the try leave execute without a throws
                // clause.
                @SneakyThrows
                @Override
                public void execute() {
                    mediaMetadataRetriever = new MediaMetadataRetriever();
                    try {
                        // The empty map sends no extra request headers with the source.
                        mediaMetadataRetriever.setDataSource(placeholder, new HashMap<>());
                        // Asks for the sync frame nearest time 0, which can be decoded without
                        // earlier frames.
                        Bitmap bitmap = mediaMetadataRetriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                        if (bitmap != null) {
                            DiskLruCacheHelper.getInstance(getContext())
                                    .writeToCache(placeholder, bitmap);
                            // The frame is cached before it is shown, so a later binding of the
                            // same address takes the synchronous branch.
                            mIvImage4.post(() -> mIvImage4.setImageBitmap(bitmap));

                        }
                    } catch (Throwable throwable) {
                    }
                    // release runs whether or not extraction worked, because the catch above
                    // absorbs every Throwable thrown in the try.
                    mediaMetadataRetriever.release();
                    // Glide loads the address even after a frame was found, and any image it
                    // produces replaces the extracted frame. DiskCacheStrategy.ALL keeps Glide's
                    // own copies, separate from the helper's cache.
                    mIvImage4.post(() -> Glide.with(BaseApp.getApp())
                            .load(placeholder)
                            .priority(Priority.HIGH)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(mIvImage4));
                }
            });
        } else {
            // On a cache hit the frame is shown at once, with no background task and no Glide
            // load.
            mIvImage4.setImageBitmap(bitmap);
        }
        mIvImage4.setOnClickListener(v -> {

            //带参数跳转，新建一个Bundle对象
            Bundle bundle = new Bundle();
            bundle.putString("url", collectionVideoBean.getUrl());
            // The duration must be a plain integer string. parseInt throws NumberFormatException
            // for anything else, such as "12.5" or null.
            bundle.putInt("duration", Integer.parseInt(collectionVideoBean.getDuration()));
            // withTransition sets the enter and exit animations used when the player opens.
            ARouter.getInstance().build("/lookvideo/activity").with(bundle).withTransition(R.anim.back_enter, R.anim.back_exit).navigation();
        });
        mItem.setOnLongClickListener(v -> {
            // Position 0 shares the decoded video entry, and position 1 deletes after
            // confirmation. Returning true below consumes the press.
            new XPopup.Builder(activity).autoDismiss(true).asCenterList("提示", new String[]{"转发", "删除"}, (position, text) -> {
                switch (position) {
                    case 0:
                        ShareCollectionDialog dialog = new ShareCollectionDialog(activity, collectionVideoBean);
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


        // The thumbnail has its own click listener, so presses on it do not reach mItem. It
        // therefore needs the same menu attached directly.
        mIvImage4.setOnLongClickListener(v -> {
            new XPopup.Builder(activity).autoDismiss(true).asCenterList("提示", new String[]{"转发", "删除"}, (position, text) -> {
                switch (position) {
                    case 0:
                        ShareCollectionDialog dialog = new ShareCollectionDialog(activity, collectionVideoBean);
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
        // Stops the thumbnail from copying its parent's pressed drawable state when the row is
        // pressed.
        setDuplicateParentStateEnabled(false);
        mIvImage4.setDuplicateParentStateEnabled(false);
    }

    /**
     * On an OK response the bean is removed from list, which must be the adapter's own list, and
     * every row is redrawn. On a failed or rejected request, list is left as it was.
     */
    public void delStore(MyNewCollectionAdapter myNewCollectionAdapter, List<CollectionBean> list, CollectionBean storeid) {
        NetDalsalinUtils.delStore(storeid.getStoreid(), SharePreUtil.getLogin(), new DalsalinCallBack<BodyBean>(BodyBean.class, activity, true) {
            @Override
            public void myError(Call call, Exception e, int id) {
                ToastUtil.showError("操作失败");
            }

            @Override
            public void onResponse(BodyBean response, int id) {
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
