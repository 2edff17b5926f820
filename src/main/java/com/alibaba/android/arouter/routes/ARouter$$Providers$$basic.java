/*
 * Registers a provider in a map keyed by interface name, not by path. The key is the fully
 * qualified name of PretreatmentService, and the value is a PROVIDER RouteMeta for
 * NativePretreatmentService with the path "/basic/pretreatment" in group "basic".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.dalsalin.basic.activity.NativePretreatmentService;

import java.util.Map;

public class ARouter$$Providers$$basic implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.alibaba.android.arouter.facade.service.PretreatmentService", RouteMeta.build(RouteType.PROVIDER, NativePretreatmentService.class, "/basic/pretreatment", "basic", null, -1, -2147483648));
  }
}
