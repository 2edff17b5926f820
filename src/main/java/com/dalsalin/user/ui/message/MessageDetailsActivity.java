/*
 * Shows one message in detail: StartActivity packs a title and a MessageBean into the intent, and
 * initView reads both back by the same keys to set the header text and bind the bean to the
 * layout.
 */
package com.dalsalin.user.ui.message;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.dalsalin.basic.base.BaseNoModelActivity;
import com.dalsalin.basic.bean.MessageBean;
import com.dalsalin.user.R;
import com.dalsalin.user.databinding.ActivityMessageDetailsBinding;

public class MessageDetailsActivity extends BaseNoModelActivity<ActivityMessageDetailsBinding> {

    public static void StartActivity(Activity mContext, String title, MessageBean messageBean) {
        Intent intent = new Intent(mContext, MessageDetailsActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("bean", messageBean);
        mContext.startActivity(intent);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_message_details;
    }

    @Override
    protected void initView() {
        String title = getIntent().getStringExtra("title");
        ((TextView)findViewById(R.id.app_title)).setText(title);
        findViewById(R.id.app_left).setOnClickListener(v->finish());
        // The bean is read with getSerializableExtra, so it must arrive as a Serializable extra
        // under the key "bean" that StartActivity uses.
        MessageBean serializableExtra = (MessageBean) getIntent().getSerializableExtra("bean");
        dataBinding.setBean(serializableExtra);
    }

    @Override
    protected void initData() {

    }

}
