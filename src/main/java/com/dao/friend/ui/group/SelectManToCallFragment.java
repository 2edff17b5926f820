/*
 * Lets the user pick group members for a group audio or video call. groupId and type are filled
 * from the fragment arguments by the ARouter Autowired helper. initData loads the group's members
 * from the server into the adapter. The confirm button reads the adapter's list, checks its size
 * against a limit that depends on type, and hands the list to NewsRongImTask to start the call.
 */
package com.dao.friend.ui.group;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dao.friend.R;
import com.dao.friend.adapter.SelectManToCallAdapter;
import com.dao.friend.api.Api;
import com.dao.friend.databinding.FragmentSelectManCallBinding;
import com.dao.friend.task.NewsRongImTask;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.GroupInfoBean;
import com.dalsalin.basic.bean.Pages;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

@Route(path = "/selecttocall/fragment")
public class SelectManToCallFragment extends BaseNoModelFragment<FragmentSelectManCallBinding> {
    /**
     * Read from the "groupId" argument. It is sent as the group id for the member request and
     * passed to the call as well.
     */
    @Autowired
    public String groupId;
    /**
     * 0 means audio and 1 means video. For any other value, the confirm button does nothing once
     * the empty check passes.
     */
    @Autowired
    public int type;
    private SelectManToCallAdapter adapter;

    @Override
    protected int onCreate() {
        return R.layout.fragment_select_man_call;
    }

    @Override
    protected void initView() {
        setTitle("选择聊天对象");
        adapter=new SelectManToCallAdapter();
        // The adapter receives type before any data arrives, so type must already hold its
        // injected value when initView runs.
        adapter.setType(type);
        dataBinding.recyclerView.setAdapter(adapter);
        dataBinding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> list = adapter.getList();
                if(list.isEmpty()){
                    ToastUtil.showShortToast("请选择聊天对象");
                    return;
                }
                if(type==0){
                    // At most 20 people for audio: 20 selected starts the call, 21 shows a toast
                    // and returns.
                    if(list.size()>20){
                        ToastUtil.showShortToast("聊天人数不能超过20人 ");
                        return;
                    }
                    NewsRongImTask.getInstance().startCallAudio(groupId,list,true);
                }else if(type==1){
                    // Video is capped at 7: 7 selected starts the call, 8 shows a toast and
                    // returns.
                    if(list.size()>7){
                        ToastUtil.showShortToast("视频聊天人数不能超过7人 ");
                        return;
                    }
                    NewsRongImTask.getInstance().startCallVideo(groupId,list,true);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Loads the member list once. Both callbacks dismiss the dialog whatever the result.
        getQroupFriend(groupId);
    }

    public void getQroupFriend(String groupid){
        String url= Api.BASE_URL+"/sounds/user/findUserGroupInfo";
        UserInfo info = SharePreUtil.getLogin();
        OkHttpUtils.get()
                .url(url)
                .addParams("pagenum","1")
                .addParams("pagesize","100")
                .addParams("groupid",groupid)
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
                        if(body.isOk()){
                            // returnData is turned back into a JSON string and parsed again, with
                            // a TypeToken keeping the generic Pages<GroupInfoBean> type.
                            Pages<GroupInfoBean> pages = GsonUtilss.fromJson(body.getReturnData().toString(), new TypeToken<Pages<GroupInfoBean>>() {
                            });
                            // A null list leaves the adapter's current data unchanged.
                            if(pages.getList()!=null) {
                                adapter.setNewData(pages.getList());
                            }
                        }else {
                            ToastUtil.showShortToast(body.getReturnMsg());
                        }
                    }
                });
    }
}
