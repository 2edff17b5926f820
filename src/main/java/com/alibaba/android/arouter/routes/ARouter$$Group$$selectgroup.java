/*
 * Route group "selectgroup": loadInto adds one FRAGMENT route for SelectSingleGroupFragment, keyed
 * by "/selectgroup/fragment". That string is also the path argument, and "selectgroup" is passed
 * as the group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.appeal.friend.ui.SelectSingleGroupFragment;

import java.util.Map;

public class ARouter$$Group$$selectgroup implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/selectgroup/fragment", RouteMeta.build(RouteType.FRAGMENT, SelectSingleGroupFragment.class, "/selectgroup/fragment", "selectgroup", null, -1, -2147483648));
  }
}
