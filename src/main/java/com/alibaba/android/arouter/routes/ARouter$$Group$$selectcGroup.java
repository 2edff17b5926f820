/*
 * Route group "selectcGroup" holds one FRAGMENT route: loadInto maps "/selectcGroup/fragment" to
 * SelectGroupFragment. The key repeats the path argument, and the group name "selectcGroup" is the
 * path's first segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.appeal.friend.ui.collection.SelectGroupFragment;

import java.util.Map;

public class ARouter$$Group$$selectcGroup implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/selectcGroup/fragment", RouteMeta.build(RouteType.FRAGMENT, SelectGroupFragment.class, "/selectcGroup/fragment", "selectcGroup", null, -1, -2147483648));
  }
}
