/*
 * Puts the verification group's single route into the atlas given to loadInto:
 * "/verification/fragment" resolves to a fragment RouteMeta for VerificationFragment, with a null
 * parameter map and -1 and Integer.MIN_VALUE as the trailing arguments.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.appeal.friend.ui.friends.VerificationFragment;

import java.util.Map;

public class ARouter$$Group$$verification implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/verification/fragment", RouteMeta.build(RouteType.FRAGMENT, VerificationFragment.class, "/verification/fragment", "verification", null, -1, -2147483648));
  }
}
