/*
 * Deprecated settings page with five switches, each mirroring one flag stored through IMsUtils.
 * Each switch is set from its getter when the view is built. Each click writes that switch's
 * current state back through the matching setter.
 */
package com.dalsalin.user.ui;

import android.view.View;

import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.utils.IMsUtils;
import com.dalsalin.user.R;
import com.dalsalin.user.databinding.FragmentAddWayBinding;

@Deprecated
public class AddWayFragment extends BaseNoModelFragment<FragmentAddWayBinding> {

  @Override protected int onCreate() {
    return R.layout.fragment_add_way;
  }

  @Override protected void initView() {
    dataBinding.appLeft.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        activity.finish();
      }
    });

    // The state is set before any listener is attached, and only click listeners are used, so only
    // user taps write back; setting the state from code saves nothing.
    dataBinding.switchAddPhone.setChecked(IMsUtils.getImSearchPhone());
    dataBinding.switchAddPhone.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Stores whatever isChecked reports when the click is handled; every switch below follows
        // the same pattern with its own getter and setter pair.
        IMsUtils.setImSearchPhone(dataBinding.switchAddPhone.isChecked());
      }
    });
    dataBinding.switchAddDalsalin.setChecked(IMsUtils.getImSearchDalsaLin());
    dataBinding.switchAddDalsalin.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        IMsUtils.setImSearchDalsaLin(dataBinding.switchAddDalsalin.isChecked());
      }
    });

    dataBinding.switchAddQun.setChecked(IMsUtils.getImAddQun());
    dataBinding.switchAddQun.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        IMsUtils.setImAddQun(dataBinding.switchAddQun.isChecked());
      }
    });

    dataBinding.switchAddCode.setChecked(IMsUtils.getImAddCode());
    dataBinding.switchAddCode.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        IMsUtils.setImAddCode(dataBinding.switchAddCode.isChecked());
      }
    });

    dataBinding.switchAddCart.setChecked(IMsUtils.getImAddCard());
    dataBinding.switchAddCart.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        IMsUtils.setImAddCard(dataBinding.switchAddCart.isChecked());
      }
    });
  }

  /**
   * Nothing to load here, since all state is read from IMsUtils in initView.
   */
  @Override protected void initData() {

  }
}
