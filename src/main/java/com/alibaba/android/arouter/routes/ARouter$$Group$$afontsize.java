/*
 * Registers AFontSizeActivity as an activity at "/afontsize/activity" in group "afontsize", adding
 * one entry to the atlas map passed to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.user.ui.AFontSizeActivity;

import java.util.Map;

public class ARouter$$Group$$afontsize implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The parameter map is null, the priority is -1 and the extra is Integer.MIN_VALUE for this
    // route.
    atlas.put("/afontsize/activity", RouteMeta.build(RouteType.ACTIVITY, AFontSizeActivity.class, "/afontsize/activity", "afontsize", null, -1, -2147483648));
  }
}
