/*
 * Bottom-anchored action sheet for another user's profile, offering recommend, report, remark
 * editing, friend removal and blacklist toggling. The Builder collects the target's id, name, card
 * text, image, friendship flag and delete callback. build() hands the builder to the constructor,
 * so initView reads those fields directly. initView wires each row's click handler and hides
 * friend-only rows when the friendship flag is anything but "Y". It then fetches the logged-in
 * user's blacklist in the background to set isHeiMingDan and relabel the blacklist row, whose
 * confirmation routes to addBlack or deletBlack.
 */
package com.dalsalin.user.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.basic.bean.BlackBean;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.dialog.BaseDialogFragment;
import com.dalsalin.basic.dialog.ReportListViewDialog;
import com.dalsalin.basic.utils.GsonUtils;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.OnekeyUtils;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.basic.utils.Utils;
import com.dalsalin.user.R;
import com.dalsalin.user.api.Api;
import com.lxj.xpopup.XPopup;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.Call;

public class UserInfoMoreDialog extends BaseDialogFragment {


    /**
     * Private factory reached only through Builder.build(); the dialog it returns keeps the
     * builder reference that initView reads.
     */
    private static UserInfoMoreDialog newIntance(Builder builder) {
        return new UserInfoMoreDialog(builder);
    }


