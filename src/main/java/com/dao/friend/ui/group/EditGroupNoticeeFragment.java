/*
 * Edits a group's notice. The current notice text is kept in SharedPreferences rather than the
 * database, under a key built from "gonggao" plus the group id. initView loads it into the input
 * from that key, and saveData writes it back under the same key once the server accepts the
 * change. The submit path shows a dialog and posts the text. On success it caches the text and
 * finishes the activity. On failure it toasts the server message or the exception message.
 */
package com.dao.friend.ui.group;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dao.friend.R;
import com.dao.friend.api.Api;
import com.dao.friend.databinding.FragmentEditGroupNoticeBinding;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

@Route(path = "/editgroutno/fragment")
public class EditGroupNoticeeFragment extends BaseNoModelFragment<FragmentEditGroupNoticeBinding> {
    /**
     * Read from the intent extras. If it is null, Java string concatenation makes the cache key
     * "gonggaonull".
     */
    private String groupid;

    @Override
    protected int onCreate() {
        return R.layout.fragment_edit_group_notice;
    }

    @Override
    protected void initView() {
        setTitle("修改公告");
        Bundle bundle = getActivity().getIntent().getExtras();
        if(bundle!=null){
            groupid = bundle.getString("groupid");
            // The default "" leaves the input blank when no notice has been cached for this group
            // yet.
            String string = SharePreUtil.getString(getActivity(), "gonggao"+groupid, "");
            dataBinding.etInput.setText(string);
        }
        dataBinding.btNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Not trimmed, unlike the rename screen, so a notice of only spaces passes the
                // empty check and is sent.
                String s = dataBinding.etInput.getText().toString();
                if(TextUtils.isEmpty(s)){
                    ToastUtil.showShortToast("请输入内容");
                    return;
                }
                showDialog();
                eidtNotice(s);
            }
        });
    }
    public void eidtNotice(final String content){
        String url= Api.BASE_URL+"/sounds/im/modifyGroupSign";
        UserInfo info = SharePreUtil.getLogin();
        OkHttpUtils.post()
                .url(url)
                .addParams("groupid",groupid)
                .addParams("groupdesc",content)
                .addParams("userid",info.getUserid())
                .addParams("token",info.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissDialog();
                        ToastUtil.showShortToast(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dismissDialog();
                        MyLogger.d("xx"+response);
                        BodyBean body = GsonUtilss.fromCommJson(response);
                        // The cache is written before the activity finishes, so the next time this
                        // screen opens it shows the new text.
                        if(body.isOk()){
                            saveData(content);
                            activity.finish();
                        }else {
                            ToastUtil.showShortToast(body.getReturnMsg());
                        }
                    }
                });
    }
    /**
     * Must use the same key format that initView reads, otherwise saved notices would never be
     * shown.
     */
    public void saveData(String content){
        SharePreUtil.putString(getActivity(),"gonggao"+groupid,content);
    }
    @Override
    protected void initData() {

    }
}
