/*
 * Copies the "friendid" string from an AddVerificationFragment's arguments Bundle into its
 * friendid field so initView can use it; the target must be that fragment type, or the cast
 * throws.
 */
package com.dalsalin.appeal.friend.ui.friends;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddVerificationFragment$$ARouter$$Autowired implements ISyringe
{
    private SerializationService serializationService;
    @Override
    public void inject(Object target )
    {        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        AddVerificationFragment substitute = (AddVerificationFragment) target;
        substitute.friendid = substitute.getArguments().getString("friendid");
    }
}
