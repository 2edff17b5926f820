/*
 * Shows a group name from a MoreInfoMessage.ReturnDataBean in the item_group1 layout. setBean
 * stores the bean and sets dirty bit 0x1, invalidateAll sets bit 0x2, and both ask the runtime to
 * rebind. executeBindings takes and clears the bits under the lock and, when either bit is set,
 * copies the bean's group name into tvName. The image and the count label are only held as
 * references and get no data here.
 */
package com.dalsalin.appeal.friend.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.appeal.friend.BR;
import com.dalsalin.appeal.friend.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemGroup1BindingImpl extends ItemGroup1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views with ids but no data, at slots 2 and 3; slot 0 is the root layout and slot 1
        // the name label, as the constructor's casts show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name_count, 2);
        sViewsWithIds.put(R.id.image, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemGroup1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots cover indices 0 to 3; mapBindings walks the view tree once to fill them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGroup1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root and tvName have tags cleared, since they are the views the binding tracks;
        // setRootTag then links the root to this binding.
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of ORing; that drops a pending 0x1, but 0x2 alone passes the
                // 0x3 check, so the name is still written.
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
        // Any variable id other than bean returns false and changes nothing; a value of the wrong
        // type throws ClassCastException.
        if (BR.bean == variableId) {
            setBean((com.dalsalin.basic.bean.MoreInfoMessage.ReturnDataBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.dalsalin.basic.bean.MoreInfoMessage.ReturnDataBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners that bean changed, then asks the runtime to run a binding pass.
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
        // Taking and zeroing the bits under the lock means a setBean during the pass sets a new
        // bit and gets its own next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalin.basic.bean.MoreInfoMessage.ReturnDataBean bean = mBean;
        java.lang.String beanGroupname = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves beanGroupname null, so the name label is set to empty text.
                if (bean != null) {
                    // read bean.groupname
                    beanGroupname = bean.getGroupname();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanGroupname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
