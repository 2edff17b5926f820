/*
 * Registers EditGroupNameFragment as a fragment at "/editgroup/fragment" in group "editgroup",
 * adding a single entry to the atlas map passed to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.appeal.friend.ui.group.EditGroupNameFragment;

import java.util.Map;

public class ARouter$$Group$$editgroup implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The null parameter map means no parameter types are declared; priority is -1 and extra is
    // Integer.MIN_VALUE.
    atlas.put("/editgroup/fragment", RouteMeta.build(RouteType.FRAGMENT, EditGroupNameFragment.class, "/editgroup/fragment", "editgroup", null, -1, -2147483648));
  }
}
