/*
 * Copies the requestid, friendid and toid strings from a VerificationFragment's argument bundle
 * into its fields, keeping a field's current value when the bundle lacks that key.
 */
package com.dalsalin.appeal.friend.ui.friends;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VerificationFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VerificationFragment substitute = (VerificationFragment)target;
    // getArguments() must be non-null here, so the fragment needs an arguments bundle before
    // inject is called.
    substitute.requestid = substitute.getArguments().getString("requestid", substitute.requestid);
    substitute.friendid = substitute.getArguments().getString("friendid", substitute.friendid);
    substitute.toid = substitute.getArguments().getString("toid", substitute.toid);
  }
}
