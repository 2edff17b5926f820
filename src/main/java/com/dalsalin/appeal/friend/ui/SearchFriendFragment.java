/*
 * Looks up a single user on the server by the text typed in the search box and, when one is found,
 * opens that user's page through the router. As the text changes, the screen switches between a
 * default panel and a row labelled with the typed text. Both the keyboard's search or enter action
 * and a tap on that row call searchFirend. searchFirend reads the stored login, sends its userid
 * and token with the typed text as GET query parameters, and on success routes to
 * "/native/activity" with the found userid. The soft keyboard is opened when the view is set up,
 * and hidden on cancel and in onStop.
 */
package com.dalsalin.appeal.friend.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.appeal.friend.R;
import com.dalsalin.appeal.friend.api.Api;
import com.dalsalin.appeal.friend.databinding.FragmentSearchFriendBinding;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.SearchFriendBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.KeyBoardUtils;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class SearchFriendFragment extends BaseNoModelFragment<FragmentSearchFriendBinding> {

    @Override
    protected int onCreate() {
        return R.layout.fragment_search_friend;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.home_bg)
                .init();
        // Hides the keyboard before finishing the host activity so it does not stay open over the
        // previous screen.
        dataBinding.tvCancel.setOnClickListener(view -> {
            KeyBoardUtils.hideSoftInput(dataBinding.etSerch);
            activity.finish();
        });
        // Accepts the IME search or done actions, or a hardware Enter key-down; keyEvent can be
        // null for IME actions, hence the null check before reading its key code.
        dataBinding.etSerch.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH || i == EditorInfo.IME_ACTION_DONE
                    || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && keyEvent.getAction() == KeyEvent.ACTION_DOWN)) {
                    // Whitespace-only input is ignored here; the trim is used only for this check,
                    // and the text as typed is what gets sent.
                    if (!TextUtils.isEmpty(textView.getText().toString().trim())) {
                        searchFirend(dataBinding.etSerch.getText().toString());

                    }
            }
            // The action is not reported as consumed, so the editor's default handling still runs
            // after the search starts.
            return false;
        });
        dataBinding.etSerch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Not trimmed, so a string of spaces counts as non-empty and shows the search row.
                String tring = editable.toString();
                // Empty text restores the default panel and clears the label; otherwise, typing
                // "ab" hides the panel and sets the label to "搜索：ab".
                if (TextUtils.isEmpty(tring)) {
                    dataBinding.defaults.setVisibility(View.VISIBLE);
                    dataBinding.llSearch.setVisibility(View.GONE);
                    dataBinding.tvResult.setText("");

                } else {
                    dataBinding.defaults.setVisibility(View.GONE);
                    dataBinding.llSearch.setVisibility(View.VISIBLE);
                    dataBinding.tvResult.setText("搜索：" + tring);
                }
            }
        });
        // Clearing the text fires afterTextChanged with an empty string, which switches back to
        // the default panel.
        dataBinding.ivDel.setOnClickListener(view -> dataBinding.etSerch.getText().clear());
        // Unlike the editor action, a tap on this row searches without first checking for blank
        // text.
        dataBinding.llSearch.setOnClickListener(view -> searchFirend(dataBinding.etSerch.getText().toString()));
        KeyBoardUtils.openKeybord(dataBinding.etSerch, activity);
    }

    @Override
    protected void initData() {

    }

    /**
     * Sends a GET with frienduserid set to txt, plus the logged-in userid and token, and reacts to
     * the common response envelope.
     */
    public void searchFirend(final String txt) {
        String url = Api.BASE_URL + "/sounds/im/findUser";
        UserInfo userInfo = SharePreUtil.getLogin();
        String userid = userInfo.getUserid();
        String token = userInfo.getToken();

        OkHttpUtils.get().url(url)
                .addParams("frienduserid", txt)
                .addParams("userid", userid)
                .addParams("token", token)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Any failure of the request itself is reported to the user as "没有找到".
                dismissDialog();
                ToastUtil.showShortToast("没有找到");
            }

            @Override
            public void onResponse(String response, int id) {
                dismissDialog();
                MyLogger.d("xx" + response);
                // The envelope's isOk decides the branch; on success, returnData is turned back
                // into a string and parsed as a SearchFriendBean.
                BodyBean bodyBean = GsonUtilss.fromCommJson(response);
                if (bodyBean.isOk()) {
                    SearchFriendBean bean = GsonUtilss.fromJson(bodyBean.getReturnData().toString(), SearchFriendBean.class);
                    // Passes the found user's id and the "/userge/fragment" value under "url" to
                    // the generic "/native/activity" route.
                    Bundle bundle = new Bundle();
                    bundle.putString("userid", bean.getUserid());
                    bundle.putString("url", "/userge/fragment");
                    ARouter.getInstance().build("/native/activity").with(bundle).navigation();
                } else {
                    // Covers a valid response in which the server reports no matching user.
                    ToastUtil.showShortToast("未查到相关用户");
                }
            }
        });
    }

    /**
     * Whenever the fragment stops, the keyboard is hidden so it does not linger over the next
     * screen.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (dataBinding.etSerch != null) {
            KeyBoardUtils.hideSoftInput(dataBinding.etSerch);
            KeyBoardUtils.closeKeybord(getActivity());
        }
    }

}
