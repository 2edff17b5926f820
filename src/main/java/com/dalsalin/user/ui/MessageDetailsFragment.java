/*
 * Shows one message by reading the MessageBean passed in the host activity's intent extras under
 * "bean" and binding it to the layout.
 */
package com.dalsalin.user.ui;

import android.os.Bundle;
import android.view.View;

import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.bean.MessageBean;
import com.dalsalin.user.R;
import com.dalsalin.user.databinding.FrgDetailsMessageBinding;

public class MessageDetailsFragment extends BaseNoModelFragment<FrgDetailsMessageBinding> {

    @Override
    protected int onCreate() {
        return R.layout.frg_details_message;
    }

    @Override
    protected void initView() {
        // The back button is looked up on the host activity rather than in this fragment's
        // binding, so the host layout must contain app_left.
        activity.findViewById(R.id.app_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        Bundle bundle = activity.getIntent().getExtras();
        // With no extras the binding's bean stays unset, and a "bean" extra of another
        // Serializable type would fail the cast.
        if (bundle != null) {
            MessageBean bean = (MessageBean) bundle.getSerializable("bean");
            dataBinding.setBean(bean);
        }
    }

    @Override
    protected void initData() {

    }
}
