// Stand-in for the Tencent map SDK's MapView (its drawing is a native engine): a view that draws nothing and hands out its map.
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final TencentMap map = new TencentMap();

    public MapView(Context context) { super(context); }

    public MapView(Context context, AttributeSet attrs) { super(context, attrs); }

    public TencentMap getMap() { return map; }

    public void onStart() { }

    public void onResume() { }

    public void onPause() { }

    public void onStop() { }

    public void onDestroy() { }

    public void onRestart() { }
}
