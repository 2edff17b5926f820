/*
 * Binds one list item's title and view-count text to a ChineseCultureBean, and hands a video
 * player view, found by id, to the base class. The constructor maps the four views and calls
 * invalidateAll, which sets a dirty bit and requests a rebind. setBean sets a different bit, and
 * executeBindings later takes and clears the bits under the object lock and writes the two texts.
 * Flag 0x1 marks a new bean and 0x2 marks a full refresh, and either one triggers the update
 * because both fall inside the 0x3 mask.
 */
package com.dalsalin.find.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsalin.find.BR;
import com.dalsalin.find.R;

public class ItemAcChineseCultureBindingImpl extends ItemAcChineseCultureBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the player needs an id entry, at slot 3. The root and the two text views fill slots
        // 0 to 2 of the same array, which is why mapBindings is asked for 4 entries.
        sViewsWithIds.put(R.id.standard_player, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemAcChineseCultureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAcChineseCultureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[3]
            );
        // All bits are set here, so the binding counts as dirty until invalidateAll narrows the
        // flags to 0x2 a few lines below.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
            // Any set bit, including the 0x2 left by invalidateAll, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the bean id is recognised. Any other id returns false and leaves the state
        // unchanged.
        if (BR.bean == variableId) {
            setBean((com.dalsalin.basic.bean.ChineseCultureBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.dalsalin.basic.bean.ChineseCultureBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of the bindable bean property, and requestRebind
        // schedules executeBindings to write the new values.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so every call falls through and reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setBean arriving during the
            // write sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalin.basic.bean.ChineseCultureBean bean = mBean;
        java.lang.String beanTitle = null;
        int beanViewcount = 0;
        java.lang.String stringValueOfBeanViewcount = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the title stays null and the count stays 0, so the count view
                // shows "0".
                if (bean != null) {
                    // read bean.title
                    beanTitle = bean.getTitle();
                    // read bean.viewcount
                    beanViewcount = bean.getViewcount();
                }
                // read String.valueOf(bean.viewcount)
                stringValueOfBeanViewcount = java.lang.String.valueOf(beanViewcount);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, a bean with title "Tea" and viewcount 12 writes "Tea" into the first
            // text view and "12" into the second.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfBeanViewcount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
