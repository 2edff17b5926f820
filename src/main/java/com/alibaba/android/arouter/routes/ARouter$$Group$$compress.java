/*
 * Adds one activity route to the atlas: "/compress/activity" resolves to VideoCompressActivity,
 * filed under group "compress", the first segment of its path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.appeal.friend.ui.video.VideoCompressActivity;

import java.util.Map;

public class ARouter$$Group$$compress implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This route has no parameter map (null); writing the same key again would replace this
    // RouteMeta in the atlas.
    atlas.put("/compress/activity", RouteMeta.build(RouteType.ACTIVITY, VideoCompressActivity.class, "/compress/activity", "compress", null, -1, -2147483648));
  }
}
