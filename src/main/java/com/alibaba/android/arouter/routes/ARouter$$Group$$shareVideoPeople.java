/*
 * Adds one activity route to the atlas passed in, with RouteType.ACTIVITY instead of FRAGMENT: the
 * key and path are both "/shareVideoPeople/activity", the group is "shareVideoPeople", and the
 * target class is ShareVideoFriendActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.appeal.friend.ui.share.ShareVideoFriendActivity;

import java.util.Map;

public class ARouter$$Group$$shareVideoPeople implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/shareVideoPeople/activity", RouteMeta.build(RouteType.ACTIVITY, ShareVideoFriendActivity.class, "/shareVideoPeople/activity", "shareVideoPeople", null, -1, -2147483648));
  }
}
