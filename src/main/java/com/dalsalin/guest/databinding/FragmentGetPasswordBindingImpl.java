/*
 * Concrete binding for fragment_get_password whose only dynamic job is routing two click-wired
 * views to the GetPassWordFragment model. Construction maps the view tree once into a nine-slot
 * array and then calls invalidateAll to schedule a first pass. setModel sets dirty bit 0 and
 * requests a rebind, and executeBindings later reads and clears the dirty bits. If either of the
 * two bits was set, executeBindings points the two views at a reused listener pair whose indexes
 * select nocode or back. No fields are observed, so nothing outside setModel and invalidateAll
 * causes a rebind.
 */
package com.dalsalin.guest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsalin.guest.BR;
import com.dalsalin.guest.R;

public class FragmentGetPasswordBindingImpl extends FragmentGetPasswordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; the numbers must match the casts in
        // the private constructor, e.g. R.id.et_password goes to slot 4, which becomes etPassword.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bt_next, 1);
        sViewsWithIds.put(R.id.et_code, 2);
        sViewsWithIds.put(R.id.et_mobile, 3);
        sViewsWithIds.put(R.id.et_password, 4);
        sViewsWithIds.put(R.id.et_password_r, 5);
        sViewsWithIds.put(R.id.tv_getCode, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.view.View mboundView8;
    // variables
    // values
    // listeners
    private OnClickListenerImpl[] mModelListeners;
    // Inverse Binding Event Handlers

    public FragmentGetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills nine slots: 0 is the root LinearLayout, 1 to 6
        // come from the id table, and 7 and 8 are two views without ids found by their binding
        // tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentGetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed as the observed-field count means no observable fields are tracked, which
        // is why onFieldChange ignores everything.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker used to find the view during mapping, leaving the
        // tag free for other uses.
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root so a later bind on the same view returns this instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones initial value becomes 0x2 after
                // construction, and the first executeBindings still passes the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row are
        // handled in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bit 1 from invalidateAll, counts as pending until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.model is the only variable handled here; any other id returns false and leaves this
        // binding unchanged.
        if (BR.model == variableId) {
            // The cast throws ClassCastException for an object that is not a GetPassWordFragment,
            // before any state changes.
            setModel((com.dalsalin.guest.GetPassWordFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dalsalin.guest.GetPassWordFragment Model) {
        this.mModel = Model;
        synchronized(this) {
            // Because executeBindings reads and clears the flags under the same lock, this bit is
            // either consumed by the current pass or left for the next one.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that model changed, then a rebind is requested so the
        // new model reaches the click listeners.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change callback is ignored and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together in one locked block means any bit set after this point
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalin.guest.GetPassWordFragment model = mModel;
        // 0x3 covers bit 0 (model changed) and bit 1 (full invalidate), and either one rewires the
        // click listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            // android:onClick="@{model::...}"：按下标对应 OnClickListenerImpl.onClick 里的方法
            if (mModelListeners == null) {
                // The array is built once and reused; each slot's index is fixed and selects the
                // method in OnClickListenerImpl.onClick, so later passes change only the stored
                // model.
                mModelListeners = new OnClickListenerImpl[2];
                for (int i = 0; i < 2; i++) mModelListeners[i] = new OnClickListenerImpl(i);
            }
            // Order matters because views[i] gets listener i, so mboundView7 calls nocode (index
            // 0) and mboundView8 calls back (index 1); reordering this array swaps the handlers.
            android.view.View[] views = {this.mboundView7, this.mboundView8};
            // With a null model each view's listener is cleared; otherwise setValue points the
            // reused listener at the current model and returns it.
            for (int i = 0; i < 2; i++) views[i].setOnClickListener(model == null ? null : mModelListeners[i].setValue(model));
        }
        // batch finished
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Fixed at creation: 0 calls nocode and 1 calls back; any other value matches no case and
         * does nothing.
         */
        private final int method;
        private com.dalsalin.guest.GetPassWordFragment value;
        OnClickListenerImpl(int method) {
            this.method = method;
        }
        /**
         * Mutates the shared listener, so every view holding it calls the new model from now on.
         */
        public OnClickListenerImpl setValue(com.dalsalin.guest.GetPassWordFragment value) {
            this.value = value;
            // Returning null for a null model lets the result go straight into setOnClickListener
            // and clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            switch (method) {
                // The listener is attached only after setValue received a non-null model, so value
                // is set whenever a tap reaches here.
                case 0: this.value.nocode(arg0); break;
                case 1: this.value.back(arg0); break;
            }
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
