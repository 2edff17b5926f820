/*
 * Concrete binding for the chat-list item: it maps the layout's views into the fields of
 * ItemFrgFirendBinding, tracks changed inputs in the mDirtyFlags bit mask and writes the
 * ChatListEntity into the views in executeBindings. setBean and invalidateAll only raise bits and
 * call requestRebind. The pending work is applied later by executeBindings, which copies the flags
 * and zeroes them under the object lock before it reads the bean. Title, message and unread count
 * go into TextViews, the count also sets the count view's visibility, and the data string is
 * passed to BaseDBRVAdapter.loadTime for tvTime.
 */
package com.dao.friend.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dao.friend.BR;
import com.dao.friend.R;

public class ItemFrgFirendBindingImpl extends ItemFrgFirendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression take slots 5 to 9 of the bindings array.
        // Slots 0 to 4 are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_advise_swipe, 5);
        sViewsWithIds.put(R.id.main, 6);
        sViewsWithIds.put(R.id.image11, 7);
        sViewsWithIds.put(R.id.item_contact_delete, 8);
        sViewsWithIds.put(R.id.item_overhead, 9);
    }
    // views
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;

    public ItemFrgFirendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 10-slot array, one entry for each index that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type of its matching field in the order the superclass constructor
     * expects. For example, slot 7 becomes image11, slot 0 becomes llItem and slot 1 becomes
     * tvMessageCount.
     */
    private ItemFrgFirendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (com.mcxtzhang.swipemenulib.SwipeMenuLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags used to find these views once they are captured. setRootTag then stores
        // this binding on the root view.
        this.llItem.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvMessageCount.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings pass writes every view even
        // before setBean is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 (flag 1) alone is enough, because executeBindings
                // tests the mask 0x3, which covers both flag 0 (bean) and flag 1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is set, including the initial all-ones value before the
            // constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.bean is accepted; for any other id nothing is stored and false is returned. A
        // value of the wrong type with this id throws ClassCastException.
        if (BR.bean == variableId) {
            setBean((com.dao.friend.db.model.ChatListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.dao.friend.db.model.ChatListEntity Bean) {
        // The field is written before flag 0 is raised, so a pass that sees the flag reads the new
        // bean. notifyPropertyChanged then informs observers of BR.bean.
        this.mBean = Bean;
        synchronized(this) {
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
        // Copying and clearing under the lock means a setBean that arrives during this pass sets
        // its bit in the fresh mask and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidDatabindingViewDataBindingSafeUnboxBeanMessageCount = null;
        // Defaults for a null bean: a count of 0 becomes the text "0" with visibility 8, and every
        // other text stays null.
        int beanMessageCount = 0;
        java.lang.String beanMessage = null;
        boolean androidDatabindingViewDataBindingSafeUnboxBeanMessageCountInt0 = false;
        com.dao.friend.db.model.ChatListEntity bean = mBean;
        java.lang.String beanData = null;
        int androidDatabindingViewDataBindingSafeUnboxBeanMessageCountInt0Int8 = 0;
        java.lang.String beanTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean none of the getters run, so the defaults above stay in place.
                if (bean != null) {
                    // read bean.unreadCount
                    beanMessageCount = bean.getUnreadCount();
                    // read bean.title
                    beanTitle = bean.getTitle();
                    // read bean.data
                    beanData = bean.getData();
                    // read bean.message
                    beanMessage = bean.getMessage();
                }


                // read androidDatabindingViewDataBindingSafeUnboxBeanMessageCount
                androidDatabindingViewDataBindingSafeUnboxBeanMessageCount = java.lang.String.valueOf(beanMessageCount);
                // read androidDatabindingViewDataBindingSafeUnboxBeanMessageCount == 0
                androidDatabindingViewDataBindingSafeUnboxBeanMessageCountInt0 = ((beanMessageCount) == (0)) ? true : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxBeanMessageCountInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read androidDatabindingViewDataBindingSafeUnboxBeanMessageCountInt0 ? 8 : 0
                androidDatabindingViewDataBindingSafeUnboxBeanMessageCountInt0Int8 = (androidDatabindingViewDataBindingSafeUnboxBeanMessageCountInt0) ? 8 : 0;
        }
        // All views are rewritten whenever flag 0 or flag 1 is set, since each of them depends
        // only on the bean.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessageCount, androidDatabindingViewDataBindingSafeUnboxBeanMessageCount);
            // Visibility is 8 (View.GONE) when unreadCount is 0 and 0 (View.VISIBLE) otherwise.
            // For example, 3 unread shows "3" and keeps the view, while 0 unread hides it.
            this.tvMessageCount.setVisibility(androidDatabindingViewDataBindingSafeUnboxBeanMessageCountInt0Int8);
            // The raw data string, not a formatted time, goes to BaseDBRVAdapter.loadTime together
            // with tvTime.
            com.dalsalin.basic.adapter.BaseDBRVAdapter.loadTime(this.tvTime, beanData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): bean.unreadCount == 0 ? 8 : 0 (false)
        flag 3 (0x8L): bean.unreadCount == 0 ? 8 : 0 (true)
    flag mapping end*/
}
