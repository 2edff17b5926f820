/*
 * Route group "basic" holds a PROVIDER route rather than an activity or fragment: loadInto maps
 * "/basic/pretreatment" to NativePretreatmentService, passing the same string as both the map key
 * and the path argument.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.basic.activity.NativePretreatmentService;

import java.util.Map;

public class ARouter$$Group$$basic implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/basic/pretreatment", RouteMeta.build(RouteType.PROVIDER, NativePretreatmentService.class, "/basic/pretreatment", "basic", null, -1, -2147483648));
  }
}
