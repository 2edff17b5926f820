/*
 * Puts one fragment route into the caller's atlas, binding "/complaiont/fragment" to
 * ComplaintFragment under group "complaiont", with no parameters declared.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.user.ui.ComplaintFragment;

import java.util.Map;

public class ARouter$$Group$$complaiont implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Callers must use the path spelled exactly "complaiont", since the string key is the only
    // lookup handle.
    atlas.put("/complaiont/fragment", RouteMeta.build(RouteType.FRAGMENT, ComplaintFragment.class, "/complaiont/fragment", "complaiont", null, -1, -2147483648));
  }
}
