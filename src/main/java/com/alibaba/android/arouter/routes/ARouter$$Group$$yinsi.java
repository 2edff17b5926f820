/*
 * Adds the fragment route "/yinsi/fragment" for MyYinSiFragment to the caller's atlas. The group
 * string "yinsi" is also the path's first segment, and no parameter map is passed.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.user.ui.MyYinSiFragment;

import java.util.Map;

public class ARouter$$Group$$yinsi implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/yinsi/fragment", RouteMeta.build(RouteType.FRAGMENT, MyYinSiFragment.class, "/yinsi/fragment", "yinsi", null, -1, -2147483648));
  }
}
