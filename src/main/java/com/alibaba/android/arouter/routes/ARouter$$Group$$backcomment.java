/*
 * Route group "backcomment" holds one FRAGMENT route: loadInto maps "/backcomment/fragment" to
 * BackCommentFragment. The key repeats the path argument and the group name is the path's first
 * segment, so a rename touches all three.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.user.ui.message.BackCommentFragment;

import java.util.Map;

public class ARouter$$Group$$backcomment implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/backcomment/fragment", RouteMeta.build(RouteType.FRAGMENT, BackCommentFragment.class, "/backcomment/fragment", "backcomment", null, -1, -2147483648));
  }
}
