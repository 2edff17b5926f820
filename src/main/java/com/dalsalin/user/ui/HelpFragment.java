/*
 * Opens customer service through IntentUtils.startKefu and then finishes the host activity at
 * once, so this screen's own layout is barely shown, if at all.
 */
package com.dalsalin.user.ui;

import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.utils.IntentUtils;
import com.dalsalin.user.R;
import com.dalsalin.user.databinding.FragmentHelpBinding;

@Deprecated
public class HelpFragment extends BaseNoModelFragment<FragmentHelpBinding> {


    @Override
    protected int onCreate() {
        return R.layout.fragment_help;
    }

    @Override
    protected void initView() {
        // Customer service is started before the host activity is finished.
        IntentUtils.startKefu(getActivity());
        activity.finish();
    }

    @Override
    protected void initData() {

    }
}
