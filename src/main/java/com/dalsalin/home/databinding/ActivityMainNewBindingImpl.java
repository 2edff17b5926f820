/*
 * Builds the activity_main_new binding by locating its views once and holding them for the
 * abstract parent. sViewsWithIds gives each view id a slot in the bindings array, and mapBindings
 * fills the 12 slots, with slot 0 as the root RelativeLayout. The private constructor then casts
 * the slots into the parent's fields. The layout binds no variables, so the dirty flag only tracks
 * a pending rebind that changes no views.
 */
package com.dalsalin.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.home.R;

public class ActivityMainNewBindingImpl extends ActivityMainNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the casts in the private constructor: for example,
        // R.id.bt_replay goes to slot 6, which is read as the Button btReplay.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llSetting, 1);
        sViewsWithIds.put(R.id.tvTxt, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.ll_no_wifi_view, 4);
        sViewsWithIds.put(R.id.defaults, 5);
        sViewsWithIds.put(R.id.bt_replay, 6);
        sViewsWithIds.put(R.id.tv_fasheng, 7);
        sViewsWithIds.put(R.id.tv_faxiang, 8);
        sViewsWithIds.put(R.id.iv_add, 9);
        sViewsWithIds.put(R.id.tv_daoyou, 10);
        sViewsWithIds.put(R.id.tv_me, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMainNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 slots are one for the root plus one for each of the eleven ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMainNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.dalsalin.home.widget.NavItemView) bindings[10]
            , (com.dalsalin.home.widget.NavItemView) bindings[7]
            , (com.dalsalin.home.widget.NavItemView) bindings[8]
            , (com.dalsalin.home.widget.NavItemView) bindings[11]
            , (com.dalsalin.home.widget.MarqueeText) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The plain layout tag is cleared once mapping has used it, and setRootTag records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 and calling requestRebind schedules executeBindings, which resets
                // the flags to 0.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked; the local field count passed to
        // the parent is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