    /**
     * Runs on every resume so the window spans the full width, sizes to its content height and
     * sits at the bottom edge.
     */
    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        //设置dialog出现的位置
        window.setGravity(Gravity.BOTTOM);
    }

    /**
     * Set only by the Builder constructor; an instance made through the no-arg constructor leaves
     * it null, which initView handles by dismissing.
     */
    private Builder builder;

    /**
     * No-arg constructor for framework re-instantiation; an instance created this way has no
     * builder and closes as soon as its view is built.
     */
    public UserInfoMoreDialog() {
    }

    public UserInfoMoreDialog(Builder builder) {
        this.builder = builder;
    }

    /**
     * Logged-in user, re-read from SharePreUtil inside several click handlers right before use, so
     * it reflects the latest login state.
     */
    private UserInfo userInfo;

    @Override
    public View initView() {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_user_info_dialog, null);
        // Without a builder there is no target user, so the sheet dismisses itself but still
        // returns the inflated view, because initView must return one.
        if (builder == null) {
            dismiss();
            return inflate;
        }
        inflate.findViewById(R.id.tv_cancel).setOnClickListener(view -> {
            dismiss();
        });
        // Recommend row: dismisses first, requires a login, then opens the shared native host
        // activity with the route url, type 4 and the target's id, name, content and image as
        // extras.
        inflate.findViewById(R.id.tv_tuijian).setOnClickListener(view -> {
            dismiss();
            userInfo= SharePreUtil.getLogin(getActivity());
            if(userInfo==null){

                OnekeyUtils.loginAuth();
                return ;
            }
            Bundle bundle = new Bundle();
            bundle.putString("url","/recommendfriend/fragment");
            bundle.putInt("type", 4);
            bundle.putString("carid",builder.userid);
            bundle.putString("cartTitle",builder.name);
            bundle.putString("cartContent",builder.cartContent);
            bundle.putString("cartImage",builder.image);
            ARouter.getInstance().build("/native/activity").with(bundle).navigation();

        });
        // Report row: after a login check, shows ReportListViewDialog bound to the user-report
        // source type and the target id inside an XPopup.
        inflate.findViewById(R.id.tv_toushu).setOnClickListener(view -> {
            dismiss();
            if(SharePreUtil.getLogin()==null){
                OnekeyUtils.loginAuth();
                return ;
            }
            ReportListViewDialog reportTypeDialog = new ReportListViewDialog(getContext());
            reportTypeDialog.setSourcetype(Utils.jubao_user,builder.userid);

            new XPopup.Builder(getContext()).hasStatusBarShadow(true)

                    .asCustom(reportTypeDialog).show();
        });

        // Delete-friend row: sends no request itself and only calls the builder's callback after
        // the user confirms, so the caller that set deleOnclick performs the removal.
        inflate.findViewById(R.id.tv_del_friend).setOnClickListener(view -> {
            dismiss();
            new XPopup.Builder(getActivity())
                    .asConfirm("提示", "确定删除吗？",
                            () -> {
                                if(builder.deleOnclick!=null){
                                    builder.deleOnclick.onBack();
                                }
                            })
                    .show();


        });
        // The remark row is hidden when the target id equals the logged-in user's id, for example
        // when a user views their own profile.
        userInfo= SharePreUtil.getLogin(getActivity());
        if(builder.userid.equals(userInfo.getUserid())){
            inflate.findViewById(R.id.tv_friend_bzhu).setVisibility(View.GONE);

        }else {
            inflate.findViewById(R.id.tv_friend_bzhu).setVisibility(View.VISIBLE);
        }
        // Remark row: passes the target's name and id to the update-remark route through the same
        // native host activity.
        inflate.findViewById(R.id.tv_friend_bzhu).setOnClickListener(view -> {
            dismiss();
            userInfo= SharePreUtil.getLogin(getActivity());
            if(userInfo==null){

                OnekeyUtils.loginAuth();
                return ;
            }
            Bundle bundle = new Bundle();
            bundle.putString("url","/updateFriendremark/fragment");
            bundle.putString("name",builder.name);
            bundle.putString("friendid",builder.userid);
            ARouter.getInstance().build("/native/activity").with(bundle).navigation();


        });
        // isHeiMingDan starts false and becomes true only when the blacklist fetch below finds the
        // target, so a tap before that fetch returns always offers the add confirmation.
        TextView tv_add_h_friend = inflate.findViewById(R.id.tv_add_h_friend);
        tv_add_h_friend.setOnClickListener(view -> {

            if(isHeiMingDan){
                new XPopup.Builder(getActivity())
                        .asConfirm("提示", "确定移出到黑名单吗？",
                                () -> {
                                    deletBlack(builder.userid);
                                })
                        .show();
            }else {
                new XPopup.Builder(getActivity())
                        .asConfirm("提示", "确定添加到黑名单吗？",
                                () -> {
                                    addBlack(builder.userid);
                                })
                        .show();
            }

        });


        // A non-empty flag other than "Y" hides all four friend-only rows: "N" hides them, while
        // null or "" leaves them visible.
        if(builder!=null){
            String isfrisends=builder.isfrisends;
            if(!TextUtils.isEmpty(isfrisends) && !isfrisends.equals("Y")){ //不是好友
                inflate.findViewById(R.id.tv_tuijian).setVisibility(View.GONE);
                inflate.findViewById(R.id.tv_friend_bzhu).setVisibility(View.GONE);
                inflate.findViewById(R.id.tv_del_friend).setVisibility(View.GONE);
                inflate.findViewById(R.id.tv_add_h_friend).setVisibility(View.GONE);
            }
        }

        // Runs on the io scheduler and delivers on the main thread so the TextView can be changed;
        // skipped entirely when nobody is logged in.
        UserInfo loginUserInfo = SharePreUtil.getLogin();
        if(loginUserInfo!=null){
            Api.getInstance().getBlackList(loginUserInfo.getUserid(),loginUserInfo.getToken())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(baseModel->{
                        if(baseModel.isOk()){
                            List<BlackBean> models = baseModel.getReturnData();
                            String userid = builder.userid;
                            // Linear scan over the whole list; a friendid equal to the target
                            // marks the user blacklisted and switches the label to the remove
                            // text.
                            for (BlackBean model : models) {
                                if(model.getFriendid().equals(userid)){
                                    isHeiMingDan=true;
                                    tv_add_h_friend.setText("移出黑名单");
                                }
                            }
                        }else {
                            ToastUtil.showShortToast(baseModel.getReturnMsg());
                        }

                    },throwable->{
                        ToastUtil.showShortToast("发生错误了"+throwable.getMessage());
                    });
        }
        return inflate;
    }

    /**
     * Callback the delete-friend row invokes once the user confirms removal.
     */
    public interface DeleOnclick {
        void onBack();
    }

    public void setDeleOnclick(DeleOnclick deleOnclick) {
        this.deleOnclick = deleOnclick;
    }


    DeleOnclick deleOnclick;

    /**
     * setContent fills every target field at once; the dialog keeps a reference to this builder
     * rather than copying the fields.
     */
    public static class Builder {

        String image;
        String name;
        String cartContent;
        String isfrisends;
        DeleOnclick deleOnclick;
        String userid;

        public Builder setDeleOnclick(DeleOnclick deleOnclick) {
            this.deleOnclick = deleOnclick;
            return this;
        }

        /**
         * Argument order is userid, name, card content, image, then friendship flag; userid must
         * be non-null because initView calls equals on it.
         */
        public Builder setContent(String userid,String name,String cartContent,String image,String isfrisends){
            this.image=image;
            this.name=name;
            this.cartContent=cartContent;
            this.isfrisends=isfrisends;
            this.userid=userid;
            return this;
        }
        public UserInfoMoreDialog build() {
            return UserInfoMoreDialog.newIntance(this);
        }
    }

    /**
     * Chooses which confirmation the blacklist row shows: true leads to deletBlack, false to
     * addBlack.
     */
    boolean isHeiMingDan=false;

    /**
     * Sends the target id with the caller's userid and token; with no login it starts one-key
     * login, and it refuses to blacklist the caller's own id before any request.
     */
    public void addBlack(String frienduserid) {

        String url = Api.BASE_URL + "/sounds/im/addBlack";

        UserInfo  userInfo = SharePreUtil.getLogin();
        if (userInfo == null) {
            OnekeyUtils.loginAuth();
            return;
        }
        if(frienduserid.equals(userInfo.getUserid())){
            ToastUtil.showShortToast("不能将自己加入黑名单");
            return ;
        }
        OkHttpUtils.post()
                .url(url)
                .addParams("frienduserid", frienduserid)
                .addParams("userid", userInfo.getUserid())
                .addParams("token", userInfo.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                        ToastUtil.showShortToast(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        MyLogger.d("xx" + response);
                        // On an ok body it shows success, records the id through
                        // SharePreUtil.setBlick and closes the sheet; otherwise it toasts the
                        // server message and stays open.
                        BodyBean bodyBean= GsonUtils.fromLocalJson(response,BodyBean.class);
                        if(bodyBean.isOk()){

                            ToastUtil.showSuccess("添加成功");
                            SharePreUtil.setBlick(frienduserid);
                            dismiss();
                        }else {
                            ToastUtil.showShortToast(bodyBean.getReturnMsg());
                        }
                    }
                });
    }
    /**
     * Same request shape as addBlack against the delete endpoint, but without the self-id check.
     */
    public void deletBlack(String frienduserid) {
        String url = Api.BASE_URL + "/sounds/im/delBlack";

        UserInfo userInfo = SharePreUtil.getLogin();
        if (userInfo == null) {
            OnekeyUtils.loginAuth();
            return;
        }
        OkHttpUtils.post()
                .url(url)
                .addParams("frienduserid", frienduserid)
                .addParams("userid", userInfo.getUserid())
                .addParams("token", userInfo.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                        ToastUtil.showShortToast(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        MyLogger.d("xx" + response);
                        // Parsed through GsonUtilss.fromCommJson; on success the sheet closes, and
                        // the server's return message is toasted in both outcomes.
                        BodyBean bodyBean1 = GsonUtilss.fromCommJson(response);
                        if(bodyBean1.isOk()){
                            ToastUtil.showSuccess("移除成功");
                            dismiss();
                        }

                        ToastUtil.showShortToast(bodyBean1.getReturnMsg());
                    }
                });

    }
}
