/*
 * Route group "selectGroupSound" holds one FRAGMENT route: loadInto maps
 * "/selectGroupSound/fragment" to SelectMassGroupFragment. The key repeats the path argument, and
 * the group name "selectGroupSound" is the path's first segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.appeal.friend.ui.zhuanfa.SelectMassGroupFragment;

import java.util.Map;

public class ARouter$$Group$$selectGroupSound implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/selectGroupSound/fragment", RouteMeta.build(RouteType.FRAGMENT, SelectMassGroupFragment.class, "/selectGroupSound/fragment", "selectGroupSound", null, -1, -2147483648));
  }
}
