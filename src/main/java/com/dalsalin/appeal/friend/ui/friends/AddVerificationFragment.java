/*
 * Shows a friend-request screen for the user whose id arrives through ARouter injection. When the
 * view is set up it fetches that user's profile with a GET request. It fills in the avatar, name,
 * id, area, a remark and a greeting, and stores the name and avatar in the RongIM user cache.
 * Tapping the add button posts the remark, the greeting and the logged-in user's id and token, and
 * closes the host activity on success. Both replies are parsed into BodyBean and branch on isOk;
 * otherwise the server's returnMsg is toasted.
 */
package com.dalsalin.appeal.friend.ui.friends;

import android.net.Uri;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalsalin.appeal.friend.R;
import com.dalsalin.appeal.friend.api.Api;
import com.dalsalin.appeal.friend.databinding.FragmentVerificationAddBinding;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.util.GlideUtils;
import com.dalsalin.basic.utils.GsonUtils;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.rong.imkit.RongIM;

import okhttp3.Call;

@Route(path = "/addverification/fragment")
public class AddVerificationFragment  extends BaseNoModelFragment<FragmentVerificationAddBinding>
{
    /**
     * Filled by ARouter's Autowired injection and read by both requests and by the Rong cache
     * entry. If it is null, string concatenation puts the text "null" into the lookup URL.
     */
    @Autowired
    String friendid;
    /**
     * Reassigned on each findUserById call and dismissed after 100 ms in both of that request's
     * callbacks.
     */
    LoadingPopupView loadingPopupView;
    @Override
    protected int onCreate()
    {
        return R.layout.fragment_verification_add;
    }
    @Override
    protected void initView()
    {
        setTitle("添加好友申请");
        findUserById(friendid);
        dataBinding.tvAdd.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                addFirends(friendid);
            }
        });
    }
    @Override
    protected void initData()
    {
    }
    /**
     * Reads the remark and greeting from the text fields at tap time, so any edits the user made
     * to the prefilled values are what get sent.
     */
    public void addFirends(String userid)
    {

        UserInfo userInfo = SharePreUtil.getLogin();
        String url = Api.BASE_URL + "/sounds/im/addFriend";
        OkHttpUtils.post()
                .url(url)
                .addParams("frienduserid", userid)
                .addParams("friendremark", dataBinding. remark.getText().toString())
                .addParams("content",   dataBinding.etText.getText().toString())
                .addParams("userid", userInfo.getUserid())
                .addParams("token", userInfo.getToken())
                .build()
                .execute(new StringCallback()
                {
                    @Override
                    public void onError(Call call, Exception e, int i )
                    {
                        // On error the screen stays open, so the user can tap add again.
                        ToastUtil.showShortToast(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id )
                    {
                        MyLogger.d("xx" + response);
                        BodyBean bodyBean = GsonUtils.fromLocalJson(response, BodyBean.class);
                        // On success the host activity is finished, which ends this screen; on
                        // failure it stays open and shows the server message.
                        if(bodyBean.isOk())
                        {
                            ToastUtil.showShortToast("申请已经发送成功");
                          activity.finish();
                        }
                        else
                        {
                            ToastUtil.showShortToast(bodyBean.getReturnMsg());
                        }
                    }
                });
    }
    /**
     * Shows a loading popup, then looks up the profile; the fields keep their layout defaults
     * until a successful reply arrives.
     */
    public void  findUserById(String userId)
    {
        loadingPopupView= new XPopup.Builder(context)
                .asLoading();
         loadingPopupView.show();
        String url = Api.BASE_URL + "/sounds/im/findUser?frienduserid=" + userId;
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new StringCallback()
                {
                    @Override
                    public void onError(Call call, Exception e, int i )
                    {
                        // On failure only the popup is dismissed; no message is shown and the
                        // fields stay empty.
                        loadingPopupView.delayDismiss(100);
                    }

                    @Override
                    public void onResponse(String response, int id )
                    {
                        loadingPopupView.delayDismiss(100);
                        MyLogger.d("xx" + response);
                        BodyBean bodyBean = GsonUtilss.fromCommJson(response);

                        if (bodyBean.isOk())
                        {
                            // returnData is turned back into a string with toString and parsed a
                            // second time into UserInfo.
                            UserInfo info = GsonUtilss.fromJson(bodyBean.getReturnData().toString(), UserInfo.class);
                            // The cache entry is keyed by the friendid field the screen was opened
                            // with, not by the userid in the reply.
                            io.rong.imlib.model.UserInfo useRongrInfo = new io.rong.imlib.model.UserInfo(friendid, info.getNickname(), Uri.parse(info.getHsurl()));

                            // 刷新用户缓存数据
                            RongIM.getInstance().refreshUserInfoCache(useRongrInfo);
                            GlideUtils.showCirireImage(getActivity(), info.getHsurl(), dataBinding.header, 100,
                                    R.mipmap.icon_touxiang);

                                // The remark defaults to the friend's nickname, and the greeting
                                // below is built from the logged-in user's own nickname.
                                dataBinding.remark.setText(info.getNickname());
                                dataBinding. tvUsername. setText(info.getNickname());
                                dataBinding.tvUserid.setText("道来:"+ info.getUserid());
                                dataBinding. tvArea.setText(info.getAddress());
                                UserInfo userInfo = SharePreUtil.getLogin();
                            dataBinding. etText.setText("我是"+userInfo.getNickname()+",请求加好");
                        } else
                        {
                            ToastUtil.showShortToast(bodyBean.getReturnMsg());
                        }

                    }
                });

    }
}
