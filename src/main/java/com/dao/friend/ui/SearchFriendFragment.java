/*
 * Looks up another user by an id typed into the search box, then shows either the single match or
 * an empty panel that repeats the query. The editor-action listener trims the input and passes it
 * to searchFirend. searchFirend sends a GET request with the query and the stored login's user id
 * and token, and its callback switches between the result list and the empty panel. A text watcher
 * and the clear icon keep the icon's visibility in step with whether the box holds text.
 */
package com.dao.friend.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dao.friend.R;
import com.dao.friend.adapter.SearchFriendAdapter;
import com.dao.friend.api.Api;
import com.dao.friend.databinding.FragmentSearchFriendBinding;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.SearchFriendBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Registered with ARouter under this path, so other modules can obtain the fragment by route
 * instead of by class.
 */
@Route(path = "/searchfriend/fragment")
public class SearchFriendFragment extends BaseNoModelFragment<FragmentSearchFriendBinding> {


    /**
     * Created in initView and given a new one-item list after each successful search.
     */
    private SearchFriendAdapter adapter;

    @Override
    protected int onCreate() {
        return R.layout.fragment_search_friend;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.home_bg).init();
        adapter = new SearchFriendAdapter();
        dataBinding.recyclerView.setAdapter(adapter);
        dataBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel finishes the whole host activity, not only this fragment.
                activity.finish();
            }
        });
        dataBinding.etSerch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Fires for the keyboard's search or done action and for a hardware Enter press;
                // the ACTION_DOWN check keeps the release of that key from starting a second
                // search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN)) {

                    String trim = v.getText().toString().trim();
                    // Blank or whitespace-only input sends no request, so nothing on screen
                    // changes.
                    if (!TextUtils.isEmpty(trim)) {
                        searchFirend(trim);
                    }
                }

                // Returning false leaves the event unconsumed, so the editor's default action
                // handling still runs after the search starts.
                return false;
            }
        });
        dataBinding.etSerch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String contont = s.toString();
                // Emptying the box, by typing or through the clear icon, hides the clear icon and
                // the no-data panel; the results list keeps its last content.
                if (TextUtils.isEmpty(contont)) {
                    dataBinding.ivDel.setVisibility(View.GONE);
                    dataBinding.llNotData.setVisibility(View.GONE);
                } else {
                    dataBinding.ivDel.setVisibility(View.VISIBLE);
                }
            }
        });

        dataBinding.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires afterTextChanged above, which does the hiding.
                dataBinding.etSerch.getText().clear();
            }
        });
    }

    /**
     * The typed text goes out as frienduserid. The login must already be stored, because its user
     * id and token go into every request.
     */
    public void searchFirend(String txt) {
        String geturl = Api.BASE_URL + "/sounds/im/findUser";
        UserInfo login = SharePreUtil.getLogin();
        String uid = login.getUserid();
        String token = login.getToken();


        OkHttpUtils.get().url(geturl).addParams("frienduserid", txt).
                addParams("userid", uid).addParams("token", token).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissDialog();
                        ToastUtil.showShortToast(e.getMessage());
                        // On a network failure the query is echoed into tvTxt and the empty panel
                        // replaces the list.
                        dataBinding.tvTxt.setText(txt);
                        dataBinding.recyclerView.setVisibility(View.GONE);
                        dataBinding.llNotData.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dismissDialog();
                        MyLogger.d("xx" + response);
                        // fromCommJson reads the shared response envelope, and isOk decides
                        // between showing a result and showing the empty panel.
                        BodyBean bodybean = GsonUtilss.fromCommJson(response);
                        if (bodybean.isOk()) {
                            Object returnData = bodybean.getReturnData();
                            // returnData is turned back into JSON text by toString and parsed as
                            // one user, so a hit gives a list with exactly one element.
                            SearchFriendBean searchFriend = GsonUtilss.fromJson(returnData.toString(), SearchFriendBean.class);
                            List<SearchFriendBean> beans = new ArrayList<>();
                            beans.add(searchFriend);
                            if (!beans.isEmpty()) {
                                dataBinding.llNotData.setVisibility(View.GONE);
                                dataBinding.recyclerView.setVisibility(View.VISIBLE);
                                // setNewData replaces the adapter's contents, dropping the entry
                                // from the previous search.
                                adapter.setNewData(beans);
                            } else {
                                dataBinding.llNotData.setVisibility(View.VISIBLE);
                                dataBinding.recyclerView.setVisibility(View.GONE);
                                dataBinding.tvTxt.setText(txt);
                            }
                        } else {
                            // A response the envelope marks as not ok gets the same layout as a
                            // network error, but no toast.
                            dataBinding.recyclerView.setVisibility(View.GONE);
                            dataBinding.llNotData.setVisibility(View.VISIBLE);
                            dataBinding.tvTxt.setText(txt);
                        }

                    }
                });


    }

    @Override
    protected void initData() {

    }


}
