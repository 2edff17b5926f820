/*
 * Route group "impeopleinfo" holds one FRAGMENT route: loadInto maps "/impeopleinfo/fragment" to
 * ImPeopleInfoFragment. The key repeats the path argument, and the group name "impeopleinfo" is
 * the path's first segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.appeal.friend.ui.im.ImPeopleInfoFragment;

import java.util.Map;

public class ARouter$$Group$$impeopleinfo implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/impeopleinfo/fragment", RouteMeta.build(RouteType.FRAGMENT, ImPeopleInfoFragment.class, "/impeopleinfo/fragment", "impeopleinfo", null, -1, -2147483648));
  }
}
