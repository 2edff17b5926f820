/*
 * Implements the bound SoundInfoBean row: the bean's title goes into the content TextView, and its
 * gmtcreat value goes through BaseDBRVAdapter.loadTime into tvTimeNew. State is a long of dirty
 * bits guarded by synchronized(this). setBean and invalidateAll set bits and request a rebind.
 * executeBindings takes and clears the bits, then pushes the values when either bit is set. Views
 * not tied to expressions are found through sViewsWithIds.
 */
package com.dalsalin.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.user.BR;
import com.dalsalin.user.R;

public class ItemFrgMeSoundBindingImpl extends ItemFrgMeSoundBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each id-only view to its slot in the bindings array. Slots 0 to 2 are left for the
        // root, tvTimeNew and content, which the constructor reads from those slots, making 14
        // slots in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_type_new, 3);
        sViewsWithIds.put(R.id.jiajie_new, 4);
        sViewsWithIds.put(R.id.re_content, 5);
        sViewsWithIds.put(R.id.iv_image4, 6);
        sViewsWithIds.put(R.id.iv_video, 7);
        sViewsWithIds.put(R.id.ll_one, 8);
        sViewsWithIds.put(R.id.iv_one, 9);
        sViewsWithIds.put(R.id.ll_two, 10);
        sViewsWithIds.put(R.id.iv_thw_1, 11);
        sViewsWithIds.put(R.id.iv_thw_2, 12);
        sViewsWithIds.put(R.id.iv_thw_3, 13);
    }

    public ItemFrgMeSoundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemFrgMeSoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because the bean is not observed field by field, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            ,(TextView) bindings[2]
            ,(ImageView) bindings[6]
            ,(ImageView) bindings[9]
            ,(ImageView) bindings[11]
            ,(ImageView) bindings[12]
            ,(ImageView) bindings[13]
            ,(ImageView) bindings[7]
            ,(TextView) bindings[4]
            ,(LinearLayout) bindings[0]
            ,(LinearLayout) bindings[8]
            ,(LinearLayout) bindings[10]
            ,(RelativeLayout) bindings[5]
            ,(TextView) bindings[1]
            ,(TextView) bindings[3]
            );
        // Clears the tags on the three views that carry expressions, the root and the two text
        // views, once mapping has used them.
        this.content.setTag(null);
        this.llItem.setTag(null);
        this.tvTimeNew.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with flag 1 alone, which the 0x3 mask in
                // executeBindings still catches, so both texts are rewritten.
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
            // ORs in flag 0 rather than assigning it, so a pending invalidateAll bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step, so a setBean arriving during this
            // pass sets a fresh bit and asks for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalin.basic.bean.SoundInfoBean bean = mBean;
        java.lang.String beanGmtcreat = null;
        java.lang.String beanTitle = null;

        // Mask 0x3 covers both flags. After setBean alone, dirtyFlags is 0x1, and 0x1 & 0x3 is
        // nonzero, so the bean is read. A null bean leaves both strings null, and null is what the
        // two setters receive.
        if ((dirtyFlags & 0x3L) != 0) {

                if (bean != null) {
                    // read bean.title
                    beanTitle = bean.getTitle();
                    // read bean.gmtcreat
                    beanGmtcreat = bean.getGmtcreat();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, beanTitle);
            com.dalsalin.basic.adapter.BaseDBRVAdapter.loadTime(this.tvTimeNew, beanGmtcreat);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
