/*
 * Concrete binding for the contacts layout that, besides locating views, owns a nested binding for
 * an included top-bar layout and keeps it in step with its own state. mapBindings fills seven
 * slots: the root, the LinearLayout that holds the include, the nested binding, and four views
 * found by id. Every lifecycle call made on this binding is forwarded to the nested one. These are
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings, so work queued on
 * either binding is seen and flushed together. The binding declares no variables and watches no
 * fields.
 */
package com.dalsalin.appeal.friend.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.appeal.friend.R;

public class FragmentMyContactesBindingImpl extends FragmentMyContactesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all: 0 root, 1 the container LinearLayout, 2 the included binding, 3 to 6
        // the ids mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Inside the view at slot 1, the include named fragment_address_book_top is bound with its
        // own layout and its binding placed in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"fragment_address_book_top"},
            new int[] {2},
            new int[] {com.dalsalin.appeal.friend.R.layout.fragment_address_book_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_serch, 3);
        sViewsWithIds.put(R.id.iv_del, 4);
        sViewsWithIds.put(R.id.ll_empty, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.dalsalin.appeal.friend.databinding.FragmentAddressBookTopBinding mboundView11;

    public FragmentMyContactesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count here has to match the seven used when building sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMyContactesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slots 3 to 6 go to the parent; slots 0 to 2 have no parent field and are kept
        // below.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 2 holds a binding object, not a view, because the table above marked it as an
        // include.
        this.mboundView11 = (com.dalsalin.appeal.friend.databinding.FragmentAddressBookTopBinding) bindings[2];
        // Registers the nested binding as a child of this one before the first pass is scheduled.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // Runs last, after mboundView11 is assigned, since invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Marks the nested binding dirty before scheduling, so the next pass also flushes the
        // included layout.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first; even with none pending, work queued in the nested binding
        // still counts.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so both follow one lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // After clearing its own flag, this binding runs any pending work in the nested binding
        // within the same pass.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
