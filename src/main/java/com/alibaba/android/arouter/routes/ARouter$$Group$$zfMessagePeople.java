/*
 * Registers one activity route: loadInto stores a RouteMeta for SelectMessageFriendActivity in the
 * atlas under "/zfMessagePeople/activity", the same text passed as its path, with group
 * "zfMessagePeople" and RouteType.ACTIVITY.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.appeal.friend.ui.zhuanfa.message.SelectMessageFriendActivity;

import java.util.Map;

public class ARouter$$Group$$zfMessagePeople implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/zfMessagePeople/activity", RouteMeta.build(RouteType.ACTIVITY, SelectMessageFriendActivity.class, "/zfMessagePeople/activity", "zfMessagePeople", null, -1, -2147483648));
  }
}
