/*
 * Concrete binding that shows a MessageBean's title, content and creation time in three text
 * views, and passes a text view and a swipe layout up to ItemFrgMessageBinding. The constructor
 * maps six view slots, clears their tags and calls invalidateAll. setBean stores the bean, sets
 * dirty bit 0x1 and requests a rebind. executeBindings later takes and clears mDirtyFlags and
 * writes the three texts. Every method that reads or writes mDirtyFlags does so inside
 * synchronized(this).
 */
package com.dalsalin.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsalin.user.BR;
import com.dalsalin.user.R;

public class ItemFrgMessageBindingImpl extends ItemFrgMessageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Sends the two id views to slots 1 and 2 of the bindings array; slot 0 is the root, and
        // slots 3 to 5 are the bean-bound text views, which have no id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_contact_delete, 1);
        sViewsWithIds.put(R.id.swipeitemlayout, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemFrgMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots: root, two id views and three bound text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFrgMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.jiang.android.lib.widget.SwipeItemLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag only served to locate the view during mapBindings; clearing it leaves the view's
        // tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites the flags instead of ORing them. Bit 0x2 alone is
                // enough, because executeBindings tests the mask 0x3, so any invalidation rewrites
                // all three texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction, when every bit is set, until the first executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.bean is accepted; any other id returns false. A value that is not a MessageBean
        // throws ClassCastException.
        if (BR.bean == variableId) {
            setBean((com.dalsalin.basic.bean.MessageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.dalsalin.basic.bean.MessageBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // ORing keeps a pending invalidation, e.g. 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        // requestRebind schedules executeBindings instead of running it here, so several setter
        // calls collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change inside the bean does not trigger a rebind;
        // setBean must be called again.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set by a setBean during the write are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalin.basic.bean.MessageBean bean = mBean;
        // When the bean is null, nothing is written and the texts keep what they showed before;
        // e.g. flags 0x2 with a null bean change no view.
        if ((dirtyFlags & 0x3L) != 0 && bean != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bean.getMtitle());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, bean.getContent());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, bean.getGmtCreat());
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
