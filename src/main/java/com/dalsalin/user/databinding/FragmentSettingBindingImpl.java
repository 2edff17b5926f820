/*
 * Connects a settings screen layout to a SettingFragment so that tapping any of eight rows calls a
 * matching method on that fragment. The constructor maps the layout's views into an array, keeps
 * the root and the eight clickable rows, and calls invalidateAll to schedule the first pass.
 * setModel marks the model flag and requests a rebind. executeBindings later reads and clears the
 * flags under a lock, wraps the model in one reused listener object per row, and sets those
 * listeners on the rows. Each nested listener class stores the fragment and forwards its click to
 * one fragment method.
 */
package com.dalsalin.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.user.BR;
import com.dalsalin.user.R;

/**
 * Binds only the model variable and watches no observable fields, so listeners change only when
 * setModel or invalidateAll runs.
 */
public class FragmentSettingBindingImpl extends FragmentSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps three view ids to fixed slots in the bindings array, for views that carry an id but no
     * binding expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 9 to 11 come after the root and the eight rows in slots 0 to 8, which is why
        // mapBindings is asked for 12 slots.
        sViewsWithIds.put(R.id.app_left, 9);
        sViewsWithIds.put(R.id.app_title, 10);
        sViewsWithIds.put(R.id.app_right, 11);
    }
    /**
     * Root LinearLayout from slot 0; it is kept but never gets a listener.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * Cached listener for aboutSet, created on the first pass with a non-null model and reused
     * after that, so repeated rebinds allocate nothing. The seven fields below follow the same
     * rule for their own fragment methods.
     */
    @Nullable
    private OnClickListenerImpl mModelAboutSetAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mModelHdSetAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mModelMessageSettingAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mModelAnQuanAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl4 mModelHelpSetAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl5 mModelTySettingAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl6 mModelSettingFontSizeAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl7 mModelYingSiAndroidViewViewOnClickListener;
    /**
     * Starts with all bits set so hasPendingBindings is true at once; the constructor's
     * invalidateAll then replaces this with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/

    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 12-slot array, using
        // sViewsWithIds to place slots 9 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 0 observable fields and hands the title bar views to the superclass in the
        // order left image (slot 9), right image (slot 11), title text (slot 10).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to find this view during mapping; each row below gets the
        // same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        // Links this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules the first executeBindings pass, which at this point sees no model and sets
        // null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so earlier bits are dropped, but 0x2 alone
                // still passes the 0x3 mask in executeBindings and forces a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag bit is set, that is from construction or a setModel call until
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
        // Only the model id is accepted, and an object of the wrong type fails in the cast; any
        // other id leaves state unchanged and returns false.
        if (BR.model == variableId) {
            setModel((com.dalsalin.user.ui.SettingFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dalsalin.user.ui.SettingFragment Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets bit 0x1 under the same lock that executeBindings uses to read and clear flags,
            // so a change made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the count passed up is 0), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step; bits that another thread sets after this
        // point stay in mDirtyFlags and cause a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener locals start as null, so a null model leaves every row with a null
        // listener.
        com.dalsalin.user.ui.SettingFragment model = mModel;
        OnClickListenerImpl modelAboutSetAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 modelMessageSettingAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 modelYingSiAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 modelSettingFontSizeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 modelTySettingAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 modelHelpSetAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 modelHdSetAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 modelAnQuanAndroidViewViewOnClickListener = null;

        // Example: after setModel the flags hold 0x1, and 0x1 & 0x3 is 1; after invalidateAll they
        // hold 0x2, and 0x2 & 0x3 is 2. Both cases run this block.
        if ((dirtyFlags & 0x3L) != 0) {



                // setValue is reached only with a non-null model, so each call returns the
                // listener itself. Each cached listener is created once and then pointed at the
                // current fragment.
                if (model != null) {
                    // read model::aboutSet
                    modelAboutSetAndroidViewViewOnClickListener = (((mModelAboutSetAndroidViewViewOnClickListener == null) ? (mModelAboutSetAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelAboutSetAndroidViewViewOnClickListener).setValue(model));
                    // read model::hdSet
                    modelHdSetAndroidViewViewOnClickListener = (((mModelHdSetAndroidViewViewOnClickListener == null) ? (mModelHdSetAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModelHdSetAndroidViewViewOnClickListener).setValue(model));
                    // read model::messageSetting
                    modelMessageSettingAndroidViewViewOnClickListener = (((mModelMessageSettingAndroidViewViewOnClickListener == null) ? (mModelMessageSettingAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mModelMessageSettingAndroidViewViewOnClickListener).setValue(model));
                    // read model::anQuan
                    modelAnQuanAndroidViewViewOnClickListener = (((mModelAnQuanAndroidViewViewOnClickListener == null) ? (mModelAnQuanAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mModelAnQuanAndroidViewViewOnClickListener).setValue(model));
                    // read model::helpSet
                    modelHelpSetAndroidViewViewOnClickListener = (((mModelHelpSetAndroidViewViewOnClickListener == null) ? (mModelHelpSetAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mModelHelpSetAndroidViewViewOnClickListener).setValue(model));
                    // read model::tySetting
                    modelTySettingAndroidViewViewOnClickListener = (((mModelTySettingAndroidViewViewOnClickListener == null) ? (mModelTySettingAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mModelTySettingAndroidViewViewOnClickListener).setValue(model));
                    // read model::settingFontSize
                    modelSettingFontSizeAndroidViewViewOnClickListener = (((mModelSettingFontSizeAndroidViewViewOnClickListener == null) ? (mModelSettingFontSizeAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mModelSettingFontSizeAndroidViewViewOnClickListener).setValue(model));
                    // read model::yingSi
                    modelYingSiAndroidViewViewOnClickListener = (((mModelYingSiAndroidViewViewOnClickListener == null) ? (mModelYingSiAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mModelYingSiAndroidViewViewOnClickListener).setValue(model));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Gives rows 1 to 8 these fragment methods, in order: anQuan, messageSetting, yingSi,
            // settingFontSize, tySetting, aboutSet, helpSet and hdSet. Setting a null listener
            // removes any earlier one.
            this.mboundView1.setOnClickListener(modelAnQuanAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(modelMessageSettingAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(modelYingSiAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(modelSettingFontSizeAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(modelTySettingAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(modelAboutSetAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(modelHelpSetAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(modelHdSetAndroidViewViewOnClickListener);
        }
    }
    /**
     * Holds a SettingFragment and passes each click, with the clicked view, to its aboutSet
     * method. The seven classes below differ only in the method they call.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dalsalin.user.ui.SettingFragment value;
        /**
         * Stores the fragment and returns this, or returns null when given null, so a caller gets
         * no listener for a missing fragment.
         */
        public OnClickListenerImpl setValue(com.dalsalin.user.ui.SettingFragment value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls whichever fragment setValue stored last.
            this.value.aboutSet(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to hdSet.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dalsalin.user.ui.SettingFragment value;
        public OnClickListenerImpl1 setValue(com.dalsalin.user.ui.SettingFragment value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.hdSet(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to messageSetting.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dalsalin.user.ui.SettingFragment value;
        public OnClickListenerImpl2 setValue(com.dalsalin.user.ui.SettingFragment value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.messageSetting(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to anQuan.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.dalsalin.user.ui.SettingFragment value;
        public OnClickListenerImpl3 setValue(com.dalsalin.user.ui.SettingFragment value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.anQuan(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to helpSet.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.dalsalin.user.ui.SettingFragment value;
        public OnClickListenerImpl4 setValue(com.dalsalin.user.ui.SettingFragment value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.helpSet(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to tySetting.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.dalsalin.user.ui.SettingFragment value;
        public OnClickListenerImpl5 setValue(com.dalsalin.user.ui.SettingFragment value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.tySetting(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to settingFontSize.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.dalsalin.user.ui.SettingFragment value;
        public OnClickListenerImpl6 setValue(com.dalsalin.user.ui.SettingFragment value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.settingFontSize(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to yingSi.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.dalsalin.user.ui.SettingFragment value;
        public OnClickListenerImpl7 setValue(com.dalsalin.user.ui.SettingFragment value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.yingSi(arg0);
        }
    }
}
