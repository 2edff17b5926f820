// Stand-in for the RongCloud IM SDK (io.rong.imkit.actions.IClickActions), not served by any registry: only the members this app calls.
package io.rong.imkit.actions;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

/** A button of the bottom bar shown while messages are multi-selected. */
public interface IClickActions {
    Drawable obtainDrawable(Context context);

    void onClick(Fragment fragment);
}
