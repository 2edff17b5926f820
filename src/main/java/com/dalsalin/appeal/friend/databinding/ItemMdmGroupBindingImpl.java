/*
 * Concrete binding for an item_mdm_group row that turns the userinfo variable into view content.
 * executeBindings reads hsurl and nickname from the UserInfo and passes them to
 * BaseDBRVAdapter.loadImgUrl for the image and to TextViewBindingAdapter.setText for the text
 * view. mDirtyFlags uses 0x1 for userinfo and 0x2 for a full invalidation, and setUserinfo and
 * invalidateAll each raise a bit and request a rebind. The initial all-ones value makes the first
 * pass write both views.
 */
package com.dalsalin.appeal.friend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsalin.appeal.friend.BR;
import com.dalsalin.appeal.friend.R;

public class ItemMdmGroupBindingImpl extends ItemMdmGroupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is used: mapBindings fills the three slots (root, image, text view) without
        // id lookups.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemMdmGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the image, 2 the nickname text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMdmGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes executeBindings' 0x3 test, so a full invalidation rewrites both
                // views even when no user was set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id but BR.userinfo returns false; a value of the wrong type for it fails the cast.
        if (BR.userinfo == variableId) {
            setUserinfo((com.dalsalin.basic.bean.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserinfo(@Nullable com.dalsalin.basic.bean.UserInfo Userinfo) {
        this.mUserinfo = Userinfo;
        synchronized(this) {
            // OR keeps a pending 0x2 bit instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userinfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setUserinfo that arrives mid-pass raises
            // a fresh bit and triggers another pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userinfoHsurl = null;
        // Read once into a local so both getters use the same object even if the field changes
        // meanwhile.
        com.dalsalin.basic.bean.UserInfo userinfo = mUserinfo;
        java.lang.String userinfoNickname = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null userinfo both strings stay null and are still passed to the two
                // adapters below.
                if (userinfo != null) {
                    // read userinfo.hsurl
                    userinfoHsurl = userinfo.getHsurl();
                    // read userinfo.nickname
                    userinfoNickname = userinfo.getNickname();
                }
        }
        // Example: after setUserinfo alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so image
        // and text are both rewritten; with flags 0, neither is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.dalsalin.basic.adapter.BaseDBRVAdapter.loadImgUrl(this.image, userinfoHsurl);
            // setText skips the write when the new text has the same contents as the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userinfoNickname);
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userinfo
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
