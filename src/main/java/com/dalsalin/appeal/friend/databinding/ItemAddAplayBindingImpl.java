/*
 * Concrete binding for an item_add_aplay row. A static id table assigns six views to slots 1 to 6,
 * mapBindings collects them with the root LinearLayout in slot 0, and the constructor hands them
 * to ItemAddAplayBinding. mDirtyFlags holds two bits: 0x1 for bean and 0x2 for a full
 * invalidation. setBean and invalidateAll raise these bits and request a rebind, and
 * executeBindings clears both without writing to any view.
 */
package com.dalsalin.appeal.friend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsalin.appeal.friend.BR;
import com.dalsalin.appeal.friend.R;

public class ItemAddAplayBindingImpl extends ItemAddAplayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 since slot 0 is the root; the public constructor sizes the array at 7
        // to cover slot 6.
        sViewsWithIds.put(R.id.item_contact_delete, 1);
        sViewsWithIds.put(R.id.item_request_content, 2);
        sViewsWithIds.put(R.id.item_request_iv, 3);
        sViewsWithIds.put(R.id.item_request_tv_info, 4);
        sViewsWithIds.put(R.id.item_request_tv_name, 5);
        sViewsWithIds.put(R.id.item_request_tv_state, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemAddAplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAddAplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's tag is cleared and setRootTag stores this binding on it, so bind on the same
        // view can find it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the invalidate-all bit only; setBean raises the bean bit
                // 0x1 separately.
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
        // Example: setVariable(BR.bean, b) calls setBean and returns true, while any other id
        // returns false and changes nothing; a value for BR.bean that is not a RequestPeoBean
        // fails the cast with ClassCastException.
        if (BR.bean == variableId) {
            setBean((com.dalsalin.basic.bean.RequestPeoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.dalsalin.basic.bean.RequestPeoBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps a pending 0x2 bit, so a full invalidation is not lost when the bean
            // changes.
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for BR.bean hear the change before the rebind is scheduled.
        notifyPropertyChanged(BR.bean);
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
        synchronized(this) {
            // Both bits are cleared; this pass writes to no view, so a new bean changes no text or
            // image here.
            mDirtyFlags = 0;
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
