/*
 * Implements the item_frg_follow_old binding. It locates the layout's views once and keeps a bit
 * mask recording which inputs changed. On each rebind it copies fields of the bound SoundInfoBean
 * into four text views and into the visibility of two follow labels. Setters set a dirty bit and
 * request a rebind. ViewDataBinding later calls executeBindings, which reads and clears the mask
 * under the object lock and then writes the views when the bean bit or the invalidate-all bit is
 * set.
 */
package com.dalsalin.sound.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsalin.sound.BR;
import com.dalsalin.sound.R;

public class ItemFrgFollowOldBindingImpl extends ItemFrgFollowOldBinding {

    /**
     * There are no included layouts, so mapBindings resolves nothing extra.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 7 to 20 of the bindings array. Slots 0 to 6 hold the root and the
        // views that carry binding expressions, which is why 21 slots are mapped below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_header, 7);
        sViewsWithIds.put(R.id.circleimage, 8);
        sViewsWithIds.put(R.id.name, 9);
        sViewsWithIds.put(R.id.tv_type, 10);
        sViewsWithIds.put(R.id.time, 11);
        sViewsWithIds.put(R.id.jiajie, 12);
        sViewsWithIds.put(R.id.re_content, 13);
        sViewsWithIds.put(R.id.iv_image4, 14);
        sViewsWithIds.put(R.id.iv_video, 15);
        sViewsWithIds.put(R.id.nineTestlayout, 16);
        sViewsWithIds.put(R.id.ll_share, 17);
        sViewsWithIds.put(R.id.ll_pinglun, 18);
        sViewsWithIds.put(R.id.ll_xihuan, 19);
        sViewsWithIds.put(R.id.iv_like, 20);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * These private text views sit at slots 3 to 6. executeBindings writes the title, then the
     * share, noise and up counts into them, in that order.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * Entry point used when the layout is inflated: mapBindings walks the root once and returns
     * the 21-slot view array that the private constructor unpacks.
     */
    public ItemFrgFollowOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Each index cast here must match the slot given in sViewsWithIds or in the layout's tags; a
     * mismatch throws ClassCastException or hands the wrong view to a field. The zero tells the
     * base class there are no observable fields.
     */
    private ItemFrgFollowOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (com.dalsalin.basic.view.NineGridTestLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        // Clearing the binding tags on the bound views gives those tags back to the app. The root
        // then gets the tag that lets DataBindingUtil.getBinding find this object from the view.
        this.llItem.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvGuzhu.setTag(null);
        this.tvNotGuanzhu.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the views are filled even before any setter runs; with no bean
        // yet, the counts show as "0".
        invalidateAll();
    }

    /**
     * Sets only the 0x4 all-dirty bit. executeBindings treats it like a bean change because its
     * mask 0x6 covers both bits.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still waiting to be cleared by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic BR id to the typed setter. A value of the wrong type throws
     * ClassCastException. An unknown id returns false, so the caller can tell this layout does not
     * declare that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.ther == variableId) {
            setTher((com.dalsalin.basic.bean.SoundInfoBean.AuthorBean) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.dalsalin.basic.bean.SoundInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the author and nothing more: no dirty bit, property notification or rebind follows.
     * The ther bit 0x1 also lies outside executeBindings' mask, so a change to ther alone leaves
     * the views as they are.
     */
    public void setTher(@Nullable com.dalsalin.basic.bean.SoundInfoBean.AuthorBean Ther) {
        this.mTher = Ther;
    }

    /**
     * Stores the bean, sets bit 0x2, notifies listeners of BR.bean and schedules a rebind. The
     * views change on the next executeBindings, not inside this call.
     */
    public void setBean(@Nullable com.dalsalin.basic.bean.SoundInfoBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change can arrive here that needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copying and zeroing the mask inside the lock means a setter that runs while the views are
     * being written sets a fresh bit. That bit triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/expression variables
        com.dalsalin.basic.bean.SoundInfoBean bean = mBean;
        // 0x6 selects the bean bit 0x2 and the invalidate bit 0x4. A pass with only 0x1 set reads
        // nothing and writes nothing.
        long bindingDirtyFlags = dirtyFlags & 0x6L;
        java.lang.String beanAuthorUserid = null;
        java.lang.String beanStringSharecount = null;
        java.lang.String beanStringNoisecount = null;
        java.lang.String beanStringUpcount = null;
        int beanSharecount = 0;
        boolean beanShow = false;
        int beanShowVisibleGone = 0;
        java.lang.String beanIsfollow = null;
        int beanNoisecount = 0;
        com.dalsalin.basic.bean.SoundInfoBean.AuthorBean beanAuthor = null;
        int beanUpcount = 0;
        java.lang.String beanTitle = null;
        int beanShowGoneVisible = 0;

        if (bindingDirtyFlags != 0) {


            // With a null bean, every count stays 0 and the title, isfollow and author stay null.
            // The three count views then show "0" and the title view gets null text.
            if (bean != null) {
                // read bean.sharecount
                beanSharecount = bean.getSharecount();
                // read bean.isfollow
                beanIsfollow = bean.getIsfollow();
                // read bean.noisecount
                beanNoisecount = bean.getNoisecount();
                // read bean.author
                beanAuthor = bean.getAuthor();
                // read bean.upcount
                beanUpcount = bean.getUpcount();
                // read bean.title
                beanTitle = bean.getTitle();
            }


            // read String.valueOf(bean.sharecount)
            beanStringSharecount = java.lang.String.valueOf(beanSharecount);
            // The author can be null even when the bean is not; userid then reaches isShow as
            // null.
            if (beanAuthor != null) {
                // read bean.author.userid
                beanAuthorUserid = beanAuthor.getUserid();
            }
            // read String.valueOf(bean.noisecount)
            beanStringNoisecount = java.lang.String.valueOf(beanNoisecount);
            // read String.valueOf(bean.upcount)
            beanStringUpcount = java.lang.String.valueOf(beanUpcount);

            // isShow decides which follow label appears: true hides tvGuzhu and shows
            // tvNotGuanzhu, false does the reverse. After each pass one label is visible and the
            // other is gone.
            beanShow = com.dalsalin.basic.utils.DataUtils.isShow(beanAuthorUserid, beanIsfollow);
            beanShowGoneVisible = beanShow ? android.view.View.GONE : android.view.View.VISIBLE;
            beanShowVisibleGone = beanShow ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: a bean with sharecount 12, noisecount 0 and upcount 5 puts "12", "0" and
            // "5" into views 4, 5 and 6.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanStringSharecount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanStringNoisecount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, beanStringUpcount);
            this.tvGuzhu.setVisibility(beanShowGoneVisible);
            this.tvNotGuanzhu.setVisibility(beanShowVisibleGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ther
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
