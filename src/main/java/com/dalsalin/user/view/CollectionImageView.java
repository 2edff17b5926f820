/*
 * Renders one saved image in a collection list and wires up its actions. setData parses the
 * entry's JSON content into an image bean and shows the picture, name and save time. It then
 * attaches a tap-to-preview on the picture, a tap on the user area that routes to that user's
 * page, and long-press menus to forward or delete. Deleting goes through delStore, which calls the
 * server and, on success, removes the entry from the list shared with MyNewCollectionAdapter and
 * refreshes it. The Activity given to the two-argument constructor backs the popups and the delete
 * callback.
 */
package com.dalsalin.user.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.shinichi.library.ImagePreview;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dalsalin.basic.base.BaseApp;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.CollectionBean;
import com.dalsalin.basic.bean.CollectionImageBean;
import com.dalsalin.basic.dialog.ShareCollectionDialog;
import com.dalsalin.basic.dialog.ShareImageActivity;
import com.dalsalin.basic.net.DalsalinCallBack;
import com.dalsalin.basic.net.NetDalsalinUtils;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.user.R;
import com.dalsalin.user.adapter.MyNewCollectionAdapter;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CollectionImageView extends LinearLayout {

    private ImageView mImage;

    private TextView mName;
    private TextView mTime;
    private LinearLayout mItem;
    private View ll_user;
    /**
     * Set only by the Activity constructor; the popups and the delete callback are built on it.
     */
    private Activity activity;
    private boolean isSelect;

    public CollectionImageView(Activity context, boolean isSelect) {
        super(context);
        activity = context;
        this.isSelect = isSelect;
        initView();
    }

    public CollectionImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CollectionImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * Inflates the layout into this view itself and caches its child views; every constructor
     * calls it, so they exist before setData runs.
     */
    public void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_collection_image, this);
        ll_user = findViewById(R.id.ll_user);
        mImage = (ImageView) findViewById(R.id.image);

        mName = (TextView) findViewById(R.id.name);
        mTime = (TextView) findViewById(R.id.time);
        mItem = (LinearLayout) findViewById(R.id.item);

    }

    public void setData(final MyNewCollectionAdapter collectionAdapter, final List<CollectionBean> list, final CollectionBean resultBean) {
        // The entry's contentid holds JSON for the image; when parsing gives null, the method
        // returns before touching any view or listener.
        final CollectionImageBean imageBean = GsonUtilss.fromJson(resultBean.getContentid(), CollectionImageBean.class);
        if (imageBean == null) return;
        // Loads through the application context with high priority and full disk caching, so the
        // request is tied to the application's lifecycle rather than the hosting Activity's.
        Glide.with(BaseApp.getApp())
                .load(imageBean.getImage())
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(mImage);

        mName.setText(imageBean.getName());
        mTime.setText(resultBean.getGmtCreat());

        mImage.setOnClickListener(view -> {
            List<String> strList = new ArrayList<>();
            strList.add(imageBean.getImage());
            // Previews a one-image list starting at index 0 with the download button hidden. A
            // long press on the enlarged image opens ShareImageActivity with the image's name and
            // address and returns false.
            ImagePreview.getInstance()
                    .setContext(getContext())
                    .setIndex(0)
                    .setImageList(strList)
                    .setShowDownButton(false) //不显示下载
                    .setBigImageLongClickListener((activity, view1, position) -> {
                        Intent intent = new Intent(activity, ShareImageActivity.class);
                        intent.putExtra("imageName", imageBean.getName());
                        intent.putExtra("imageUrl", imageBean.getImage());
                        activity.startActivity(intent);
                        return false;
                    }).start();
        });
        // Routes to the generic native host activity, passing the user id and, under "url", the
        // fragment route it should show.
        ll_user.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("userid", resultBean.getUserid());
            bundle.putString("url", "/userge/fragment");
            ARouter.getInstance().build("/native/activity").with(bundle).navigation();
        });
        // Both long-press handlers offer the same two entries: index 0 forwards through
        // ShareCollectionDialog, and index 1 asks for confirmation and then calls delStore. The
        // menu has only these two entries, so a pick never reaches the default branch. Returning
        // true consumes the press so no click follows.
        mItem.setOnLongClickListener(v -> {
            new XPopup.Builder(activity)
                    .autoDismiss(true)
                    .asCenterList("提示", new String[]{"转发", "删除"},
                            (position, text) -> {
                                switch (position) {
                                    case 0:
                                        //转发
                                        ShareCollectionDialog dialog = new ShareCollectionDialog(activity, imageBean);
                                        new XPopup.Builder(activity).asCustom(dialog).show();
                                        break;
                                    case 1:
                                        //删除
                                        new XPopup.Builder(activity).asConfirm("提示", "确定删除收藏吗？", () -> delStore(collectionAdapter, list, resultBean)).show();
                                        break;
                                    default:
                                        throw new IllegalStateException("Unexpected value: " + position);
                                }
                            })
                    .show();
            return true;
        });
        // Keeps this view and the image from taking their drawable state from their parents, so
        // each shows its own pressed state.
        setDuplicateParentStateEnabled(false);
        mImage.setDuplicateParentStateEnabled(false);
        // The image already has a click listener and so consumes its own touches; it needs this
        // separate handler, or a long press on it would never reach the row's menu.
        mImage.setOnLongClickListener(v -> {
            new XPopup.Builder(activity)
                    .autoDismiss(true)
                    .asCenterList("提示", new String[]{"转发", "删除"},
                            (position, text) -> {
                                switch (position) {
                                    case 0:
                                        //转发
                                        ShareCollectionDialog dialog = new ShareCollectionDialog(activity, imageBean);
                                        new XPopup.Builder(activity).asCustom(dialog).show();
                                        break;
                                    case 1:
                                        //删除
                                        new XPopup.Builder(activity).asConfirm("提示", "确定删除收藏吗？", () -> delStore(collectionAdapter, list, resultBean)).show();
                                        break;
                                    default:
                                        throw new IllegalStateException("Unexpected value: " + position);
                                }
                            })
                    .show();
            return true;
        });
    }

    /**
     * Sends the delete for this entry's store id along with the login user read from preferences;
     * the callback is created with the hosting Activity.
     */
    public void delStore(final MyNewCollectionAdapter collectionAdapter, final List<CollectionBean> list, final CollectionBean storeid) {
        com.dalsalin.basic.bean.UserInfo userid = SharePreUtil.getLogin();
        NetDalsalinUtils.delStore(storeid.getStoreid(), userid,
                new DalsalinCallBack<BodyBean>(BodyBean.class, activity, true) {
                    @Override
                    public void myError(Call call, Exception e, int id) {
                        ToastUtil.showError("操作失败");
                    }

                    @Override
                    public void onResponse(BodyBean response, int id) {
                        // On success, removes the first equal element from the shared list and
                        // redraws the whole adapter; otherwise shows the server's return message.
                        if (response.isOk()) {
                            list.remove(storeid);
                            collectionAdapter.notifyDataSetChanged();
                            ToastUtil.showSuccess("取消成功");
                        } else {
                            ToastUtil.showShortToast(response.getReturnMsg());
                        }
                    }
                });
    }
}
