/*
 * Route group "grouplist": loadInto puts one FRAGMENT entry for GroupListFragment into the given
 * map under "/grouplist/fragment". The same string is the path argument, and "grouplist" is its
 * first segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.appeal.friend.ui.group.GroupListFragment;

import java.util.Map;

public class ARouter$$Group$$grouplist implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/grouplist/fragment", RouteMeta.build(RouteType.FRAGMENT, GroupListFragment.class, "/grouplist/fragment", "grouplist", null, -1, -2147483648));
  }
}
