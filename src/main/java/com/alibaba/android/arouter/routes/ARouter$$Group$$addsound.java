/*
 * Registers one activity route, binding "/addsound/activity" to AddSoundsActivity under group
 * "addsound", in the atlas map handed to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.sound.ui.AddSoundsActivity;

import java.util.Map;

public class ARouter$$Group$$addsound implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each call puts a fresh RouteMeta, replacing any earlier entry stored under the same path
    // key.
    atlas.put("/addsound/activity", RouteMeta.build(RouteType.ACTIVITY, AddSoundsActivity.class, "/addsound/activity", "addsound", null, -1, -2147483648));
  }
}
