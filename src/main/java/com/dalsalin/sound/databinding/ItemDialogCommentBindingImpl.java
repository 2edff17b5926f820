/*
 * Concrete binding for item_dialog_comment that shows a CommentBean's nickname and content in two
 * text views and defers view updates through dirty bits. The constructor finds every needed view
 * once via mapBindings, hands the ones with ids to the superclass and keeps the rest, then calls
 * invalidateAll so the first pass binds everything. setCommentBena records bit 0x1 and asks for a
 * rebind; ViewDataBinding later runs executeBindings, which takes and clears the bits under the
 * object lock and rewrites both texts.
 */
package com.dalsalin.sound.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsalin.sound.BR;
import com.dalsalin.sound.R;

public class ItemDialogCommentBindingImpl extends ItemDialogCommentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 1 to 5 must match the casts
        // in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.ll_message, 2);
        sViewsWithIds.put(R.id.recyclerView_list, 3);
        sViewsWithIds.put(R.id.relay_content, 4);
        sViewsWithIds.put(R.id.tv_reply, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemDialogCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size, covering slots 0 to 7, including the three views that have no entry
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemDialogCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Slots 0, 6 and 7 have no entry in sViewsWithIds, so they stay private here rather than
        // becoming public fields; 6 and 7 receive the bean's texts.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value with bit 0x2; the
                // 0x3 mask in executeBindings includes it, so a full pass runs even when no bean
                // was set.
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
        // Any id other than BR.CommentBena returns false so callers know this layout has no such
        // variable; a value of another type fails the cast.
        if (BR.CommentBena == variableId) {
            setCommentBena((com.dalsalin.basic.bean.CommentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCommentBena(@Nullable com.dalsalin.basic.bean.CommentBean CommentBena) {
        this.mCommentBena = CommentBena;
        synchronized(this) {
            // OR keeps any bit already pending, such as 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.CommentBena);
        // Only schedules executeBindings; the views change on the next binding pass, not in this
        // call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so a setter running during the pass leaves its bit for the
        // next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String v0 = null;
        java.lang.String v1 = null;
        com.dalsalin.basic.bean.CommentBean commentBena = mCommentBena;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero; the bean
        // is still null, so v0 and v1 stay null and setText is called with null for both views.
        if ((dirtyFlags & 0x3L) != 0) {
            if (commentBena != null) {
                // read commentBena.nickname
                v0 = commentBena.getNickname();
                // read commentBena.content
                v1 = commentBena.getContent();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, v0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, v1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): CommentBena
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
