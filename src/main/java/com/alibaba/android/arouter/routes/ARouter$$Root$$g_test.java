/*
 * Maps the group name "g_test" to the class ARouter$$Group$$g_test in the routes map; here the
 * class is only stored, never instantiated.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$g_test implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("g_test", ARouter$$Group$$g_test.class);
  }
}
