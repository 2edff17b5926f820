/*
 * Implements the item_image binding. It finds the root and the three child views once and keeps a
 * two-bit dirty mask. On each rebind it passes the bound PicBean's weburl to
 * BaseDBRVAdapter.loadStateImg together with imageItem. setBean or invalidateAll sets a bit and
 * requests a rebind; executeBindings then reads and clears the mask under the lock and makes the
 * one load call.
 */
package com.dalsalin.sound.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsalin.sound.BR;
import com.dalsalin.sound.R;

public class ItemImageBindingImpl extends ItemImageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only iv_del and iv_video are found by id, at slots 2 and 3. Slot 0 is the root and slot
        // 1 is the image view that carries a binding expression, so four slots are mapped.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_del, 2);
        sViewsWithIds.put(R.id.iv_video, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must match those slots: 1 for the image view, 2 and 3 for the icons. The zero
     * declares no observable fields.
     */
    private ItemImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (io.rong.imkit.widget.AsyncImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Clearing the binding tags gives the tags back to the app; the root tag then links the
        // view back to this binding.
        this.imageItem.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass, so loadStateImg runs once even before a bean arrives.
        invalidateAll();
    }

    /**
     * 0x2 is the all-dirty bit, and it falls inside executeBindings' mask 0x3.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * An unknown id returns false. A value for BR.bean that is not a PicBean throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((com.dalsalin.basic.bean.PicBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks the bean as changed; the image load waits for the scheduled rebind.
     */
    public void setBean(@Nullable com.dalsalin.basic.bean.PicBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so nothing inside the bean can trigger a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/expression variables
        com.dalsalin.basic.bean.PicBean bean = mBean;
        // Mask 0x3 covers both bits, so either a new bean or a full invalidate leads to a load
        // call.
        long bindingDirtyFlags = dirtyFlags & 0x3L;
        java.lang.String beanWeburl = null;

        if (bindingDirtyFlags != 0) {


            // With a null bean the url stays null, and loadStateImg is still called with that
            // null.
            if (bean != null) {
                // read bean.weburl
                beanWeburl = bean.getWeburl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This call runs on every pass that gets this far, even when the url is the same as
            // the last one.
            com.dalsalin.basic.adapter.BaseDBRVAdapter.loadStateImg(this.imageItem, beanWeburl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
