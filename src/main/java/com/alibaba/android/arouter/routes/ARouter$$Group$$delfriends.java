/*
 * Puts one fragment route into the atlas: "/delfriends/fragment" maps to DelFriendFragment in
 * group "delfriends". Two parameter names, each with its own type code, are declared.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.appeal.friend.ui.group.DelFriendFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$delfriends implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // groupId is given type code 8 and bean type code 9, filled by the anonymous HashMap's
    // initializer before build runs.
    atlas.put("/delfriends/fragment", RouteMeta.build(RouteType.FRAGMENT, DelFriendFragment.class, "/delfriends/fragment", "delfriends", new HashMap<String, Integer>() {{put("groupId", 8); put("bean", 9); }}, -1, -2147483648));
  }
}
