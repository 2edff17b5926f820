/*
 * Concrete binding for the account-security fragment layout. The static id table sends nine views
 * to slots 1 to 9 of the array that mapBindings fills from the inflated tree, and the private
 * constructor casts those slots to widget types and passes them up to
 * FragmentAccountSecurityBinding. The layout binds no variables, so the dirty-flag cycle does no
 * view work: invalidateAll sets a bit and executeBindings clears it. The cycle only keeps
 * hasPendingBindings accurate.
 */
package com.dalsalin.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.user.R;

public class FragmentAccountSecurityBindingImpl extends FragmentAccountSecurityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Each entry pairs a layout id with its index in the bindings array, and index 0 stays
        // free for the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_left, 1);
        sViewsWithIds.put(R.id.app_title, 2);
        sViewsWithIds.put(R.id.ll_wanshang, 3);
        sViewsWithIds.put(R.id.ll_invitedby, 4);
        sViewsWithIds.put(R.id.ll_edit_phone, 5);
        sViewsWithIds.put(R.id.ll_edit_papss, 6);
        sViewsWithIds.put(R.id.ll_anquanzhongx, 7);
        sViewsWithIds.put(R.id.ll_bind_zh, 8);
        sViewsWithIds.put(R.id.bt_out, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentAccountSecurityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 must be one more than the highest index in sViewsWithIds: 9 + 1 = 10, with the
        // root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAccountSecurityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not index order: slot 9 (the Button)
        // comes third, then slots 7, 8, 6, 5, 4, 3. Swapping two LinearLayout slots would still
        // compile but would wire the wrong rows. The 0 means no observable local fields are
        // watched.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (Button) bindings[9]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, then setRootTag stores this binding on the root
        // so it can later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag because there are no variables; the lock stops
                // executeBindings from clearing it at the same moment.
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
            // Any variableId is answered with true, yet nothing is stored, since the layout
            // declares no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This only resets the flags, because the layout has no expressions and so no view
            // updates to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
