/*
 * Binds blocked-user rows. Each row shows the friend's avatar, loaded from the attachments
 * endpoint, and a swipe delete action that posts delBlack to the server after a confirm popup.
 * setActivity must be called before any delete tap, because the popup is built on that activity. A
 * successful reply removes the row locally and refreshes the list; the server's message is toasted
 * whatever the result.
 */
package com.dalsalin.user.adapter;

import android.app.Activity;

import com.dalsalin.basic.adapter.BaseDBRVAdapter;
import com.dalsalin.basic.bean.BlackBean;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.user.BR;
import com.dalsalin.user.R;
import com.dalsalin.user.api.Api;
import com.dalsalin.user.databinding.ItemBlackListBinding;
import com.lxj.xpopup.XPopup;
import com.squareup.picasso.Picasso;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import okhttp3.Call;

public class BlackListAdapter extends BaseDBRVAdapter<BlackBean, ItemBlackListBinding> {
    private Activity activity;

    public BlackListAdapter() {
        super(R.layout.item_black_list, BR.bean);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected void onBindViewHolder(BlackBean blackBean, ItemBlackListBinding dataBinding, final int i) {
        CircleImageView image = (CircleImageView) dataBinding.image;
        // The avatar is requested by the friend's attachment id with thumbnail=Y.
        String url = Api.BASE_URL + "sounds/sys/getAttachments?attid=" + blackBean.getFriendhsid() + "&orderid=0&thumbnail=Y";
        // Picasso resizes to 200x200 and shows the launcher icon while loading and on error; the
        // tag lets requests be paused or cancelled per context.
        Picasso.get().load(url).error(R.mipmap.ic_launcher).placeholder(R.mipmap.ic_launcher).resize(200, 200).tag(context).into(image);

        // Rows are recycled, so each bind closes the swipe menu to avoid showing another row's
        // open state.
        dataBinding.swipe.close();
        dataBinding.tvDel.setOnClickListener(view -> {
            new XPopup.Builder(activity).asConfirm("提示", "确定是否删除", () -> {
                deletBlack(i,blackBean.getFriendid());
            }).show();

        });
    }

    /**
     * Needs a stored login, whose userid and token are sent along with friendid; on success the
     * item at index i is removed from the adapter's data.
     */
    public void deletBlack(final int i,String friendid) {
        String url = Api.BASE_URL + "/sounds/im/delBlack";
        UserInfo login = SharePreUtil.getLogin();
        OkHttpUtils.post().url(url).addParams("frienduserid", friendid).addParams("userid", login.getUserid()).addParams("token", login.getToken()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.showShortToast(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                MyLogger.d("xx" + response);
                BodyBean baseBen = GsonUtilss.fromCommJson(response);
                if (baseBen.isOk()) {
                    getData().remove(i);
                    // A full refresh rather than a single-item notify re-binds every row, so each
                    // delete lambda captures its new position.
                    notifyDataSetChanged();
                }
                ToastUtil.showShortToast(baseBen.getReturnMsg());
            }
        });

    }

}
