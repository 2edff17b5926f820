/*
 * Copies the "otherids", "othername" and "isGroup" fragment arguments into a RecommendFragment's
 * fields when ARouter injects it. Each field keeps its current value when its key is missing.
 */
package com.dalsalin.appeal.friend.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RecommendFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RecommendFragment substitute = (RecommendFragment)target;
    substitute.otherids = substitute.getArguments().getString("otherids", substitute.otherids);
    substitute.othername = substitute.getArguments().getString("othername", substitute.othername);
    substitute.isGroup = substitute.getArguments().getBoolean("isGroup", substitute.isGroup);
  }
}
