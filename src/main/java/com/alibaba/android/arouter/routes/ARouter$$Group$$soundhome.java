/*
 * Registers SoundHomeFragment as a fragment route: loadInto stores its RouteMeta under
 * "/soundhome/fragment" in the atlas it receives, with the group "soundhome" matching the path's
 * first segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.sound.SoundHomeFragment;

import java.util.Map;

public class ARouter$$Group$$soundhome implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/soundhome/fragment", RouteMeta.build(RouteType.FRAGMENT, SoundHomeFragment.class, "/soundhome/fragment", "soundhome", null, -1, -2147483648));
  }
}
