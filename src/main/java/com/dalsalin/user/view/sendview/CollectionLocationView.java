/*
 * Shows one saved location entry. The entry's content JSON is parsed into a location record whose
 * name, place name and address fill the text views, while the creation time comes from the entry.
 * The image view is looked up but no picture is loaded into it here. setData returns early, with
 * nothing changed, when parsing yields null.
 */
package com.dalsalin.user.view.sendview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsalin.basic.bean.CollectionBean;
import com.dalsalin.basic.bean.CollectionLocationBean;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.user.R;
import com.dalsalin.user.adapter.SelectCollectionAdapter;

import java.util.List;

public class CollectionLocationView extends LinearLayout {

    private Activity activity;
    private LinearLayout mItem;
    private ImageView mImage;
    private TextView mTitle;
    private TextView mName;
    private TextView mTime;
    private TextView  address;

    /**
     * Only this constructor stores the Activity; the XML constructors leave it null.
     */
    public CollectionLocationView(Activity context) {
        super(context);
        this.activity = context;
        initView();
    }

    public CollectionLocationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CollectionLocationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * Must run before setData: the inflated layout is attached to this view, and the lookups below
     * would return null without it.
     */
    public void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_collection_location, this);
        mImage = (ImageView) findViewById(R.id.image);
        mTitle = (TextView) findViewById(R.id.title);
        mName = (TextView) findViewById(R.id.name);
        mTime = (TextView) findViewById(R.id.time);
        mItem = (LinearLayout) findViewById(R.id.item);
        address = (TextView) findViewById(R.id.address);
    }

    public void setData(SelectCollectionAdapter adapter, List<CollectionBean> list, CollectionBean messageBean) {

        CollectionLocationBean collectionVoiceBean = GsonUtilss.fromJson(messageBean.getContentid(), CollectionLocationBean.class);
        if (collectionVoiceBean == null)
            return;
        // The time comes from the outer entry, while the name, title and address come from the
        // parsed record.
        mTime.setText(messageBean.getGmtCreat());
        mName.setText(collectionVoiceBean.getName());
        mTitle.setText(collectionVoiceBean.getLocationName());
        address.setText(collectionVoiceBean.getLocationAddress());

        //跟随父布局的状态
        setDuplicateParentStateEnabled(true);
        // The image view takes the same pressed or selected state that this view inherits from its
        // parent.
        mImage.setDuplicateParentStateEnabled(true);
    }
}
