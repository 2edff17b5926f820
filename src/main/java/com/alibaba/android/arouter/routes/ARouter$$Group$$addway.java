/*
 * Loads a single fragment route into the atlas: "/addway/fragment" is bound to AddWayFragment,
 * filed under group "addway", and has no parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.user.ui.AddWayFragment;

import java.util.Map;

public class ARouter$$Group$$addway implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group argument must equal the path's first segment, "addway", for the path and group to
    // agree.
    atlas.put("/addway/fragment", RouteMeta.build(RouteType.FRAGMENT, AddWayFragment.class, "/addway/fragment", "addway", null, -1, -2147483648));
  }
}
