// Stand-in for CombineBitmap (com.othershe.combinebitmap), not served by any registry: only the members this app calls.
package com.othershe.combinebitmap.listener;

public interface OnSubItemClickListener {
    void onSubItemClick(int index);
}
