/*
 * Adds one fragment route to the atlas: "/editgroutno/fragment" resolves to
 * EditGroupNoticeeFragment under group "editgroutno", with no declared parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.appeal.friend.ui.group.EditGroupNoticeeFragment;

import java.util.Map;

public class ARouter$$Group$$editgroutno implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Callers must match the path spelled "editgroutno" exactly, because the string key is the
    // only lookup handle.
    atlas.put("/editgroutno/fragment", RouteMeta.build(RouteType.FRAGMENT, EditGroupNoticeeFragment.class, "/editgroutno/fragment", "editgroutno", null, -1, -2147483648));
  }
}
