/*
 * Route group "facegroup" holds one FRAGMENT route: loadInto maps "/facegroup/fragment" to
 * CreateGroupFaceFragment. The key repeats the path argument, and the group name "facegroup" is
 * the path's first segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.appeal.friend.ui.group.CreateGroupFaceFragment;

import java.util.Map;

public class ARouter$$Group$$facegroup implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/facegroup/fragment", RouteMeta.build(RouteType.FRAGMENT, CreateGroupFaceFragment.class, "/facegroup/fragment", "facegroup", null, -1, -2147483648));
  }
}
