/*
 * Inflates a row for a saved text item and fills it from the item's contentid, a JSON string
 * parsed into CollectionTxtBean. setData puts the parsed text and name, plus the item's creation
 * time, into the three text views.
 */
package com.dalsalin.user.view.sendview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsalin.basic.bean.CollectionBean;
import com.dalsalin.basic.bean.CollectionTxtBean;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.user.R;
import com.dalsalin.user.adapter.SelectCollectionAdapter;

import java.util.List;

public class CollectionTxtView extends LinearLayout {

    private Activity activity;
    private TextView mTxt;
    private TextView mName;
    private TextView mTime;
    private LinearLayout mItem;

    /**
     * Only this constructor stores the Activity; the XML constructors leave activity null.
     */
    public CollectionTxtView(Activity context) {
        super(context);
        this.activity = context;
        initView();
    }

    public CollectionTxtView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CollectionTxtView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public void initView() {
        // Inflating with this view as root adds the layout's views as its children, so the
        // findViewById calls below can reach them.
        LayoutInflater.from(getContext()).inflate(R.layout.view_collection_txt, this);
        mTxt = (TextView) findViewById(R.id.txt);
        mName = (TextView) findViewById(R.id.name);
        mTime = (TextView) findViewById(R.id.time);
        mItem = (LinearLayout) findViewById(R.id.item);
    }

    public void setData(SelectCollectionAdapter adapter, List<CollectionBean> list, CollectionBean messageBean) {

        // A null parse result returns early and leaves the views showing whatever they showed
        // before.
        CollectionTxtBean collectionTxtBean = GsonUtilss.fromJson(messageBean.getContentid(), CollectionTxtBean.class);
        if (collectionTxtBean == null)
            return;
        mTxt.setText(collectionTxtBean.getContext());
        mName.setText(collectionTxtBean.getName());
        mTime.setText(messageBean.getGmtCreat());
        //跟随父布局的状态
        setDuplicateParentStateEnabled(true);
        // mTxt also takes its drawable state from this row, so its state-based backgrounds follow
        // presses and selection.
        mTxt.setDuplicateParentStateEnabled(true);
    }
}
