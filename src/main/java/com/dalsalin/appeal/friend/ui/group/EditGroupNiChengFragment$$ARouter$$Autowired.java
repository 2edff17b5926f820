/*
 * Fills the nicheng and groupid fields of an EditGroupNiChengFragment from the extras of its
 * launching intent when ARouter injects it, keeping each field's current value when there are no
 * extras.
 */
package com.dalsalin.appeal.friend.ui.group;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EditGroupNiChengFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditGroupNiChengFragment substitute = (EditGroupNiChengFragment)target;
    // getString with the field as default returns that field's current value when the key is
    // missing, so a value set before injection survives.
    substitute.nicheng = substitute.getIntent().getExtras() == null ? substitute.nicheng : substitute.getIntent().getExtras().getString("nicheng", substitute.nicheng);
    substitute.groupid = substitute.getIntent().getExtras() == null ? substitute.groupid : substitute.getIntent().getExtras().getString("groupid", substitute.groupid);
  }
}
