/*
 * Shows one saved link entry. The entry's content JSON is parsed into a record whose image, title,
 * digest and name fill the inflated layout, and the creation time is taken from the entry. Tapping
 * the round image opens a full-screen preview of that single picture. The constructors inflate the
 * layout first so setData has views to fill, and a null parse result makes setData return before
 * any view or listener changes.
 */
package com.dalsalin.user.view.sendview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.shinichi.library.ImagePreview;

import com.dalsalin.basic.bean.CollectionBean;
import com.dalsalin.basic.bean.CollectionSounBean;
import com.dalsalin.basic.util.GlideUtils;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.user.R;
import com.dalsalin.user.adapter.SelectCollectionAdapter;

import java.util.ArrayList;
import java.util.List;

public class CollectionLinkView extends LinearLayout {

    private Activity activity;
    private LinearLayout mItem;
    private ImageView mImage;
    private TextView mTitle;
    private TextView mName;
    private TextView mTime;
    private TextView titleContent;

    /**
     * Only this constructor keeps the Activity; instances built from XML have activity left null.
     */
    public CollectionLinkView(Activity context) {
        super(context);
        this.activity = context;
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

    public void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_collection_link, this);
        mImage = (ImageView) findViewById(R.id.image);
        mTitle = (TextView) findViewById(R.id.title);
        mName = (TextView) findViewById(R.id.name);
        mTime = (TextView) findViewById(R.id.time);
        mItem = (LinearLayout) findViewById(R.id.item);
        titleContent = (TextView) findViewById(R.id.title_content);
    }

    /**
     * Each call replaces the image click listener, so a reused view always previews the record
     * from its latest binding.
     */
    public void setData(SelectCollectionAdapter adapter, List<CollectionBean> list, CollectionBean messageBean) {

        CollectionSounBean collectionSounBean = GsonUtilss.fromJson(messageBean.getContentid(), CollectionSounBean.class);
        if (collectionSounBean == null)
            return;
        GlideUtils.showCirireImage(getContext(), collectionSounBean.getImage(), mImage, 0, R.mipmap.icon_touxiang);
        // The list is built at tap time from the captured record and holds exactly one URL, so
        // index 0 is the only valid start position.
        mImage.setOnClickListener(v -> {
            ArrayList<String> list1 = new ArrayList<String>();
            list1.add(collectionSounBean.getImage());
            ImagePreview.getInstance()
                    .setContext(mImage.getContext())
                    .setIndex(0)
                    .setImageList(list1)
                    .start(); // 开始预览
        });
        mTitle.setText(collectionSounBean.getTitle());
        titleContent.setText(collectionSounBean.getDigset());
        mName.setText(collectionSounBean.getName());
        mTime.setText(messageBean.getGmtCreat());
        //跟随父布局的状态
        setDuplicateParentStateEnabled(true);
        // The image follows this view's pressed or selected state, which itself follows the parent
        // row.
        mImage.setDuplicateParentStateEnabled(true);
    }
}
