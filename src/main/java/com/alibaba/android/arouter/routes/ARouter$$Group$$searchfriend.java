/*
 * Route group "searchfriend" holds one FRAGMENT route: loadInto maps "/searchfriend/fragment" to
 * SearchFriendFragment. The key repeats the path argument, and the group name "searchfriend" is
 * the path's first segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.appeal.friend.ui.SearchFriendFragment;

import java.util.Map;

public class ARouter$$Group$$searchfriend implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/searchfriend/fragment", RouteMeta.build(RouteType.FRAGMENT, SearchFriendFragment.class, "/searchfriend/fragment", "searchfriend", null, -1, -2147483648));
  }
}
