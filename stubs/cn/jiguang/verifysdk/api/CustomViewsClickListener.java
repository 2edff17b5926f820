// Stand-in for JPush one-click login (cn.jiguang.verifysdk.api), not served by any registry: only the members this app calls.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;

public interface CustomViewsClickListener {
    void onClicked(Context context, View view);
}
