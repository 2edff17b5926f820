/*
 * Renders one saved link, article or video entry in a collection list. setData parses the entry's
 * JSON content and shows the cover, title, digest, name and save time. On a tap it decides whether
 * to open an in-app detail page, a video player or a web page. Long presses on the row or the
 * cover open a forward/delete menu, and delStore removes the entry on the server before dropping
 * it from the list shared with MyNewCollectionAdapter.
 */
package com.dalsalin.user.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.shinichi.library.ImagePreview;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dalsalin.appeal.video.PlayerActivity;
import com.dalsalin.basic.base.BaseApp;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.CollectionBean;
import com.dalsalin.basic.bean.CollectionSounBean;
import com.dalsalin.basic.dialog.ShareCollectionDialog;
import com.dalsalin.basic.net.DalsalinCallBack;
import com.dalsalin.basic.net.NetDalsalinUtils;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.basic.utils.UriUtils;
import com.dalsalin.user.R;
import com.dalsalin.user.adapter.MyNewCollectionAdapter;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CollectionLinkView extends LinearLayout {
    private ImageView mImage;
    private TextView mTitle;
    private TextView titleContent;
    private TextView mName;
    private TextView mTime;
    private LinearLayout mItem;
    /**
     * Only the Activity constructor sets this; the popups, the player launch and the delete
     * callback all use it.
     */
    private Activity activity;
    private boolean isSelect;

    public CollectionLinkView(Activity context, boolean isSelect) {
        super(context);
        activity = context;
        this.isSelect = isSelect;
        initView();
    }

    public CollectionLinkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CollectionLinkView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * Inflates the layout into this view and caches the child views that setData fills.
     */
    public void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_collection_link, this);

        mImage = (ImageView) findViewById(R.id.image);
        mTitle = (TextView) findViewById(R.id.title);
        mName = (TextView) findViewById(R.id.name);
        mTime = (TextView) findViewById(R.id.time);
        mItem = (LinearLayout) findViewById(R.id.item);
        titleContent = (TextView) findViewById(R.id.title_content);

    }

    public void setData(final MyNewCollectionAdapter collectionAdapter, final List<CollectionBean> list, final CollectionBean resultBean) {
        // contentid carries the link's JSON; a null parse ends the method with no view or listener
        // updated.
        final CollectionSounBean sounBean = GsonUtilss.fromJson(resultBean.getContentid(), CollectionSounBean.class);
        if (sounBean == null) return;
        // Loads the cover through the application context with high priority and full disk
        // caching.
        Glide.with(BaseApp.getApp())
                .load(sounBean.getImage())
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(mImage);
        // Tapping the cover previews only that one image, from index 0.
        mImage.setOnClickListener(v -> {
            List<String> strList = new ArrayList<>();
            strList.add(sounBean.getImage());
            ImagePreview.getInstance()
                    .setContext(mImage.getContext())
                    .setIndex(0)
                    .setImageList(strList).start();

        });
        mTitle.setText(sounBean.getTitle());
        titleContent.setText(sounBean.getDigset());
        mName.setText(sounBean.getName());
        mTime.setText(resultBean.getGmtCreat());
        // Picks the destination from the parsed bean: a non-empty contentId goes straight to the
        // detail page along with its type.
        mItem.setOnClickListener(view -> {
            String contentId = sounBean.getContentid();
            String type = sounBean.getType();
            // With no content id, the saved URL decides. For example, a URL containing the site
            // marker from which UriUtils extracts an id opens the detail page with that id; if no
            // id comes out, the media check and then the web fallback run.
            if (TextUtils.isEmpty(contentId)) {//networkUrl
                String url = sounBean.getUrl();
                if (url.contains("appsite.example")) {//本站链接
                    String urlContentId = UriUtils.getUrlContentId(url);
                    if (!TextUtils.isEmpty(urlContentId)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", urlContentId);
                        bundle.putString("type", type);
                        bundle.putString("url", "/details/activity");
                        ARouter.getInstance().build("/details/activity")
                                .with(bundle)
                                .navigation();
                        return;
                    }
                }
                // A media URL with an extractable id is played in PlayerActivity, which receives
                // the full URL rather than the id, plus the cover image.
                if (url.contains("appmedia.example")) {
                    if (!TextUtils.isEmpty(UriUtils.getUrlContentId(url))) {
                        Bundle bundle = new Bundle();
                        bundle.putString("paths", sounBean.getUrl());
                        bundle.putString("VideoImage", sounBean.getImage());
                        PlayerActivity.Companion.startActivity(activity, bundle);
                        return;
                    }
                }
                //加载网页
                Bundle bundle = new Bundle();
                bundle.putString("url", "/web/fragment");
                bundle.putString("title", sounBean.getTitle());
                bundle.putString("urls", sounBean.getUrl());
                ARouter.getInstance().build("/native/activity")
                        .with(bundle)
                        .navigation();
            } else {//详情
                Bundle bundle = new Bundle();
                bundle.putString("id", contentId);
                bundle.putString("type", type);
                bundle.putString("url", "/details/activity");
                ARouter.getInstance().build("/details/activity")
                        .with(bundle)
                        .navigation();
            }
        });

        // Same two-entry menu as the cover's: index 0 forwards the parsed bean through
        // ShareCollectionDialog, and index 1 confirms and then calls delStore. The menu has only
        // two entries, so a pick never reaches the default branch; returning true consumes the
        // press so no click follows.
        mItem.setOnLongClickListener(v -> {
            new XPopup.Builder(activity)
                    .autoDismiss(true)
                    .asCenterList("提示", new String[]{"转发", "删除"},
                            (position, text) -> {
                                switch (position) {
                                    case 0:
                                        ShareCollectionDialog dialog = new ShareCollectionDialog(activity, sounBean);
                                        new XPopup.Builder(activity).asCustom(dialog).show();
                                        break;
                                    case 1:
                                        new XPopup.Builder(activity).asConfirm("提示", "确定删除收藏吗？", () -> delStore(collectionAdapter, list, resultBean)).show();
                                        break;
                                    default:
                                        throw new IllegalStateException("Unexpected value: " + position);
                                }
                            })
                    .show();
            return true;
        });
        // Stops this view and the cover from taking their drawable state from their parents, so
        // each draws its own pressed state.
        setDuplicateParentStateEnabled(false);

        mImage.setDuplicateParentStateEnabled(false);
        // The cover has a click listener and so takes its own touches; without this handler, a
        // long press on it would never reach the row's menu.
        mImage.setOnLongClickListener(view -> {
            new XPopup.Builder(activity)
                    .autoDismiss(true)
                    .asCenterList("提示", new String[]{"转发", "删除"},
                            (position, text) -> {
                                switch (position) {
                                    case 0:
                                        ShareCollectionDialog dialog = new ShareCollectionDialog(activity, sounBean);
                                        new XPopup.Builder(activity).asCustom(dialog).show();
                                        break;
                                    case 1:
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
     * Deletes the entry by store id for the logged-in user read from preferences; the callback is
     * created with the hosting Activity.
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
                        // Only an OK response removes the bean from the shared list and refreshes
                        // the whole adapter. Any other response shows the server's return message,
                        // and a transport error shows a failure toast.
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
