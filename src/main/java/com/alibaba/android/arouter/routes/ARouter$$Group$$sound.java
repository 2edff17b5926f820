/*
 * Puts the single route of group "sound" into the atlas: the path "/sound/fragment" maps to a
 * fragment RouteMeta for SoundFragment, and RouteMeta.build gets null in place of a parameter map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.sound.SoundFragment;

import java.util.Map;

public class ARouter$$Group$$sound implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/sound/fragment", RouteMeta.build(RouteType.FRAGMENT, SoundFragment.class, "/sound/fragment", "sound", null, -1, -2147483648));
  }
}
