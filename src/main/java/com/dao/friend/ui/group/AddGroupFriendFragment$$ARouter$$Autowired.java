/*
 * ARouter injector for AddGroupFriendFragment that copies the "userid" string from the fragment's
 * arguments Bundle into its userid field; getArguments() must return a Bundle here or the cast
 * target throws.
 */
package com.dao.friend.ui.group;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddGroupFriendFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddGroupFriendFragment substitute = (AddGroupFriendFragment)target;
    substitute.userid = substitute.getArguments().getString("userid");
  }
}
