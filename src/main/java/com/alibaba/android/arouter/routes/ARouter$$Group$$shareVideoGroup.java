/*
 * Registers the only route of the shareVideoGroup group: loadInto adds a fragment RouteMeta for
 * ShareVideoGroupFragment to the given atlas, keyed by "/shareVideoGroup/fragment", the same
 * string that is passed as the route's path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.appeal.friend.ui.share.ShareVideoGroupFragment;

import java.util.Map;

public class ARouter$$Group$$shareVideoGroup implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/shareVideoGroup/fragment", RouteMeta.build(RouteType.FRAGMENT, ShareVideoGroupFragment.class, "/shareVideoGroup/fragment", "shareVideoGroup", null, -1, -2147483648));
  }
}
