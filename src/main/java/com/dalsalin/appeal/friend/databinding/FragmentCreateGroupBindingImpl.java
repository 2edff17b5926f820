/*
 * Concrete binding for the group-creation layout. It finds the ten named views and the root
 * LinearLayout in one pass, stores them, and tracks a single dirty flag. The constructor sets the
 * flag, requestRebind schedules a pass, and executeBindings only clears the flag, because nothing
 * in this binding is tied to data.
 */
package com.dalsalin.appeal.friend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsalin.appeal.friend.R;

public class FragmentCreateGroupBindingImpl extends FragmentCreateGroupBinding {

    /**
     * Null because the layout is treated as having no included sub-layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root, which gives 11 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_left, 1);
        sViewsWithIds.put(R.id.app_title, 2);
        sViewsWithIds.put(R.id.btn_send, 3);
        sViewsWithIds.put(R.id.horizonMenu, 4);
        sViewsWithIds.put(R.id.linearLayoutMenu, 5);
        sViewsWithIds.put(R.id.iv_search, 6);
        sViewsWithIds.put(R.id.et_search, 7);
        sViewsWithIds.put(R.id.tv_empty, 8);
        sViewsWithIds.put(R.id.list, 9);
        sViewsWithIds.put(R.id.sideBar, 10);
    }
    /**
     * Root of the layout, taken from slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCreateGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and puts each view with a listed id into its slot, so later
        // access needs no findViewById.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCreateGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not in slot order. For example,
        // et_search sits in slot 7 but is the fourth view argument, so it lands in etSearch. The 0
        // means no observable fields are registered.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.HorizontalScrollView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[9]
            , (com.dalsalin.basic.widget.SideBar) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have run by this point, so this replaces the all-ones start value
        // with 0x1. The first pass is then scheduled, and hasPendingBindings reports true until it
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock on this binding keeps writes to mDirtyFlags consistent with the reads in
        // hasPendingBindings and the reset in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Nothing is stored, and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observables registered, there is no change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, and no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
