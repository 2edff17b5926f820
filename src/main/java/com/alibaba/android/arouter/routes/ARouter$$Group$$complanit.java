/*
 * Registers ComplaintGroupFragment as a fragment at "/complanit/fragment" in group "complanit",
 * with one entry added to the atlas map passed to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.appeal.friend.ui.group.ComplaintGroupFragment;

import java.util.Map;

public class ARouter$$Group$$complanit implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Priority is -1 and extra is Integer.MIN_VALUE; the null parameter map means no parameter
    // names are declared for this route.
    atlas.put("/complanit/fragment", RouteMeta.build(RouteType.FRAGMENT, ComplaintGroupFragment.class, "/complanit/fragment", "complanit", null, -1, -2147483648));
  }
}
