/*
 * Fills ChatFragment's otherid field from the "otherid" string extra of the target's intent;
 * inject must receive a ChatFragment, or the cast throws.
 */
package com.dao.friend;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChatFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChatFragment substitute = (ChatFragment)target;
    substitute.otherid = substitute.getIntent().getStringExtra("otherid");
  }
}
