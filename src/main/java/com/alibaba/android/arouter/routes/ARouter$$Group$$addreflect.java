/*
 * Adds one activity route to the atlas: "/addreflect/activity" resolves to AddReflectActivity,
 * with group "addreflect" matching the path's first segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.sound.ui.AddReflectActivity;

import java.util.Map;

public class ARouter$$Group$$addreflect implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Key and RouteMeta path are the same string; if they drifted apart, lookups and metadata
    // would disagree.
    atlas.put("/addreflect/activity", RouteMeta.build(RouteType.ACTIVITY, AddReflectActivity.class, "/addreflect/activity", "addreflect", null, -1, -2147483648));
  }
}
