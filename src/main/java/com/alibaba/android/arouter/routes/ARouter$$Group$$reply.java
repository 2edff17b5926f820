/*
 * Route group "reply": loadInto adds one FRAGMENT route whose destination is ReplyFragment, keyed
 * by "/reply/fragment". That key is also the path argument, and "reply" is the group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.sound.ui.ReplyFragment;

import java.util.Map;

public class ARouter$$Group$$reply implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/reply/fragment", RouteMeta.build(RouteType.FRAGMENT, ReplyFragment.class, "/reply/fragment", "reply", null, -1, -2147483648));
  }
}
