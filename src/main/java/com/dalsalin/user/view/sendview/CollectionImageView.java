/*
 * Shows one saved image entry. The entry's content field holds JSON, which is parsed into an image
 * record; the record supplies the picture and name, and the creation time comes from the entry
 * itself. Every constructor calls initView before setData can run, so the view fields are set when
 * data arrives. If parsing yields null, setData returns and leaves the views as they were.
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
import com.dalsalin.basic.bean.CollectionImageBean;
import com.dalsalin.basic.util.GlideUtils;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.user.R;
import com.dalsalin.user.adapter.SelectCollectionAdapter;

import java.util.List;

public class CollectionImageView extends LinearLayout {

    private Activity activity;
    private LinearLayout mItem;
    private ImageView mImage;
    private TextView mName;
    private TextView mTime;

    /**
     * Only this constructor records the Activity; the two XML constructors leave activity null.
     */
    public CollectionImageView(Activity context) {
        super(context);
        this.activity = context;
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
     * Inflates the layout with this view as root and attaches it, so the lookups below search its
     * new children; calling it a second time would add another copy of the layout.
     */
    public void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_collection_image, this);
        mImage = (ImageView) findViewById(R.id.image);
        mName = (TextView) findViewById(R.id.name);
        mTime = (TextView) findViewById(R.id.time);
        mItem = (LinearLayout) findViewById(R.id.item);
    }

    public void setData(SelectCollectionAdapter adapter, List<CollectionBean> list, CollectionBean messageBean) {

        CollectionImageBean collectionImageBean = GsonUtilss.fromJson(messageBean.getContentid(), CollectionImageBean.class);
        if (collectionImageBean == null)
            return;
        GlideUtils.showRemotePortrait(getContext(), mImage, collectionImageBean.getImage());
        mName.setText(collectionImageBean.getName());
        mTime.setText(messageBean.getGmtCreat());
        //跟随父布局的状态
        setDuplicateParentStateEnabled(true);
        // The picture mirrors this view's drawable state, which in turn mirrors the parent's, so a
        // pressed or selected row reaches the image.
        mImage.setDuplicateParentStateEnabled(true);
    }
}
