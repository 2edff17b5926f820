/*
 * Puts a single fragment route into the caller's atlas: "/addreport/fragment" maps to
 * AddReportFragment in group "addreport", with no parameters declared.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.sound.fragment.AddReportFragment;

import java.util.Map;

public class ARouter$$Group$$addreport implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Priority is -1 and extra is Integer.MIN_VALUE, passed to RouteMeta.build unchanged.
    atlas.put("/addreport/fragment", RouteMeta.build(RouteType.FRAGMENT, AddReportFragment.class, "/addreport/fragment", "addreport", null, -1, -2147483648));
  }
}
