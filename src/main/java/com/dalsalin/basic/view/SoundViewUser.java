/*
 * A compound LinearLayout that inflates view_sound_user into itself. Only the two-argument
 * constructor, the one used when inflating from XML, stores mContext and inflates the layout. The
 * other two constructors add no children.
 */
package com.dalsalin.basic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dalsalin.basic.R;

public class SoundViewUser extends LinearLayout {
    private TextView mJiajie;
    private TextView mName;
    private TextView mTime;
    private LinearLayout mGuanzhuLl;
    private LinearLayout mYiGuanzhuLl;
    public Context mContext;

    public SoundViewUser(Context context) {
        super(context);
    }

    public SoundViewUser(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    public SoundViewUser(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void initView() {
        // Passing this as the root attaches the layout's views as children of this view. mContext
        // must already be set.
        LayoutInflater.from(mContext).inflate(R.layout.view_sound_user, this);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }


}
