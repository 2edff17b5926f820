/*
 * Edits the nickname. initData pre-fills the field from the stored login and puts the save button
 * in its grey, inactive state; the TextWatcher sets isEdit and turns the button blue on any edit.
 * Save sends the trimmed text through Api.changeNickName. On success it stores the returned user,
 * signals "updata_me" and closes the host activity.
 */
package com.dalsalin.user.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.LiveDataBus;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.basic.widget.toast.toast.T;
import com.dalsalin.user.R;
import com.dalsalin.user.api.Api;
import com.dalsalin.user.databinding.FragmentMyNichengBinding;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MyNiChengFragment extends BaseNoModelFragment<FragmentMyNichengBinding> {

    String nickName = "";
    /**
     * Gate for the save button: false after initData, true once the text changes.
     */
    boolean isEdit = false;

    @Override
    protected int onCreate() {
        return R.layout.fragment_my_nicheng;
    }


    @Override
    protected void initView() {
        dataBinding.appLeft.setOnClickListener(view -> activity.finish());

        dataBinding.btSave.setOnClickListener(view -> {
            // Taps before any edit do nothing, even though the field already holds the current
            // nickname.
            if (!isEdit) return;

            // The text is trimmed, so input of only spaces counts as empty and is rejected.
            String input = dataBinding.etInput.getText().toString().trim();

            if (TextUtils.isEmpty(input)) {
                ToastUtil.showShortToast("请输入内容");
                return;
            }
            UserInfo userInfo = SharePreUtil.getLogin(getContext());
            showDialog();
            Api.getInstance().changeNickName(input, userInfo.getUserid(), userInfo.getToken())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bean -> {
                        dismissDialog();
                        if (bean.isOk()) {
                            SharePreUtil.login(getContext(), new Gson().toJson(bean.getReturnData()));
                            LiveDataBus.get().getChannel("updata_me").setValue(true);
                            activity.finish();
                        }
                        // The server message is shown on success and failure alike.
                        T.showShort(getContext(), bean.getReturnMsg());
                    }, throwable -> {
                        dismissDialog();
                        T.showShort(getActivity(), "发生错误了" + throwable.getMessage());
                    });
        });


        dataBinding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires for any change, including one that restores the original nickname.
                isEdit = true;
                dataBinding.btSave.setBackgroundResource(R.drawable.shape_bg_lr_circular_blue);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initData() {
        nickName = SharePreUtil.getLogin(getContext()).getNickname();
        dataBinding.etInput.setText(nickName);
        if (!TextUtils.isEmpty(nickName)) {
            // Places the cursor after the last character.
            dataBinding.etInput.setSelection(nickName.length());
        }
        // setText above fires any registered TextWatcher, which sets isEdit to true. Resetting
        // isEdit after that call keeps saving disabled until the user types.
        isEdit = false;
        dataBinding.btSave.setBackgroundResource(R.drawable.shape_bg_lr_circular_grey);
    }
}
