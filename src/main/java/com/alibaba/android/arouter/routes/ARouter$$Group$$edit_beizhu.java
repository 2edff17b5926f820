/*
 * Puts one fragment route into the atlas: "/edit_beizhu/fragment" maps to EditBeizhuFragment in
 * group "edit_beizhu". It declares four parameter names, every one with the same type code.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.appeal.friend.ui.friends.EditBeizhuFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$edit_beizhu implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // toid, friendid, requestid and message each get type code 8, inserted by the anonymous
    // HashMap's instance initializer.
    atlas.put("/edit_beizhu/fragment", RouteMeta.build(RouteType.FRAGMENT, EditBeizhuFragment.class, "/edit_beizhu/fragment", "edit_beizhu", new HashMap<String, Integer>() {{put("toid", 8); put("friendid", 8); put("requestid", 8); put("message", 8); }}, -1, -2147483648));
  }
}
