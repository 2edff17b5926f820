/*
 * Route group "selectsc": loadInto adds one FRAGMENT route whose destination is
 * SelectCollectionFragment, keyed by "/selectsc/fragment". That key is repeated as the path, with
 * "selectsc" as the group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.user.ui.SelectCollectionFragment;

import java.util.Map;

public class ARouter$$Group$$selectsc implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/selectsc/fragment", RouteMeta.build(RouteType.FRAGMENT, SelectCollectionFragment.class, "/selectsc/fragment", "selectsc", null, -1, -2147483648));
  }
}
