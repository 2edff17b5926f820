/*
 * Shows one saved voice entry without playing it. The entry's content JSON is parsed into a voice
 * record whose duration and name fill text views, while the creation time comes from the entry.
 * The constructors inflate the layout before setData can run, and a null parse result makes
 * setData return with nothing changed.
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
import com.dalsalin.basic.bean.CollectionVoiceBean;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.user.R;
import com.dalsalin.user.adapter.SelectCollectionAdapter;

import java.util.List;

public class CollectionVoiceView extends LinearLayout {

    private Activity activity;
    private LinearLayout mLlPlay;
    private TextView mName;
    private TextView mTime;
    private LinearLayout mItem;
    private ImageView imageview;
    private TextView tvLong;

    /**
     * Only this constructor keeps the Activity; the XML constructors leave it null.
     */
    public CollectionVoiceView(Activity context) {
        super(context);
        this.activity = context;
        initView();
    }

    public CollectionVoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CollectionVoiceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * Attaches the inflated layout to this view, so findViewById searches its children; the fields
     * stay null until this runs.
     */
    public void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_collection_voice, this);
        mLlPlay = (LinearLayout) findViewById(R.id.ll_play);
        mName = (TextView) findViewById(R.id.name);
        mTime = (TextView) findViewById(R.id.time);
        mItem = (LinearLayout) findViewById(R.id.item);
        tvLong = (TextView) findViewById(R.id.tv_long);
        imageview = (ImageView) findViewById(R.id.imageview);
    }

    public void setData(SelectCollectionAdapter adapter, List<CollectionBean> list, CollectionBean messageBean) {

        CollectionVoiceBean collectionVoiceBean = GsonUtilss.fromJson(messageBean.getContentid(), CollectionVoiceBean.class);
        if (collectionVoiceBean == null)
            return;
        // The duration is joined to a backtick mark by string concatenation, so a duration of 12
        // shows as 12`.
        tvLong.setText(collectionVoiceBean.getDuration() + "`");
        mTime.setText(messageBean.getGmtCreat());
        mName.setText(collectionVoiceBean.getName());
        //跟随父布局的状态
        setDuplicateParentStateEnabled(true);
        // The play row, not the separate image view, mirrors the pressed or selected state that
        // this view takes from its parent.
        mLlPlay.setDuplicateParentStateEnabled(true);
    }
}
