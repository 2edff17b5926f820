/*
 * Fills one chat-list row from a ChatListEntity using dirty bits. setBean stores the bean, sets
 * bit 0x1 and asks the runtime to rebind, and invalidateAll sets bit 0x2 to force a full refresh.
 * executeBindings then takes and clears the bits under the instance lock, reads title, message,
 * unread count and the time string from the bean, and writes them into the row's views. The unread
 * count sets both the badge text and its visibility, so the badge is hidden when the count is
 * zero.
 */
package com.dalsalin.appeal.friend.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.appeal.friend.BR;
import com.dalsalin.appeal.friend.R;

public class ItemFrgFirendBindingImpl extends ItemFrgFirendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that get no data; slots 0 to 4
        // are not listed, and the constructor's casts show they hold the root and the four views
        // the binding writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_advise_swipe, 5);
        sViewsWithIds.put(R.id.main, 6);
        sViewsWithIds.put(R.id.image11, 7);
        sViewsWithIds.put(R.id.item_contact_delete, 8);
        sViewsWithIds.put(R.id.item_overhead, 9);
    }
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemFrgFirendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count, one more than the highest index (9) used below; mapBindings walks
        // the view tree once and returns the views in those slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemFrgFirendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 observed fields matches onFieldChange, which returns false for every change.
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
        // Clears the tag on each view that receives data once the field holds it; setRootTag then
        // links the root view to this binding.
        this.llItem.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvMessageCount.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes every view even before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending 0x1 is dropped; 0x2 still passes every
                // 0x3 check, so no view is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial all-ones value, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the bean id is handled; any other id returns false and changes nothing, and a value
        // of the wrong type fails the cast with ClassCastException.
        if (BR.bean == variableId) {
            setBean((com.dalsalin.appeal.friend.db.model.ChatListEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.dalsalin.appeal.friend.db.model.ChatListEntity Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that bean changed; requestRebind then asks the runtime
        // to run executeBindings, which may happen later rather than here.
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
        // Copying and zeroing under the lock means a setBean during a pass sets a new bit and gets
        // its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int beanUnreadCount = 0;
        java.lang.String beanTitle = null;
        com.dalsalin.appeal.friend.db.model.ChatListEntity bean = mBean;
        java.lang.String javaLangStringBeanUnreadCount = null;
        java.lang.String beanData = null;
        java.lang.String beanMessage = null;
        boolean beanUnreadCountIsZero = false;
        int beanUnreadCountVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves title, message and data null and the count at 0, so the row
                // shows empty text, a "0" label and a hidden badge.
                if (bean != null) {
                    // read bean.unreadCount
                    beanUnreadCount = bean.getUnreadCount();
                    // read bean.title
                    beanTitle = bean.getTitle();
                    // read bean.data
                    beanData = bean.getData();
                    // read bean.message
                    beanMessage = bean.getMessage();
                }


                // read bean.unreadCount == 0
                beanUnreadCountIsZero = (beanUnreadCount) == (0);
            // Records which branch of the visibility choice applies: 0x8 when the count is zero,
            // 0x4 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanUnreadCountIsZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read String.valueOf(bean.unreadCount)
                javaLangStringBeanUnreadCount = java.lang.String.valueOf(beanUnreadCount);
        }

        // Only the zero case is computed here; otherwise beanUnreadCountVisibility keeps its
        // default 0, which equals View.VISIBLE. Example: count 3 sets 0x4, skips this block, and
        // the badge stays visible showing "3".
        if ((dirtyFlags & 0x8L) != 0) {

                // read bean.unreadCount == 0 ? View.GONE : View.VISIBLE
                beanUnreadCountVisibility = beanUnreadCountIsZero ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessageCount, javaLangStringBeanUnreadCount);
            this.tvMessageCount.setVisibility(beanUnreadCountVisibility);
            // The time label is set by the shared adapter helper, which gets the bean's data
            // string as it is.
            com.dalsalin.basic.adapter.BaseDBRVAdapter.loadTime(this.tvTime, beanData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): bean.unreadCount == 0 ? View.GONE : View.VISIBLE == false
        flag 3 (0x8L): bean.unreadCount == 0 ? View.GONE : View.VISIBLE == true
    flag mapping end*/
}
