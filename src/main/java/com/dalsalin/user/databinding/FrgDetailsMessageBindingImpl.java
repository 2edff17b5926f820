/*
 * Shows a MessageBean in a details layout: hsurl goes to a circular image through
 * BaseDBRVAdapter.loadStateImg, and nickname, content, gmtCreat and mtitle go to four TextViews.
 * setBean stores the bean and sets dirty bit 0x1, and invalidateAll sets bit 0x2. Either one makes
 * the next executeBindings pass read all five values and push them to the views. When the bean is
 * null, null is passed to all five setters.
 */
package com.dalsalin.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.user.BR;

public class FrgDetailsMessageBindingImpl extends FrgDetailsMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id-only views are needed: all six slots hold the root or a view with a binding
        // expression.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FrgDetailsMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root LinearLayout in slot 0 and the five bound views in slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FrgDetailsMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Registers zero observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag each view carried for mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 mask in executeBindings, so every view is rebound.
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
        // Only the bean id is handled; any other id returns false and changes nothing.
        if (BR.bean == variableId) {
            setBean((com.dalsalin.basic.bean.MessageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.dalsalin.basic.bean.MessageBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Marks the bean as changed under the lock that executeBindings uses to read and clear
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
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
            // Takes a snapshot of the flags and clears them in one locked step; any later setBean
            // sets a bit again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalin.basic.bean.MessageBean bean = mBean;
        java.lang.String beanMtitle = null;
        java.lang.String beanNickname = null;
        java.lang.String beanHsurl = null;
        java.lang.String beanGmtCreat = null;
        java.lang.String beanContent = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // For a null bean, all five values stay null.
                if (bean != null) {
                    // read bean.mtitle
                    beanMtitle = bean.getMtitle();
                    // read bean.nickname
                    beanNickname = bean.getNickname();
                    // read bean.hsurl
                    beanHsurl = bean.getHsurl();
                    // read bean.gmtCreat
                    beanGmtCreat = bean.getGmtCreat();
                    // read bean.content
                    beanContent = bean.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image comes from hsurl; text views 2 to 5 get nickname, content, gmtCreat and
            // mtitle, in that order.
            com.dalsalin.basic.adapter.BaseDBRVAdapter.loadStateImg(this.mboundView1, beanHsurl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanGmtCreat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanMtitle);
        }
    }
}
