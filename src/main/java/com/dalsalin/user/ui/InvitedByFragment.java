/*
 * Deprecated invite-code screen with a back button and a save button over an input field; both
 * buttons close the host activity.
 */
package com.dalsalin.user.ui;

import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.user.R;
import com.dalsalin.user.databinding.FragmentInvitedByBinding;

@Deprecated
public class InvitedByFragment extends BaseNoModelFragment<FragmentInvitedByBinding> {


    @Override
    protected int onCreate() {
        return R.layout.fragment_invited_by;
    }


    @Override
    protected void initView() {
        // The back button finishes the whole host activity, not just this fragment.
        dataBinding.appLeft.setOnClickListener(view -> activity.finish());
        dataBinding.btSave.setOnClickListener(view -> {
            String invitCode = dataBinding.etInput.getText().toString().trim();
            activity.finish();

        });
    }

    @Override
    protected void initData() {

    }


}
