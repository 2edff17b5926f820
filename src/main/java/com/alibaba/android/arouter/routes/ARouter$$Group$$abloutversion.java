/*
 * Fills the caller's atlas with a single route: "/abloutversion/activity" resolves to
 * AboutVersionActivity, typed as an activity and filed under group "abloutversion".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.user.ui.AboutVersionActivity;

import java.util.Map;

public class ARouter$$Group$$abloutversion implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Priority -1 and extra Integer.MIN_VALUE go into RouteMeta as given; the null argument means
    // no parameters.
    atlas.put("/abloutversion/activity", RouteMeta.build(RouteType.ACTIVITY, AboutVersionActivity.class, "/abloutversion/activity", "abloutversion", null, -1, -2147483648));
  }
}
