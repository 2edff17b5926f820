/*
 * Adds a collection entry to the chat input extension panel, supplying its icon and title. On tap
 * it stores the hosting activity, the conversation type and the target id in fields, then routes
 * to "/selectsc/fragment" with the type and id in a Bundle. When a result comes back through
 * onActivityResult, it starts SendSCDetailsActivity with the returned "contact" parcelable plus
 * the stored type and id. onClick must therefore run on the same instance before onActivityResult,
 * or the context and both fields are still null.
 */
package com.dao.friend.module;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dao.friend.R;
import com.dao.friend.ui.SendSCDetailsActivity;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

public class CollectionPlugin implements IPluginModule {

    /**
     * Set in onClick from the tapped fragment's activity; onActivityResult uses it to start the
     * details screen.
     */
    private Context context;
    private Conversation.ConversationType conversationType;
    private String targetId;
    public static final String IS_FROM_CARD = "isFromCard";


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
        context = currentFragment.getActivity();
        conversationType = extension.getConversationType();
        targetId = extension.getTargetId();

        Bundle bundle = new Bundle();
        bundle.putString("targetId",targetId);
        bundle.putSerializable("conversationType",conversationType);
        ARouter.getInstance().build("/selectsc/fragment").with(bundle).navigation();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        Intent intent = new Intent(context, SendSCDetailsActivity.class);
        // The cast picks the putExtra(String, Parcelable) overload, so the contact is passed on
        // unchanged as a parcelable extra.
        intent.putExtra("contact", (Parcelable) data.getParcelableExtra("contact"));
        intent.putExtra("conversationType",conversationType);
        intent.putExtra("targetId",targetId);
        context.startActivity(intent);
    }
}
