/*
 * Copies the "qianmian" and "friendid" String extras from a MorePeoInofActivity's Intent into its
 * fields of the same names, through ARouter's ISyringe injection hook.
 */
package com.dalsalin.appeal.friend.ui.im;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MorePeoInofActivity$$ARouter$$Autowired implements ISyringe
{
    private SerializationService serializationService;

    @Override
    public void inject(Object target)
    {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The target must be a MorePeoInofActivity, or this cast throws ClassCastException.
        MorePeoInofActivity substitute = (MorePeoInofActivity) target;
        // Take each value from the intent extras, keeping the current value when absent
        substitute.qianmian = substitute.getIntent().getExtras() == null ? substitute.qianmian : substitute.getIntent().getExtras().getString("qianmian", substitute.qianmian);
        substitute.friendid = substitute.getIntent().getExtras() == null ? substitute.friendid : substitute.getIntent().getExtras().getString("friendid", substitute.friendid);
    }
}
