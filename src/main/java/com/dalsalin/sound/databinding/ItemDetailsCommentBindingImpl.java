/*
 * Concrete binding for item_details_comment. mapBindings fills a six-slot array: slots 1 to 3 come
 * from the id table, and slots 0, 4 and 5 hold the root and two text views not listed in the
 * table. The constructor hands slots 1 to 3 to the parent. setBean and setVariable mark the bean
 * flag dirty and request a rebind, and executeBindings then writes the bean's gmtcreat and content
 * into the two text views.
 */
package com.dalsalin.sound.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsalin.sound.BR;
import com.dalsalin.sound.R;

public class ItemDetailsCommentBindingImpl extends ItemDetailsCommentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.nineTestlayout, 2);
        sViewsWithIds.put(R.id.rl_top, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemDetailsCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, header 1, nineTestlayout 2, rl_top 3, and the two bound text views 4
        // and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDetailsCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (com.dalsalin.basic.view.NineGridTestLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
                // Assigns bit 0x2, the full-rebind bit, rather than OR-ing it, which also drops
                // any pending bean bit; executeBindings treats either bit the same.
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
        // Only BR.bean is accepted and any other id returns false; a value that is not a
        // SoundInfoBean throws ClassCastException.
        if (BR.bean == variableId) {
            setBean((com.dalsalin.basic.bean.SoundInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.dalsalin.basic.bean.SoundInfoBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Setting bit 0x1 under the lock lets executeBindings see the change.
            // notifyPropertyChanged then tells observers of the bean property before the rebind is
            // requested.
            mDirtyFlags |= 0x1L;
        }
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a setBean arriving during a bind
            // marks fresh work instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String v0 = null;
        java.lang.String v1 = null;
        com.dalsalin.basic.bean.SoundInfoBean bean = mBean;

        // Mask 0x3 covers both bits. After setBean alone the flags are 0x1, and 0x1 & 0x3 is
        // nonzero, so both texts are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean leaves both strings null, so both text views are given null text.
            if (bean != null) {
                // read bean.gmtcreat
                v0 = bean.getGmtcreat();
                // read bean.content
                v1 = bean.getContent();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, v0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, v1);
        }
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
