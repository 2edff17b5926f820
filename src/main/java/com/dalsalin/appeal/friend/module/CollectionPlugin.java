/*
 * Conversation panel item that opens a picker for saved collection items. A click stores the
 * conversation's target id and type in fields, packs them into a Bundle with an inner route
 * string, and uses ARouter to open a generic native activity route with that bundle.
 * onActivityResult is empty, so no result comes back through this plugin.
 */
package com.dalsalin.appeal.friend.module;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.appeal.friend.R;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

public class CollectionPlugin implements IPluginModule {
    private Context context;
    private Conversation.ConversationType conversationType;
    private String targetId;
    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(R.mipmap.icon_im_sc);
    }

    @Override
    public String obtainTitle(Context context) {
        return context.getString(R.string.rc_item_to_collection);
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {

        // These fields are replaced on every click, so they always describe the most recently used
        // conversation.
        context = currentFragment.getActivity();
        conversationType = extension.getConversationType();
        targetId = extension.getTargetId();
        Bundle bundle = new Bundle();
        bundle.putString("targetId", targetId);
        // The conversation type enum is stored as a Serializable, so the receiving screen reads it
        // back with the same key.
        bundle.putSerializable("conversationType", conversationType);
        // The "url" entry carries the inner route for the opened activity to show, separate from
        // the activity route passed to build().
        bundle.putString("url", "/selectsc/fragment");
        ARouter.getInstance().build("/native/activity").with(bundle).navigation();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
