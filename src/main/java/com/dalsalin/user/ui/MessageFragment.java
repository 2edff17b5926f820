/*
 * Message hub that shows the logged-in user's like count and sets the host toolbar title. Its
 * three rows each open the same "/sysmessage/fragment" page through ARouter, differing only in the
 * "type" extra they pass.
 */
package com.dalsalin.user.ui;

import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.user.R;
import com.dalsalin.user.databinding.FragmentMessageBinding;

public class MessageFragment extends BaseNoModelFragment<FragmentMessageBinding> {


    @Override
    protected int onCreate() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initView() {
        activity.findViewById(R.id.app_left).setOnClickListener(v -> activity.finish());

        UserInfo userInfo = SharePreUtil.getLogin();
        if (userInfo != null) {
            // Appending "" turns the value into a String before it reaches setText.
            dataBinding.tvLikes.setText(userInfo.getUpcount() + "");
        }
        // The title view belongs to the host activity's layout, so that layout must contain
        // app_title.
        TextView appTitle = activity.findViewById(R.id.app_title);
        appTitle.setText("消息");

        // All rows route to "/native/activity" with url "/sysmessage/fragment": this row passes
        // type "2", llBmHf passes an empty type and llWzPl passes "4".
        dataBinding.llSysMessage.setOnClickListener(view -> ARouter.getInstance().build("/native/activity").withString("url", "/sysmessage/fragment").withString("type", "2").navigation());
        dataBinding.llBmHf.setOnClickListener(view -> ARouter.getInstance().build("/native/activity").withString("url", "/sysmessage/fragment").withString("type", "").navigation());
        dataBinding.llWzPl.setOnClickListener(view -> ARouter.getInstance().build("/native/activity").withString("url", "/sysmessage/fragment").withString("type", "4").navigation());
    }

    @Override
    protected void initData() {

    }


}
