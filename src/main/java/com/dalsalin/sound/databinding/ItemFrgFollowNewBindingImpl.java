/*
 * Binds a SoundInfoBean to the item_frg_follow_new views, where the bean's title is the only value
 * written, into tvTitle. A dirty-flag word guarded by synchronized(this) links the steps.
 * invalidateAll and setBean set bits and request a rebind, and executeBindings takes and clears
 * the word and copies the title across. setTher stores its value and touches no view.
 */
package com.dalsalin.sound.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.sound.BR;
import com.dalsalin.sound.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemFrgFollowNewBindingImpl extends ItemFrgFollowNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the slot in the bindings array for each view id; slots 2 to 15 come from here. Slot 0
     * is the root llItem and slot 1 is tvTitle, found through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_header, 2);
        sViewsWithIds.put(R.id.circleimage, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.re_content, 5);
        sViewsWithIds.put(R.id.iv_image4, 6);
        sViewsWithIds.put(R.id.iv_video, 7);
        sViewsWithIds.put(R.id.ll_one, 8);
        sViewsWithIds.put(R.id.iv_one, 9);
        sViewsWithIds.put(R.id.ll_two, 10);
        sViewsWithIds.put(R.id.iv_thw_1, 11);
        sViewsWithIds.put(R.id.iv_thw_2, 12);
        sViewsWithIds.put(R.id.iv_thw_3, 13);
        sViewsWithIds.put(R.id.tv_share, 14);
        sViewsWithIds.put(R.id.tyTypeName, 15);
    }

    public ItemFrgFollowNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, one more than the highest slot index used, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemFrgFollowNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes one slot, for example slot 14 for tvShare as an ImageView. The 0 tells
        // the parent constructor that no local fields are observed.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            );
        // The binding tags on the two tagged views are cleared once mapping has read them, and
        // setRootTag records this binding on the root.
        this.llItem.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Starts dirty so the first pass writes tvTitle even before a bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x6 mask, so the next pass rewrites tvTitle. Assignment
                // replaces any bits set earlier.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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

    /**
     * Only stores the value: no dirty bit is set and no rebind is requested.
     */
    public void setTher(@Nullable com.dalsalin.basic.bean.SoundInfoBean.AuthorBean Ther) {
        this.mTher = Ther;
    }
    public void setBean(@Nullable com.dalsalin.basic.bean.SoundInfoBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // 0x2 is the bean bit; OR keeps any other pending bits.
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding are told the bean changed, then the title refresh is
        // scheduled.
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
        // The flags are copied and cleared under the lock, so a setBean during the pass triggers a
        // fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalin.basic.bean.SoundInfoBean Bean = mBean;
        java.lang.String beanTitle = null;

        // Example: after setBean, dirtyFlags is 0x2 and 0x2 & 0x6 = 0x2, so the title is read.
        // With a null bean, beanTitle stays null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (Bean != null) {
                    // read bean.title
                    beanTitle = Bean.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The null title from a null bean is passed on to the adapter unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
