/*
 * Generated ARouter injector that copies the "name" string from an EditFriendRemarkFragment's
 * arguments into its name field.
 */
package com.dalsalin.appeal.friend.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EditFriendRemarkFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditFriendRemarkFragment substitute = (EditFriendRemarkFragment)target;
    // getArguments() must be non-null here, and a missing "name" key leaves the field null.
    substitute.name = substitute.getArguments().getString("name");
  }
}
