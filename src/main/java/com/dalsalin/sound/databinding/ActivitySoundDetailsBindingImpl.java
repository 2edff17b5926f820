/*
 * Concrete binding for activity_sound_details: it maps the inflated tree into the view fields and
 * keeps one bound value, the author's header image. sViewsWithIds gives each view with an id a
 * slot in the bindings array that mapBindings fills. Slot 0 is the root and slot 1 the header, and
 * both are found through tags instead of this map. setUserinfo sets dirty bit 0x1 and requests a
 * rebind. executeBindings then clears the flags and loads the header image from the author's
 * hsurl.
 */
package com.dalsalin.sound.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsalin.sound.BR;
import com.dalsalin.sound.R;

public class ActivitySoundDetailsBindingImpl extends ActivitySoundDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here must match the indexes cast in the private constructor. They run
        // from 2 to 23; slots 0 and 1 come from tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_share, 3);
        sViewsWithIds.put(R.id.ll_header, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.ll_renzhen, 7);
        sViewsWithIds.put(R.id.au_name, 8);
        sViewsWithIds.put(R.id.au_sex, 9);
        sViewsWithIds.put(R.id.au_phone, 10);
        sViewsWithIds.put(R.id.au_card, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.tv_content, 13);
        sViewsWithIds.put(R.id.xrecyclerview, 14);
        sViewsWithIds.put(R.id.tv_comment, 15);
        sViewsWithIds.put(R.id.rl_score, 16);
        sViewsWithIds.put(R.id.iv_score, 17);
        sViewsWithIds.put(R.id.tv_sc_count, 18);
        sViewsWithIds.put(R.id.ll_like, 19);
        sViewsWithIds.put(R.id.iv_like, 20);
        sViewsWithIds.put(R.id.tv_like_count, 21);
        sViewsWithIds.put(R.id.rv_commentlist, 22);
        sViewsWithIds.put(R.id.tv_ping_count, 23);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySoundDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the size of the bindings array, covering slots 0 through 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivitySoundDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[22]
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            , (TextView) bindings[21]
            , (TextView) bindings[5]
            , (TextView) bindings[23]
            , (TextView) bindings[18]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[14]
            );
        // The tags on the header and the root were needed only to find those views while mapping.
        // They are reset to null afterwards.
        this.header.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup on the same view can return the
        // existing binding.
        setRootTag(root);
        // Marks flag 1, so the first executeBindings runs even if setUserinfo is never called. The
        // header is then bound with a null URL.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment drops a pending userinfo bit. executeBindings tests the mask
                // 0x3, which covers both flags, so the result is the same.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the userinfo id is recognised; any other id returns false. A value of the wrong
        // type throws ClassCastException at the cast.
        if (BR.userinfo == variableId) {
            setUserinfo((com.dalsalin.basic.bean.SoundInfoBean.AuthorBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserinfo(@Nullable com.dalsalin.basic.bean.SoundInfoBean.AuthorBean Userinfo) {
        this.mUserinfo = Userinfo;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags.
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
            // The flags are copied and cleared under the lock. A setUserinfo that arrives during
            // the rest of this method sets a fresh bit and schedules another pass, so it is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringHsurl = null;
        // Reading the field once makes the null check and getHsurl work on the same object.
        com.dalsalin.basic.bean.SoundInfoBean.AuthorBean userinfo = mUserinfo;

        // The mask 0x3 matches either flag. For example, after setUserinfo the flags are 0x1 and
        // the branch runs; after invalidateAll they are 0x2 and the URL stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (userinfo != null) {
                    // read userinfo.hsurl
                    javaLangStringHsurl = userinfo.getHsurl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs under the same mask as the first check, so the image is loaded exactly when the
            // URL was read, with null if userinfo is null.
            com.dalsalin.basic.adapter.BaseDBRVAdapter.loadStateImg(this.header, javaLangStringHsurl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userinfo
        flag 1 (0x2L): null
    flag mapping end*/
}
