/*
 * Shows one saved video entry as a still frame. The entry's content JSON is parsed into a video
 * record: its name fills a text view and its placeholder image is loaded into the thumbnail with
 * Glide, while the creation time comes from the entry. The play icon and content container are
 * looked up but not changed here. setData returns before touching any view if parsing yields null.
 */
package com.dalsalin.user.view.sendview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dalsalin.basic.base.BaseApp;
import com.dalsalin.basic.bean.CollectionBean;
import com.dalsalin.basic.bean.CollectionVideoBean;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.user.R;
import com.dalsalin.user.adapter.SelectCollectionAdapter;

import java.util.List;

public class CollectionVideoView extends LinearLayout {

    private Activity activity;
    private LinearLayout mItem;
    private TextView mName;
    private TextView mTime;
    private ImageView mIvImage4;
    private RelativeLayout mReContent;
    private ImageView mIvVideo;

    /**
     * Only this constructor records the Activity; instances inflated from XML have activity null.
     */
    public CollectionVideoView(Activity context) {
        super(context);
        this.activity = context;
        initView();
    }

    public CollectionVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CollectionVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_collection_video, this);
        mIvImage4 = (ImageView) findViewById(R.id.iv_image4);
        mIvVideo = (ImageView) findViewById(R.id.iv_video);
        mReContent = (RelativeLayout) findViewById(R.id.re_content);
        mName = (TextView) findViewById(R.id.name);
        mTime = (TextView) findViewById(R.id.time);
        mItem = (LinearLayout) findViewById(R.id.item);
    }

    public void setData(SelectCollectionAdapter adapter, List<CollectionBean> list, CollectionBean messageBean) {

        CollectionVideoBean collectionVideoBean = GsonUtilss.fromJson(messageBean.getContentid(), CollectionVideoBean.class);
        if (collectionVideoBean == null)
            return;

        mTime.setText(messageBean.getGmtCreat());
        mName.setText(collectionVideoBean.getName());
        // The request is bound to the application context, not this view, so it follows the app's
        // lifecycle and is not cancelled when an activity stops. High priority puts it ahead of
        // normal loads, and ALL caches both the source and the transformed result on disk.
        Glide.with(BaseApp.getApp())
                .load(collectionVideoBean.getPlaceholder())
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(mIvImage4);


        //跟随父布局的状态
        setDuplicateParentStateEnabled(true);
        // Only the thumbnail mirrors the pressed or selected state passed down through this view;
        // the play icon keeps its own state.
        mIvImage4.setDuplicateParentStateEnabled(true);
    }
}
