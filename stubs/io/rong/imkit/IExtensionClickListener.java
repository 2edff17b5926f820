// Stand-in for the RongCloud IM SDK (io.rong.imkit.IExtensionClickListener), not served by any registry: only the members this app calls.
package io.rong.imkit;

import android.view.View;

import java.util.List;

import io.rong.imkit.picture.entity.LocalMedia;

/** Events from the chat input bar. */
public interface IExtensionClickListener {
    void onSendToggleClick(View v, String text);

    void onImageResult(List<LocalMedia> selectedMedias);
}
