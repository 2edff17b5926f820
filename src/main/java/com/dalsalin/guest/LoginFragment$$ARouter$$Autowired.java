/*
 * Copies the boolean route argument "zhanghao" from the fragment's argument bundle into the field
 * of the same name, after fetching ARouter's serialization service, which this field copy does not
 * use.
 */
package com.dalsalin.guest;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginFragment substitute = (LoginFragment) target;
    substitute.zhanghao = substitute.getArguments().getBoolean("zhanghao");
  }
}
