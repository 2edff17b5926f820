/*
 * When ARouter injects a SelectManToCallFragment, this fills its type and groupId fields from the
 * fragment's arguments bundle. Bundle.getInt returns 0 when "type" is absent, and the fragment
 * treats 0 as an audio call.
 */
package com.dao.friend.ui.group;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectManToCallFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectManToCallFragment substitute = (SelectManToCallFragment)target;
    substitute.type = substitute.getArguments().getInt("type");
    substitute.groupId = substitute.getArguments().getString("groupId");
  }
}
