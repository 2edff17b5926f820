/*
 * Copies the "groupid" string and the serialized "beans" list from a DeliverGroupFragment's
 * arguments bundle into its fields.
 */
package com.dalsalin.appeal.friend.ui.group;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class DeliverGroupFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DeliverGroupFragment substitute = (DeliverGroupFragment)target;
    // Needs an arguments bundle, since getArguments() is dereferenced directly; a missing key
    // leaves the field null.
    substitute.groupid = substitute.getArguments().getString("groupid");
    // Unchecked cast: a stored value that is not an ArrayList throws ClassCastException here.
    substitute.beans = (ArrayList<com.dalsalin.basic.bean.GroupInfoBean>)substitute.getArguments().getSerializable("beans");
  }
}
