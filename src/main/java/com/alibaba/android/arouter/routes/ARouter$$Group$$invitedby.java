/*
 * Route group "invitedby": loadInto adds one FRAGMENT route for InvitedByFragment, keyed by
 * "/invitedby/fragment". That string is repeated as the path argument, with "invitedby" as the
 * group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.user.ui.InvitedByFragment;

import java.util.Map;

public class ARouter$$Group$$invitedby implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/invitedby/fragment", RouteMeta.build(RouteType.FRAGMENT, InvitedByFragment.class, "/invitedby/fragment", "invitedby", null, -1, -2147483648));
  }
}
