/*
 * Implements ActivityUserInfoBinding. The constructor resolves every view of activity_user_info
 * into a bindings array through mapBindings and hands them to the superclass. It tracks changes in
 * a long bit set: bit 0x1 marks that userinfo changed, and bit 0x2 forces a full pass. setUserinfo
 * and invalidateAll set bits and call requestRebind. executeBindings then takes and clears the
 * bits under the instance lock and writes userinfo.userid into tvDalsalinHao. That text is the
 * only binding expression. No observable fields are watched, so changes inside the UserInfo object
 * are only shown after setUserinfo or invalidateAll is called again.
 */
package com.dalsalin.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.user.BR;
import com.dalsalin.user.R;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1 are not listed here; they
        // hold the root and tvDalsalinHao, the two views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_left, 2);
        sViewsWithIds.put(R.id.app_title, 3);
        sViewsWithIds.put(R.id.ll_header, 4);
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.ll_daohao, 6);
        sViewsWithIds.put(R.id.ll_nicheng, 7);
        sViewsWithIds.put(R.id.tv_nicheng, 8);
        sViewsWithIds.put(R.id.ll_erweima, 9);
        sViewsWithIds.put(R.id.ll_gxqm, 10);
        sViewsWithIds.put(R.id.tv_qianming, 11);
        sViewsWithIds.put(R.id.ll_more, 12);
        sViewsWithIds.put(R.id.ll_shop_address, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, covering slots 0 through 13 in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange always returning false. The casts follow
        // the superclass parameter order, not slot order: for example, header is slot 5 but the
        // third view argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDalsalinHao.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then sets bit 0x2, so
        // the first pass writes the text even while mUserinfo is still null.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops any pending 0x1 bit. This loses nothing,
                // because executeBindings tests the mask 0x3, so either bit triggers the same full
                // update.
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
        // Ids other than BR.userinfo are ignored and return false, which tells callers this layout
        // has no such variable.
        if (BR.userinfo == variableId) {
            setUserinfo((com.dalsalin.basic.bean.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserinfo(@Nullable com.dalsalin.basic.bean.UserInfo Userinfo) {
        // The field is written outside the lock. executeBindings reads mUserinfo only after taking
        // the flags, so it sees this value at least by the next pass that requestRebind schedules.
        this.mUserinfo = Userinfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userinfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setUserinfo arriving during this pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalin.basic.bean.UserInfo userinfo = mUserinfo;
        java.lang.String userinfoUserid = null;

        // Example: setUserinfo(null) sets 0x1, and 0x1 & 0x3 is nonzero, but userinfo is null, so
        // userinfoUserid stays null and the text is set from null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (userinfo != null) {
                    // read userinfo.userid
                    userinfoUserid = userinfo.getUserid();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDalsalinHao, userinfoUserid);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userinfo
        flag 1 (0x2L): null
    flag mapping end*/
}
