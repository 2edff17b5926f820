/*
 * Concrete binding for fragment_group_setting that locates the layout's views once and keeps the
 * dirty-flag bookkeeping that ViewDataBinding expects. The static table maps each view id to a
 * slot in the array that mapBindings fills, and the private constructor casts each slot to the
 * field type the abstract parent declares. The layout has no variables or expressions, so the
 * rebind cycle only sets and clears flags and never pushes values into views.
 */
package com.dalsalin.appeal.friend.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.appeal.friend.R;

public class FragmentGroupSettingBindingImpl extends FragmentGroupSettingBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the root LinearLayout without an id entry;
        // for example R.id.check_top maps to 12, so bindings[12] becomes checkTop, and slots 0 to
        // 20 account for the 21 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.re_change_groupname, 2);
        sViewsWithIds.put(R.id.txt_groupname, 3);
        sViewsWithIds.put(R.id.ll_screa, 4);
        sViewsWithIds.put(R.id.re_gg, 5);
        sViewsWithIds.put(R.id.tv_gg, 6);
        sViewsWithIds.put(R.id.tv_gg_content, 7);
        sViewsWithIds.put(R.id.right, 8);
        sViewsWithIds.put(R.id.rl_switch_block_groupmsg, 9);
        sViewsWithIds.put(R.id.check_closetip, 10);
        sViewsWithIds.put(R.id.rl_switch_chattotop, 11);
        sViewsWithIds.put(R.id.check_top, 12);
        sViewsWithIds.put(R.id.ll_nicheng, 13);
        sViewsWithIds.put(R.id.tv_qun_name, 14);
        sViewsWithIds.put(R.id.rl_switch_show_nicheng, 15);
        sViewsWithIds.put(R.id.check_nicheng, 16);
        sViewsWithIds.put(R.id.re_clear, 17);
        sViewsWithIds.put(R.id.re_toushu, 18);
        sViewsWithIds.put(R.id.btn_exit_grp_other, 19);
        sViewsWithIds.put(R.id.btn_exit_grp, 20);
    }

    /**
     * Root view taken from slot 0; its tag is cleared once mapping is done.
     */
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * mapBindings walks the root's view tree once, before the other constructor runs, and returns
     * the 21-slot array indexed by the table above.
     */
    public FragmentGroupSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentGroupSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: the first,
        // btnExitGrp, comes from slot 20 and the last, txtGroupname, from slot 3; the local field
        // count is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so a later lookup on that view can find
        // it.
        setRootTag(root);
        // Schedules a first pass even though executeBindings writes nothing to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag, listed as null in the mapping below, and stands for rebinding
            // everything; requestRebind then schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that writes the flags, so it is true from construction until
        // the first executeBindings clears them.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so there is never
        // a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step so a flag set during the pass survives for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
