/*
 * Shows one request entry as a single line of text, built from the bean's nickname and content.
 * setBean stores the bean, marks bit 0x1 and requests a rebind, and invalidateAll marks bit 0x2.
 * executeBindings takes and clears the flags, recomputes the text if either bit was set, and
 * writes it to the one text view. The flag word is shared by these methods and guarded by the
 * object's lock.
 */
package com.dalsalin.appeal.friend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsalin.appeal.friend.BR;

public class AdapterVerificationBindingImpl extends AdapterVerificationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is used: the bindings array holds just the root and the text view.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public AdapterVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is the text view that receives the combined nickname and content.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation, separate from bit 0x1 for the bean, so the
                // text is rebuilt even if no bean was ever set.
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
        // Only the bean variable is accepted; any other id leaves variableSet false, so the caller
        // can tell the id was not handled here.
        if (BR.bean == variableId) {
            setBean((com.dalsalin.basic.bean.RequestPeoBean.RequestContentsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.dalsalin.basic.bean.RequestPeoBean.RequestContentsBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Sets the bean bit under the lock before the rebind is requested, so the pending pass
            // sees the change.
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
            // Takes and clears the flags in one locked step; a setBean call after this point
            // leaves its own bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String currentStringNullAndNicknameAnd;
        String beanNickname = null;
        com.dalsalin.basic.bean.RequestPeoBean.RequestContentsBean bean = mBean;
        java.lang.String beanContent = null;

        String currentStringNullAndNickname;
        String currentString = null;

        // Either bit in mask 0x3 forces a rebuild. With flags 0x2 alone, the current bean is still
        // read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean both parts stay null, and string concatenation gives
                // "null:null". With nickname "x1" and content "ok" the text is "x1:ok".
                if (bean != null) {
                    // read bean.nickname
                    beanNickname = bean.getNickname();
                    // read bean.content
                    beanContent = bean.getContent();
                }


                // read (bean.nickname) + (":")
                currentStringNullAndNickname = (beanNickname) + (":");
                // read ((bean.nickname) + (":")) + (bean.content)
                currentStringNullAndNicknameAnd = (currentStringNullAndNickname) + (beanContent);
            currentString = currentStringNullAndNicknameAnd;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The text is set only when a flag was set, so a pass with no flags leaves it
            // untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, currentString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
