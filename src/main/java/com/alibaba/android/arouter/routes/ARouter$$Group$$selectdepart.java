/*
 * Route group "selectdepart": loadInto puts one FRAGMENT entry for SelectDepartmentFragment under
 * "/selectdepart/fragment". The same string is the path argument, and "selectdepart" is its first
 * segment and the group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.sound.ui.SelectDepartmentFragment;

import java.util.Map;

public class ARouter$$Group$$selectdepart implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/selectdepart/fragment", RouteMeta.build(RouteType.FRAGMENT, SelectDepartmentFragment.class, "/selectdepart/fragment", "selectdepart", null, -1, -2147483648));
  }
}
