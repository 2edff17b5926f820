/*
 * Binds a SoundInfoBean to the item_frg_follow views. It fills three unnamed text views and
 * tvUpcount with the title and counts, and switches which one of tvGuzhu and tvNotGuanzhu is
 * visible. Its shared state is one dirty-flag word guarded by synchronized(this). invalidateAll
 * and setBean set bits in it and request a rebind; executeBindings later takes and clears the
 * word, reads the bean, formats the counts as strings and writes them to the views. setTher only
 * stores its value.
 */
package com.dalsalin.sound.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.sound.BR;
import com.dalsalin.sound.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemFrgFollowBindingImpl extends ItemFrgFollowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array that mapBindings fills; slots 7 to 25
     * come from this table. Slots 0 to 6 belong to the root llItem and the views located through
     * their binding tags, which is why they are absent here and why the constructor clears their
     * tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_header, 7);
        sViewsWithIds.put(R.id.circleimage, 8);
        sViewsWithIds.put(R.id.name, 9);
        sViewsWithIds.put(R.id.tv_type, 10);
        sViewsWithIds.put(R.id.jiajie, 11);
        sViewsWithIds.put(R.id.time, 12);
        sViewsWithIds.put(R.id.re_content, 13);
        sViewsWithIds.put(R.id.iv_image4, 14);
        sViewsWithIds.put(R.id.iv_video, 15);
        sViewsWithIds.put(R.id.ll_one, 16);
        sViewsWithIds.put(R.id.iv_one, 17);
        sViewsWithIds.put(R.id.ll_two, 18);
        sViewsWithIds.put(R.id.iv_thw_1, 19);
        sViewsWithIds.put(R.id.iv_thw_2, 20);
        sViewsWithIds.put(R.id.iv_thw_3, 21);
        sViewsWithIds.put(R.id.ll_share, 22);
        sViewsWithIds.put(R.id.ll_pinglun, 23);
        sViewsWithIds.put(R.id.ll_xihuan, 24);
        sViewsWithIds.put(R.id.iv_like, 25);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemFrgFollowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the size of the bindings array, one more than the highest slot index used, 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast takes one slot: for example, slot 8 is circleimage from the id table and slot 0 is
     * the root llItem. The 0 tells the parent constructor that no local fields are observed, which
     * matches onFieldChange returning false.
     */
    private ItemFrgFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // The tag markers used to find the bound views are cleared once they have been read, and
        // setRootTag then records this binding on the root view.
        this.llItem.setTag(null);
        // The views for title, share count and noise count have no id, so these private fields are
        // the only handle to them.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvGuzhu.setTag(null);
        this.tvNotGuanzhu.setTag(null);
        this.tvUpcount.setTag(null);
        setRootTag(root);
        // Starting dirty makes the first executeBindings pass fill every bound view, even before
        // any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x6 mask tested in executeBindings, so the next pass
                // rewrites all six bound views. Plain assignment rather than OR replaces any bits
                // set earlier.
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules a pass that runs executeBindings, so several changes made before
        // it runs collapse into one refresh.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the initial state set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id for callers that set variables generically. It returns false for an id
     * this layout does not declare, and a value of the wrong type makes the cast throw
     * ClassCastException.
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
     * Stores the value for getTher only: no dirty bit is set and no rebind is requested, so this
     * call alone changes no view.
     */
    public void setTher(@Nullable com.dalsalin.basic.bean.SoundInfoBean.AuthorBean Ther) {
        this.mTher = Ther;
    }
    public void setBean(@Nullable com.dalsalin.basic.bean.SoundInfoBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // 0x2 is the bean bit; OR keeps any other bits already pending.
            mDirtyFlags |= 0x2L;
        }
        // Listeners registered on this binding hear about the bean change first, then the view
        // refresh is scheduled.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setBean that runs during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when mBean is null: each count stays 0 and becomes "0" through
        // String.valueOf, and the title and author values stay null.
        int beanNoisecount = 0;
        com.dalsalin.basic.bean.SoundInfoBean Bean = mBean;
        com.dalsalin.basic.bean.SoundInfoBean.AuthorBean beanAuthor = null;
        java.lang.String beanTitle = null;
        int beanSharecount = 0;
        java.lang.String beanSharecounttoString = null;
        java.lang.String beanNoisecounttoString = null;
        int beanUpcount = 0;
        java.lang.String beanUpcounttoString = null;
        java.lang.String beanAuthorUserid = null;
        java.lang.String beanIsfollow = null;
        boolean dataUtilsIsShow = false;
        int dataUtilsIsShowViewGONEViewVISIBLE = 0;
        int dataUtilsIsShowViewVISIBLEViewGONE = 0;

        // Example: after setBean alone, dirtyFlags is 0x2 and 0x2 & 0x6 = 0x2, so this block runs.
        // After invalidateAll it is 0x4 and 0x4 & 0x6 = 0x4, so it also runs.
        if ((dirtyFlags & 0x6L) != 0) {



                // Each getter is read once per pass, so every view in a pass reflects the same
                // bean state.
                if (Bean != null) {
                    // read bean.noisecount
                    beanNoisecount = Bean.getNoisecount();
                    // read bean.title
                    beanTitle = Bean.getTitle();
                    // read bean.sharecount
                    beanSharecount = Bean.getSharecount();
                    // read bean.upcount
                    beanUpcount = Bean.getUpcount();
                    // read bean.author
                    beanAuthor = Bean.getAuthor();
                    // read bean.isfollow
                    beanIsfollow = Bean.getIsfollow();
                }


                // read String.valueOf(bean.sharecount)
                beanSharecounttoString = java.lang.String.valueOf(beanSharecount);
                // read String.valueOf(bean.noisecount)
                beanNoisecounttoString = java.lang.String.valueOf(beanNoisecount);
                // read String.valueOf(bean.upcount)
                beanUpcounttoString = java.lang.String.valueOf(beanUpcount);
                // With no author, beanAuthorUserid stays null, and that null is still passed to
                // DataUtils.isShow together with the isfollow value.
                if (beanAuthor != null) {
                    // read bean.author.userid
                    beanAuthorUserid = beanAuthor.getUserid();
                }


                // read com.dalsalin.basic.utils.DataUtils.isShow(bean.author.userid, bean.isfollow)
                dataUtilsIsShow = com.dalsalin.basic.utils.DataUtils.isShow(beanAuthorUserid, beanIsfollow);
            if((dirtyFlags & 0x6L) != 0) {
                if(dataUtilsIsShow) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


            // read dataUtilsIsShow ? View.GONE : View.VISIBLE
            dataUtilsIsShowViewGONEViewVISIBLE = dataUtilsIsShow ? android.view.View.GONE : android.view.View.VISIBLE;
            // read dataUtilsIsShow ? View.VISIBLE : View.GONE
            dataUtilsIsShowViewVISIBLEViewGONE = dataUtilsIsShow ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The same mask as the read block, so views are written only in passes where the bean
        // values were read.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanTitle);
            // A share count of 12, for example, arrives here as the string "12".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanSharecounttoString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanNoisecounttoString);
            // When isShow is true, tvGuzhu becomes GONE and tvNotGuanzhu VISIBLE; when false, the
            // reverse. In each pass exactly one of the two is visible.
            this.tvGuzhu.setVisibility(dataUtilsIsShowViewGONEViewVISIBLE);
            this.tvNotGuanzhu.setVisibility(dataUtilsIsShowViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpcount, beanUpcounttoString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
