// Stand-in for the RongCloud IM SDK (io.rong.imkit.widget.ForwardClickActions), not served by any registry: only the members this app calls.
package io.rong.imkit.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import io.rong.imkit.actions.IClickActions;

/** The "forward" multi-select action; forwarding needs the IM server, so the base does nothing. */
public class ForwardClickActions implements IClickActions {

    @Override
    public Drawable obtainDrawable(Context context) {
        return null;
    }

    @Override
    public void onClick(Fragment fragment) {
    }
}
