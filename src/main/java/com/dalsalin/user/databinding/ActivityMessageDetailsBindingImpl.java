/*
 * Shows one MessageBean in the message details layout. setBean stores the bean, sets a dirty bit
 * and schedules a rebind. executeBindings later copies the bean's avatar URL, nickname, creation
 * time, title and content into five views. Bit 0x1 marks a new bean and bit 0x2 a full
 * invalidation, and either one leads to the same full update. The views are reached through their
 * binding tags rather than by id.
 */
package com.dalsalin.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.user.BR;

public class ActivityMessageDetailsBindingImpl extends ActivityMessageDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed; mapBindings fills slots 0 to 5 from the views' binding tags, with
        // slot 0 as the root.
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

    public ActivityMessageDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMessageDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        // Runs after the field initializer, so the all-ones flags become 0x2. The first
        // executeBindings then fills every view, even if no bean was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the bean id is accepted; any other id returns false and nothing is stored.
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
        // Sets bit 0x1 under the same lock that executeBindings uses. Listeners of BR.bean are
        // then told, and a rebind is scheduled.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so edits made inside the bean after setBean appear
        // only after another setBean or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock. A setBean arriving during the update
        // sets its bit again and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanGetMtitle = null;
        com.dalsalin.basic.bean.MessageBean bean = mBean;
        java.lang.String beanGetHsurl = null;
        java.lang.String stringValueTime = null;
        java.lang.String beanGetContent = null;
        java.lang.String beanGetNickname = null;
        java.lang.String beanGetGmtCreat = null;

        // Mask 0x3 covers both bits. For example, right after construction the flags are 0x2, and
        // 0x2 & 0x3 is non-zero, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every value stays null, and the time text becomes the fixed
                // label followed by the word null, because Java string concatenation writes null
                // that way.
                if (bean != null) {
                    // read bean.mtitle
                    beanGetMtitle = bean.getMtitle();
                    // read bean.hsurl
                    beanGetHsurl = bean.getHsurl();
                    // read bean.content
                    beanGetContent = bean.getContent();
                    // read bean.nickname
                    beanGetNickname = bean.getNickname();
                    // read bean.gmtCreat
                    beanGetGmtCreat = bean.getGmtCreat();
                }


                // read ("时间:") + (bean.gmtCreat)
                stringValueTime = ("时间:") + (beanGetGmtCreat);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar URL goes through loadStateImg, while the other four views receive plain
            // text.
            com.dalsalin.basic.adapter.BaseDBRVAdapter.loadStateImg(this.mboundView1, beanGetHsurl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanGetNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanGetMtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanGetContent);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
