/*
 * Implements the fragment_me_new binding. It maps each id-bearing view to a slot in a four-element
 * array, hands the slots to the superclass, and tracks pending work in mDirtyFlags, reading and
 * writing it under this object's lock. setUserinfo only stores the value, and executeBindings only
 * clears the flags, so no view is written from UserInfo here.
 */
package com.dalsalin.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.user.BR;
import com.dalsalin.user.R;

public class FragmentMeNewBindingImpl extends FragmentMeNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots: iv_setting goes to 1, iv_message to 2 and recyclerView to 3. The root
        // LinearLayout takes slot 0, which is why mapBindings is asked for 4 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_setting, 1);
        sViewsWithIds.put(R.id.iv_message, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMeNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMeNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, which matches onFieldChange always returning false. The
        // ImageView arguments follow the superclass parameter order: message from slot 2 before
        // setting from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once the view has been captured. setRootTag then records this
        // binding on the root, and invalidateAll schedules the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // clears it.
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
        if (BR.userinfo == variableId) {
            setUserinfo((com.dalsalin.basic.bean.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value without setting a dirty flag or requesting a rebind.
     */
    public void setUserinfo(@Nullable com.dalsalin.basic.bean.UserInfo Userinfo) {
        this.mUserinfo = Userinfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and resets them in one locked step, so an invalidateAll from another
        // thread afterwards stays pending.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll, which runs after this
     * initializer, replaces it with a single flag.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
