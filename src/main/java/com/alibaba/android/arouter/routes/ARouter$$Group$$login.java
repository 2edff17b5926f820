/*
 * Route group "login": loadInto adds one FRAGMENT route whose destination is LoginFragment, keyed
 * by "/login/fragment". That key is also the path argument, and "login" is the group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.guest.LoginFragment;

import java.util.Map;

public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/login/fragment", RouteMeta.build(RouteType.FRAGMENT, LoginFragment.class, "/login/fragment", "login", null, -1, -2147483648));
  }
}
