// Stand-in for the RongCloud IM SDK (io.rong.imkit.plugin.ImagePlugin), not served by any registry: only the members this app calls.
package io.rong.imkit.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import io.rong.imkit.RongExtension;
import io.rong.imkit.manager.SendImageManager;
import io.rong.imkit.picture.entity.LocalMedia;

/** The picture item of the plugin panel: picks a picture through the system picker and sends it into the chat. */
public class ImagePlugin implements IPluginModule {
    private RongExtension extension;

    @Override
    public Drawable obtainDrawable(Context context) {
        return null;
    }

    @Override
    public String obtainTitle(Context context) {
        return "图片";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        this.extension = extension;
        Intent pick = new Intent(Intent.ACTION_PICK).setType("image/*");
        extension.startActivityForPluginResult(pick, 23, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null && extension != null) {
            SendImageManager.getInstance().sendImage(extension.getConversationType(), extension.getTargetId(),
                    new LocalMedia(data.getData().toString(), "image/*", 0, true), true, false, 0);
        }
    }
}
