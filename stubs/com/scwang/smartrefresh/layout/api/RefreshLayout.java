// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), not served by any registry: only the members this app calls.
package com.scwang.smartrefresh.layout.api;

/**
 * The 1.x name of the refresh-layout interface. The app's layouts are 2.x SmartRefreshLayouts, so this simply
 * is the 2.x interface under its old name.
 */
public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
