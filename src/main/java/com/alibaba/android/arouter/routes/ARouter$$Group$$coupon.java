/*
 * Loads a single fragment route: "/coupon/fragment" maps to CouponFragment in group "coupon",
 * placed into the atlas map the caller supplies.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.user.fragment.CouponFragment;

import java.util.Map;

public class ARouter$$Group$$coupon implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The route is stored with priority -1, extra Integer.MIN_VALUE, and no parameter map.
    atlas.put("/coupon/fragment", RouteMeta.build(RouteType.FRAGMENT, CouponFragment.class, "/coupon/fragment", "coupon", null, -1, -2147483648));
  }
}
