/*
 * Concrete binding for a list item that shows a SoundInfoBean's title and content in two text
 * views. The constructor resolves 23 views in one pass, passes slots 1 to 20 to the superclass,
 * keeps slots 0, 21 and 22, then calls invalidateAll. Two variables can be set, ther (an
 * AuthorBean) and bean, each through its own setter that sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the lock and, if bit 0x1 or 0x2 is set,
 * reads only the bean to fill both texts.
 */
package com.dalsalin.sound.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsalin.sound.BR;
import com.dalsalin.sound.R;

public class ItemMyFrgFollowBindingImpl extends ItemMyFrgFollowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must line up, from 1 to 20, with the order of the casts handed to the
        // superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_advise_swipe, 1);
        sViewsWithIds.put(R.id.item_contact_delete, 2);
        sViewsWithIds.put(R.id.iv_image4, 3);
        sViewsWithIds.put(R.id.iv_like, 4);
        sViewsWithIds.put(R.id.iv_one, 5);
        sViewsWithIds.put(R.id.iv_thw_1, 6);
        sViewsWithIds.put(R.id.iv_thw_2, 7);
        sViewsWithIds.put(R.id.iv_thw_3, 8);
        sViewsWithIds.put(R.id.iv_video, 9);
        sViewsWithIds.put(R.id.jiajie, 10);
        sViewsWithIds.put(R.id.ll_item, 11);
        sViewsWithIds.put(R.id.ll_one, 12);
        sViewsWithIds.put(R.id.ll_pinglun, 13);
        sViewsWithIds.put(R.id.ll_share, 14);
        sViewsWithIds.put(R.id.ll_two, 15);
        sViewsWithIds.put(R.id.ll_xihuan, 16);
        sViewsWithIds.put(R.id.re_content, 17);
        sViewsWithIds.put(R.id.time, 18);
        sViewsWithIds.put(R.id.tv_type_new, 19);
        sViewsWithIds.put(R.id.up_count, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemMyFrgFollowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the root at 0, twenty views with ids at 1 to 20, and two text views at 21 and
        // 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ItemMyFrgFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mcxtzhang.swipemenulib.SwipeMenuLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        // Slots 0, 21 and 22 have no id entry above, so they are kept privately; slot 21 receives
        // the title and slot 22 the content.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x4, overwriting the all-ones initial value and any pending bits.
                mDirtyFlags = 0x4L;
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
        // Ids are checked in order; an unknown id returns false, and a value of the wrong class
        // fails its cast.
        if (BR.ther == variableId) {
            setTher((com.dalsalin.basic.bean.SoundInfoBean.AuthorBean) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.dalsalin.basic.bean.SoundInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTher(@Nullable com.dalsalin.basic.bean.SoundInfoBean.AuthorBean Ther) {
        this.mTher = Ther;
        synchronized(this) {
            // ther only sets bit 0x1; executeBindings never reads mTher, but the bit still passes
            // the 0x3 mask, so setting ther re-applies the bean's texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ther);
        super.requestRebind();
    }

    public void setBean(@Nullable com.dalsalin.basic.bean.SoundInfoBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x2 marks bean as changed; OR keeps the other pending bits.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        // Schedules the binding pass; the views update there, not in this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 observed fields, so there is nothing to handle and it
        // reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot then clear under the lock, so a setter racing with this pass leaves its bit for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String v0 = null;
        java.lang.String v1 = null;
        com.dalsalin.basic.bean.SoundInfoBean bean = mBean;

        // Example: setBean(b) alone leaves flags 0x2, and 0x2 & 0x3 is 0x2, so b.getTitle() goes
        // to slot 21 and b.getContent() to slot 22; if bean is null, setText is called with null
        // for both.
        if ((dirtyFlags & 0x3L) != 0) {
            if (bean != null) {
                // read bean.title
                v0 = bean.getTitle();
                // read bean.content
                v1 = bean.getContent();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, v0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, v1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ther
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
