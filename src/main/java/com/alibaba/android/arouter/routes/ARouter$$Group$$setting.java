/*
 * Registers one route in the setting group: loadInto puts a fragment-type RouteMeta for
 * SettingFragment into the caller's atlas map under "/setting/fragment", replacing any entry
 * already stored under that key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.user.ui.SettingFragment;

import java.util.Map;

public class ARouter$$Group$$setting implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/setting/fragment", RouteMeta.build(RouteType.FRAGMENT, SettingFragment.class, "/setting/fragment", "setting", null, -1, -2147483648));
  }
}
