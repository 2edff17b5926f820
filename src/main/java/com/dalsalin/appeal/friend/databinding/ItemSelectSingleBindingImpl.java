/*
 * Binds a MyFriends bean to item_select_single by loading its url as the avatar and showing its
 * name. The constructor maps the tree into seven slots, hands six views to the parent and clears
 * the tags of the root, image and name views. It then calls invalidateAll so the first pass runs.
 * setBean or setVariable sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings takes and
 * clears those bits under the object lock, and rewrites both views whenever either bit is set.
 */
package com.dalsalin.appeal.friend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsalin.appeal.friend.BR;
import com.dalsalin.appeal.friend.R;

public class ItemSelectSingleBindingImpl extends ItemSelectSingleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views addressed by id are listed here, in slots 3 to 6. The name at slot 1 and the
        // image at slot 2 are found through their layout tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.check_box, 3);
        sViewsWithIds.put(R.id.tv_name_count, 4);
        sViewsWithIds.put(R.id.rl_head, 5);
        sViewsWithIds.put(R.id.ll_item, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemSelectSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root, two tagged views and four id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSelectSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to parameter: checkBox 3, image 2, llItem 6, rlHead 5, tvName 1, tvNameCount 4.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (com.dalsalin.basic.view.RoundRectLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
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
            setBean((com.dalsalin.appeal.friend.bean.MyFriends) variable);
        }
        else {
            // Ids other than BR.bean return false and leave the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.dalsalin.appeal.friend.bean.MyFriends Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The OR keeps a pending 0x2 bit from invalidateAll.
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
            dirtyFlags = mDirtyFlags;
            // Cleared inside the lock so that a setBean arriving mid-pass sets a new bit for
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.String beanName = null;
        com.dalsalin.appeal.friend.bean.MyFriends bean = mBean;
        java.lang.String beanUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean both locals stay null and the second block still runs. The name
                // text is then set to null and loadHeaderImg receives a null url.
                if (bean != null) {
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.url
                    beanUrl = bean.getUrl();
                }
        }
        // Example: after setBean the flags are 0x1, and 0x1 & 0x3 is 1, so both views are
        // rewritten. With flags 0 the block is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.dalsalin.basic.adapter.BaseDBRVAdapter.loadHeaderImg(this.image, beanUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanName);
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
