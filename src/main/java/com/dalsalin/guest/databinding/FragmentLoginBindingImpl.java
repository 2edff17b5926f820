/*
 * Concrete binding for fragment_login whose dynamic work is routing eight click targets to the
 * LoginFragment model. Construction maps the view tree once into seventeen slots and calls
 * invalidateAll to schedule a first pass. setModel sets dirty bit 0 and requests a rebind.
 * executeBindings reads and clears the dirty bits under a lock. If either of the two bits was set,
 * it points each target at a reused listener whose fixed index picks the model method. No fields
 * are observed, so only setModel and invalidateAll lead to rebinding.
 */
package com.dalsalin.guest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsalin.guest.BR;
import com.dalsalin.guest.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot in the bindings array; the numbers must match the casts in
        // the private constructor, e.g. R.id.iv_show goes to slot 6, which becomes ivShow.
        sViewsWithIds.put(R.id.bt_login, 1);
        sViewsWithIds.put(R.id.et_code, 2);
        sViewsWithIds.put(R.id.et_mobile, 3);
        sViewsWithIds.put(R.id.et_password, 4);
        sViewsWithIds.put(R.id.et_zh, 5);
        sViewsWithIds.put(R.id.iv_show, 6);
        sViewsWithIds.put(R.id.ll_code_login, 7);
        sViewsWithIds.put(R.id.ll_password, 8);
        sViewsWithIds.put(R.id.tv_getCode, 9);
        sViewsWithIds.put(R.id.tv_get_error, 10);
        sViewsWithIds.put(R.id.tv_pass, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final android.view.View mboundView13;
    @NonNull
    private final android.view.View mboundView14;
    @NonNull
    private final android.view.View mboundView15;
    @NonNull
    private final android.view.View mboundView16;
    // variables
    // values
    // listeners
    private OnClickListenerImpl[] mModelListeners;
    // Inverse Binding Event Handlers

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seventeen slots in one walk: 0 is the root LinearLayout, 1 to 11 come
        // from the id table, and 12 to 16 are five views without ids found through their binding
        // tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed as the observed-field count means nothing is observed, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each mapped view's tag removes the marker used to locate it, leaving the tag
        // free for other uses.
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        // Stores this binding on the root so binding the same view again returns this instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones initial value becomes 0x2 after
                // construction, and the first pass still passes the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it now, so several changes are handled in
        // one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is handled; any other id returns false and changes nothing.
        if (BR.model == variableId) {
            // A non-LoginFragment object makes this cast throw ClassCastException before any state
            // changes.
            setModel((com.dalsalin.guest.LoginFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dalsalin.guest.LoginFragment Model) {
        this.mModel = Model;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear, so the bit is
            // either consumed by the current pass or kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear that model changed, then the rebind request makes the new model reach the
        // click listeners.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // With no observed fields, every field-change callback is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked block keeps any bit set afterwards for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalin.guest.LoginFragment model = mModel;
        // 0x3 covers bit 0 (model changed) and bit 1 (full invalidate), and either one rewires all
        // eight listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            // android:onClick="@{model::sendCodeData}" 等：按下标对应 OnClickListenerImpl.onClick 里的方法
            if (mModelListeners == null) {
                // Built once and reused; each listener keeps its index, so later passes change
                // only the stored model.
                mModelListeners = new OnClickListenerImpl[8];
                for (int i = 0; i < 8; i++) mModelListeners[i] = new OnClickListenerImpl(i);
            }
            // views[i] gets listener i, so the order defines the routing: tvGetCode→sendCodeData,
            // tvPass→loginPass, mboundView12→regApp, btLogin→loginApp, mboundView14→qqLogin,
            // mboundView15→weiboLogin, mboundView16→weixinLogin, and mboundView13 at index 7 falls
            // to back; reordering this array swaps the handlers.
            android.view.View[] views = {this.tvGetCode, this.tvPass, this.mboundView12, this.btLogin, this.mboundView14, this.mboundView15, this.mboundView16, this.mboundView13};
            // A null model clears each view's listener; otherwise setValue points the shared
            // listener at the model and returns it for attaching.
            for (int i = 0; i < 8; i++) views[i].setOnClickListener(model == null ? null : mModelListeners[i].setValue(model));
        }
        // batch finished
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Fixed at creation and chooses the branch in onClick; indexes 0 to 6 name a method each,
         * and every other value falls to back.
         */
        private final int method;
        private com.dalsalin.guest.LoginFragment value;
        OnClickListenerImpl(int method) {
            this.method = method;
        }
        /**
         * Changes the shared listener in place, so every view holding it calls the new model from
         * now on.
         */
        public OnClickListenerImpl setValue(com.dalsalin.guest.LoginFragment value) {
            this.value = value;
            // Returning null for a null model lets the result clear the view's handler directly.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            switch (method) {
                // The listener is attached only after setValue received a non-null model, so value
                // is set whenever a tap arrives here.
                case 0: this.value.sendCodeData(arg0); break;
                case 1: this.value.loginPass(arg0); break;
                case 2: this.value.regApp(arg0); break;
                case 3: this.value.loginApp(arg0); break;
                case 4: this.value.qqLogin(arg0); break;
                case 5: this.value.weiboLogin(arg0); break;
                case 6: this.value.weixinLogin(arg0); break;
                // Only index 7 is ever created above, so in practice this branch serves
                // mboundView13 alone.
                default: this.value.back(arg0); break;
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
