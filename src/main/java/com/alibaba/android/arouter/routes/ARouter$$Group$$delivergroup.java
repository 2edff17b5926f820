/*
 * Adds one fragment route to the atlas: "/delivergroup/fragment" resolves to DeliverGroupFragment
 * in group "delivergroup". It also declares two parameters with distinct type codes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.appeal.friend.ui.group.DeliverGroupFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$delivergroup implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The initializer maps groupid to type code 8 and beans to type code 9; priority stays -1 and
    // extra stays Integer.MIN_VALUE.
    atlas.put("/delivergroup/fragment", RouteMeta.build(RouteType.FRAGMENT, DeliverGroupFragment.class, "/delivergroup/fragment", "delivergroup", new HashMap<String, Integer>() {{put("groupid", 8); put("beans", 9); }}, -1, -2147483648));
  }
}
