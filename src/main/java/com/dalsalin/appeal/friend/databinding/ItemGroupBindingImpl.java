/*
 * Shows a group's avatar and name from a CreateGroupBean in the item_group layout.
 * setCreateGroupBean stores the bean and sets dirty bit 0x1, invalidateAll sets bit 0x2, and both
 * ask the runtime to rebind. executeBindings takes and clears the bits under the lock and, when
 * either bit is set, reads the group name and the hsurl string, then gives hsurl to the shared
 * header-image loader for the image and sets the name label. The count label gets no data.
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

public class ItemGroupBindingImpl extends ItemGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the count label is listed, at slot 3; slot 0 is the root, 1 the name label and 2
        // the image, as the constructor's casts show.
        sViewsWithIds.put(R.id.tv_name_count, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots cover indices 0 to 3; mapBindings walks the view tree once to fill them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The image, root and name label are the views the binding writes to, so their tags are
        // cleared; setRootTag then links the root to this binding.
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of ORing; a pending 0x1 is dropped, but 0x2 alone passes the
                // 0x3 checks, so both views are still written.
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
        // The variable id is BR.CreateGroupBean, written with a capital C; any other id returns
        // false and changes nothing.
        if (BR.CreateGroupBean == variableId) {
            setCreateGroupBean((com.dalsalin.basic.bean.CreateGroupBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCreateGroupBean(@Nullable com.dalsalin.basic.bean.CreateGroupBean CreateGroupBean) {
        this.mCreateGroupBean = CreateGroupBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on the same capitalised id, then asks the runtime to run a binding
        // pass.
        notifyPropertyChanged(BR.CreateGroupBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock means a set call during the pass sets a new
        // bit and gets its own next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalin.basic.bean.CreateGroupBean createGroupBean = mCreateGroupBean;
        java.lang.String createGroupBeanGroupname = null;
        java.lang.String createGroupBeanHsurl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves both strings null, so the image loader gets a null url and
                // the name label gets empty text.
                if (createGroupBean != null) {
                    // read createGroupBean.groupname
                    createGroupBeanGroupname = createGroupBean.getGroupname();
                    // read createGroupBean.hsurl
                    createGroupBeanHsurl = createGroupBean.getHsurl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image goes through the shared adapter helper, not a framework setter, so how a
            // null or bad hsurl is shown depends on that helper.
            com.dalsalin.basic.adapter.BaseDBRVAdapter.loadHeaderImg(this.image, createGroupBeanHsurl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, createGroupBeanGroupname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): createGroupBean
        flag 1 (0x2L): null
    flag mapping end*/
}
