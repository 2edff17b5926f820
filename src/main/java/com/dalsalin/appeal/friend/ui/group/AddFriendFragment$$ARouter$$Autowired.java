/*
 * Injector that ARouter calls to copy AddFriendFragment's route arguments into its autowired
 * fields, keyed by field name.
 */
package com.dalsalin.appeal.friend.ui.group;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class AddFriendFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddFriendFragment substitute = (AddFriendFragment)target;
    // The fragment must have an arguments Bundle, and a key that is absent leaves its field null.
    substitute.groupId = substitute.getArguments().getString("groupId");
    substitute.bean = (ArrayList<com.dalsalin.basic.bean.GroupInfoBean>)substitute.getArguments().getSerializable("bean");
  }
}
