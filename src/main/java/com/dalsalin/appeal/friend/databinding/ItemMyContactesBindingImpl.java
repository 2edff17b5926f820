/*
 * Binds a UserInfo to the item_my_contactes row by showing a display name in a TextView that has
 * no id of its own. The constructor maps the view tree into five slots and passes the three
 * id-bearing views to the parent. It keeps the root and that TextView for itself, then calls
 * invalidateAll to schedule a first pass. setBean and setVariable set dirty bit 0x1 and
 * invalidateAll sets 0x2. executeBindings takes and clears those bits under the object lock before
 * writing the text.
 */
package com.dalsalin.appeal.friend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsalin.appeal.friend.BR;
import com.dalsalin.appeal.friend.R;

public class ItemMyContactesBindingImpl extends ItemMyContactesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 hold views found by id. Slot 0 is the root, and slot 4 is the text view
        // located through its layout tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hsurl, 1);
        sViewsWithIds.put(R.id.item, 2);
        sViewsWithIds.put(R.id.item_contact_delete, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemMyContactesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root, three id views and one tagged view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMyContactesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Storing this binding on the root lets a later bind on the same view return this object.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but any nonzero value still passes the 0x3 mask in
                // executeBindings.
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
        if (BR.bean == variableId) {
            setBean((com.dalsalin.basic.bean.UserInfo) variable);
        }
        else {
            // Any id other than BR.bean is rejected with false, and the binding is left unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.dalsalin.basic.bean.UserInfo Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The OR keeps a pending 0x2 bit from an earlier invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // The layout has no observable fields (local field count 0), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setBean that arrives during binding sets a fresh
            // bit and triggers another pass.
            mDirtyFlags = 0;
        }
        com.dalsalin.basic.bean.UserInfo bean = mBean;
        // A null bean skips the write, so the TextView keeps whatever text it had. Example: remark
        // null and nickname "Ann" shows Ann, because TextUtils.isEmpty treats null and empty
        // alike. Remark "Boss" shows Boss.
        if ((dirtyFlags & 0x3L) != 0 && bean != null) {
            // the remark I gave the friend, else their nickname
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4,
                    android.text.TextUtils.isEmpty(bean.getRemark()) ? bean.getNickname() : bean.getRemark());
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
