/*
 * Fills the route-injected filePath and fileName fields of a FileLookFragment from the fragment's
 * argument bundle, using keys that match the field names.
 */
package com.dao.friend.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FileLookFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FileLookFragment substitute = (FileLookFragment)target;
    substitute.filePath = substitute.getArguments().getString("filePath");
    substitute.fileName = substitute.getArguments().getString("fileName");
  }
}
