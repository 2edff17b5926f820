/*
 * Binds the create-group-face layout to its views. The static table maps twelve view IDs to slots
 * 1 to 12 of a 13-slot array, which mapBindings fills from the inflated tree; slot 0 holds the
 * root LinearLayout. The private constructor casts each slot to its view type, hands the views to
 * the superclass, tags the root and schedules a first pass. One dirty-flag field, guarded by
 * synchronized(this), is set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings. No variables or observable fields are bound, so that pass only clears the flag.
 */
package com.dalsalin.appeal.friend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsalin.appeal.friend.R;

public class ActivityCreateGroupFaceBindingImpl extends ActivityCreateGroupFaceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each slot number is an index into the bindings array and must match the cast in the
        // constructor, for example app_right goes to slot 3 and comes back as the ImageView
        // bindings[3].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_left, 1);
        sViewsWithIds.put(R.id.app_title, 2);
        sViewsWithIds.put(R.id.app_right, 3);
        sViewsWithIds.put(R.id.face_tv_tag, 4);
        sViewsWithIds.put(R.id.face_iv_one, 5);
        sViewsWithIds.put(R.id.face_iv_two, 6);
        sViewsWithIds.put(R.id.face_iv_there, 7);
        sViewsWithIds.put(R.id.face_iv_four, 8);
        sViewsWithIds.put(R.id.face_ll_head, 9);
        sViewsWithIds.put(R.id.face_recyclerView_member, 10);
        sViewsWithIds.put(R.id.face_recyclerView_number, 11);
        sViewsWithIds.put(R.id.face_btn_next, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCreateGroupFaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root slot plus the twelve mapped views. sIncludes is null because the layout
        // has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCreateGroupFaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so face_btn_next from
        // slot 12 is passed fourth. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's own tag is cleared, and setRootTag then attaches this binding to the root
        // view so a later bind call on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last, after every field is assigned, so the pass it requests sees a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit used. Any nonzero value makes hasPendingBindings
                // report true until executeBindings resets it.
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
        boolean variableSet = true;
            // Accepts every variableId and ignores the value, always reporting true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views here. Resetting the flag to 0 is what makes
            // hasPendingBindings return false after a pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
