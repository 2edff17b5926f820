/*
 * Concrete binding for fragment_im_people_info that maps its views once and writes the UserInfo
 * held in mBean into two text views. setBean, called directly or through setVariable with the bean
 * id, stores the object, sets dirty flag 0x1 and requests a rebind. executeBindings later takes
 * and clears the flags and, if the bean flag or the full-invalidate flag 0x2 is set, puts the
 * nickname into tvUsername and a fixed prefix followed by the userid into tvUserid. The flags are
 * only read or written while holding the binding's own lock.
 */
package com.dalsalin.appeal.friend.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.appeal.friend.BR;
import com.dalsalin.appeal.friend.R;

public class FragmentImPeopleInfoBindingImpl extends FragmentImPeopleInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2, which become tvUsername and tvUserid, are not in this id table; those two
        // views are the ones whose tags are cleared after mapping.
        sViewsWithIds.put(R.id.hsurl, 3);
        sViewsWithIds.put(R.id.tv_area, 4);
        sViewsWithIds.put(R.id.ll_inm, 5);
        sViewsWithIds.put(R.id.tv_qianming, 6);
        sViewsWithIds.put(R.id.rl_switch_block_groupmsg, 7);
        sViewsWithIds.put(R.id.check_closetip, 8);
        sViewsWithIds.put(R.id.line1, 9);
        sViewsWithIds.put(R.id.tv_beizhu, 10);
        sViewsWithIds.put(R.id.line2, 11);
        sViewsWithIds.put(R.id.tv_more_message, 12);
        sViewsWithIds.put(R.id.tv_toushu, 13);
        sViewsWithIds.put(R.id.line3, 14);
        sViewsWithIds.put(R.id.tv_tuijian, 15);
        sViewsWithIds.put(R.id.line4, 16);
        sViewsWithIds.put(R.id.ll_im, 17);
        sViewsWithIds.put(R.id.ll_shipin, 18);
        sViewsWithIds.put(R.id.btn_add_friends, 19);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public FragmentImPeopleInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: 0 for the root and 1 to 19 for the other views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentImPeopleInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: tvUserid comes second to last from slot 2
        // and tvUsername last from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (android.widget.CheckBox) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the root and the two bound text views once mapping no longer needs
        // them.
        this.mboundView0.setTag(null);
        this.tvUserid.setTag(null);
        this.tvUsername.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2, listed as null in the mapping, means rebind everything; it differs from the
            // bean flag 0x1, and the 0x3 mask in executeBindings covers both.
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
        // Only the bean id is handled; for any other id nothing is stored and the result is false.
        if (BR.bean == variableId) {
            setBean((com.dalsalin.basic.bean.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.dalsalin.basic.bean.UserInfo Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR-ing 0x1 keeps a pending 0x2; notifyPropertyChanged then informs bean listeners,
            // and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so there is
        // nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setBean call during the pass sets
        // 0x1 again and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanNicknameTvUsernameJavaLangStringBeanUseridTvUseridAndroidStringUseridS = null;
        // mBean is read once into a local, so this pass uses one object throughout even if setBean
        // runs meanwhile.
        com.dalsalin.basic.bean.UserInfo bean = mBean;
        java.lang.String beanUseridS = null;
        java.lang.String beanNickname = null;

        // Mask 0x3 covers both flags; after construction the flags are 0x2, so the first pass
        // writes the views even if no bean was ever set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean both values stay null, so tvUsername gets null text and
                // tvUserid gets the prefix followed by "null", because Java string concatenation
                // renders null that way; a userid of "12345" yields the prefix followed by
                // "12345".
                if (bean != null) {
                    // read bean.nickname
                    beanNickname = bean.getNickname();
                    // read bean.userid
                    beanUseridS = bean.getUserid();
                }


                // read ("道来号：") + (bean.userid)
                beanNicknameTvUsernameJavaLangStringBeanUseridTvUseridAndroidStringUseridS = ("道来号：") + (beanUseridS);
        }
        // The same mask guards the view writes, which go through TextViewBindingAdapter.setText;
        // it skips the write when the text is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserid, beanNicknameTvUsernameJavaLangStringBeanUseridTvUseridAndroidStringUseridS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, beanNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
