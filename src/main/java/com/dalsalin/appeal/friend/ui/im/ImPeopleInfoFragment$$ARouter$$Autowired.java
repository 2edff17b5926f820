/*
 * Copies the otherid, type and apply entries from an ImPeopleInfoFragment's arguments bundle into
 * its fields. Each read passes the field's current value as the default, so an absent key keeps
 * the field as it was. It also looks up ARouter's SerializationService first.
 */
package com.dalsalin.appeal.friend.ui.im;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ImPeopleInfoFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ImPeopleInfoFragment substitute = (ImPeopleInfoFragment)target;
    substitute.otherid = substitute.getArguments().getString("otherid", substitute.otherid);
    substitute.type = substitute.getArguments().getString("type", substitute.type);
    substitute.apply = substitute.getArguments().getBoolean("apply", substitute.apply);
  }
}
