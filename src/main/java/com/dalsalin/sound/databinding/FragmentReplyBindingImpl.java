/*
 * Runs the fragment_reply binding. It locates the views, records in mDirtyFlags which inputs have
 * changed, and on each pass copies the CommentBean's nickname, hsurl, gmtCreat and content onto
 * the header image and three text views. setBena, also reached through setVariable, stores a bean
 * and sets flag 0x1; invalidateAll sets flag 0x2. Both then schedule executeBindings through
 * requestRebind. executeBindings takes and clears the flags under the lock, then reads the bean
 * once and writes all four views together when either flag is set.
 */
package com.dalsalin.sound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.sound.BR;
import com.dalsalin.sound.R;

public class FragmentReplyBindingImpl extends FragmentReplyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 8 come from view ids. mapBindings fills slots 1 to 4 through the views'
        // layout tags, and slot 0 holds the root, which gives the 9 slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_header, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.recyclerView_list, 7);
        sViewsWithIds.put(R.id.tv_comment, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is one more than the highest slot index, 8. A smaller array would leave no slot for
        // tv_comment.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // header, mboundView2 to mboundView4 and the root carried layout tags that were used only
        // to find them. Each tag is cleared here.
        this.header.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass fills the views even if setBena is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is replaced by 0x2.
                // executeBindings tests the mask 0x3 and reads mBena in either case, so the views
                // are still updated.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value, so a binding that has
            // never run reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // On a matching id, variable is cast to CommentBean, so a value of another type throws
        // ClassCastException here.
        if (BR.bena == variableId) {
            setBena((com.dalsalin.basic.bean.CommentBean) variable);
        }
        else {
            // For any other id, false tells the caller that this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setBena(@Nullable com.dalsalin.basic.bean.CommentBean Bena) {
        // The bean is stored before the flag is set, so the pass this call schedules reads the new
        // bean.
        this.mBena = Bena;
        synchronized(this) {
            // OR keeps a flag that is already pending, such as 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for BR.bena are told of the change before the rebind is requested.
        notifyPropertyChanged(BR.bena);
        // requestRebind schedules a pass instead of running it now. Several setBena calls made
        // before that pass lead to a single pass that uses the last bean.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever marks this binding dirty, because the bean
        // itself is not observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under one lock means a setBena that arrives during the
            // pass sets a new flag and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String bena5HeaderTvUserName = null;
        com.dalsalin.basic.bean.CommentBean bena = mBena;
        String bena5Hsurl = null;
        java.lang.String bena5GmtCreat = null;
        java.lang.String bena5Content = null;

        // 0x3 covers both flags: setBena alone gives 0x1 & 0x3 = 1, and invalidateAll alone gives
        // 0x2 & 0x3 = 2. Both results are non-zero, so either path reaches the reads below.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the four locals keep their null values, and those nulls are
                // still passed on to the views below.
                if (bena != null) {
                    // read bena.nickname
                    bena5HeaderTvUserName = bena.getNickname();
                    // read bena.hsurl
                    bena5Hsurl = bena.getHsurl();
                    // read bena.gmtCreat
                    bena5GmtCreat = bena.getGmtCreat();
                    // read bena.content
                    bena5Content = bena.getContent();
                }
        }
        // The same mask controls the writes, so a pass that reads the bean also writes all four
        // views.
        if ((dirtyFlags & 0x3L) != 0) {

            // hsurl goes to BaseDBRVAdapter.loadStateImg with the header, and gmtCreat goes to
            // loadTime with mboundView3. nickname and content are set as plain text.
            com.dalsalin.basic.adapter.BaseDBRVAdapter.loadStateImg(this.header, bena5Hsurl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bena5HeaderTvUserName);
            com.dalsalin.basic.adapter.BaseDBRVAdapter.loadTime(this.mboundView3, bena5GmtCreat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, bena5Content);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bena
        flag 1 (0x2L): null
    flag mapping end*/
}
