// Stand-in for CombineBitmap (com.othershe.combinebitmap), not served by any registry: only the members this app calls.
package com.othershe.combinebitmap.layout;

import android.graphics.Rect;

/** Decides where each of count images goes inside a size x size square. */
public interface ILayoutManager {
    Rect[] layout(int size, int gap, int count);
}
