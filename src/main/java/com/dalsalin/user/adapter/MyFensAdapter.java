/*
 * Lists followers with sticky alphabetical headers and a swipe menu on each row. setmLists loads
 * MyFollowBean items into BaseAdapter. onBindViewHolder fills in the avatar and nickname and sets
 * the tap and menu handlers. getHeaderId groups rows by the first letter of getSortLetters. A tap
 * opens the user's page through /native/activity, and the menu button, after confirmation, posts
 * the user to the addBlack endpoint and records them with SharePreUtil.setBlick on success.
 */
package com.dalsalin.user.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.util.GlideUtils;
import com.dalsalin.basic.utils.GsonUtils;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.basic.utils.Utils;
import com.dalsalin.user.R;
import com.dalsalin.user.api.Api;
import com.dalsalin.user.bean.MyFollowBean;
import com.dalsalin.basic.widget.IndexAdapter;
import com.jiang.android.lib.adapter.BaseAdapter;
import com.jiang.android.lib.adapter.expand.StickyRecyclerHeadersAdapter;
import com.jiang.android.lib.widget.SwipeItemLayout;
import com.lxj.xpopup.XPopup;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class MyFensAdapter extends BaseAdapter<MyFollowBean, MyFensAdapter.ContactViewHolder> implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder>, IndexAdapter {
  /**
   * Read on each bind, so after setDelect the rows must be rebound before they pick up the new
   * swipe setting.
   */
  public boolean isDelect = false;
  private List<MyFollowBean> mLists;//数据
  private Activity mContext;//上下文

  public MyFensAdapter(Activity context) {
    mContext = context;
  }

  public void setDelect(boolean delect) {
    isDelect = delect;
  }

  //设置数据
  public void setmLists(List<MyFollowBean> mLists) {
    this.mLists = mLists;
    addAll(mLists);
    notifyDataSetChanged();
  }

  @Override
  public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_frg_fans, parent, false);

    return new ContactViewHolder(view);
  }

  @Override
  public void onBindViewHolder(final ContactViewHolder holder, final int position) {
    MyFollowBean item = getItem(position);

    // The avatar URL is built from the follower's followhsid.
    GlideUtils.showCirireImage(mContext, Utils.getPicFullUrl(item.getFollowhsid(), "0"), holder.image_header, 40, R.mipmap.icon_touxiang);

    TextView mName = holder.mName;
    // Swiping to reveal the menu button works only while isDelect is true.
    holder.swipeItemLayout.setSwipeAble(isDelect);
    mName.setText(item.getFollownickname());

    // Although the view is named mDelete, confirming adds the row's user to the black list, and
    // the row stays in the adapter.
    holder.mDelete.setOnClickListener(view -> new XPopup.Builder(mContext).asConfirm("提示", "确定添加到黑名单吗？",
      () -> {
        addBlack(item.getUserid());
      }
    ).show());
    // Tapping the row opens /native/activity with url /userge/fragment and the row's userid.
    holder.swipeItemLayout.setOnClickListener(view -> {
      Bundle bundle = new Bundle();
      bundle.putString("userid", item.getUserid());
      bundle.putString("url", "/userge/fragment");
      ARouter.getInstance().build("/native/activity").with(bundle).navigation();
    });
  }

  /**
   * Rows that share a first sort letter share a header because the id is that char's code; for
   * example, 'B' gives 66. getSortLetters must be non-empty.
   */
  @Override
  public long getHeaderId(int position) {
    return getItem(position).getSortLetters().charAt(0);
  }

  @Override
  public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_header, parent, false);
    return new RecyclerView.ViewHolder(view) {
    };
  }

  /**
   * The header layout's root view must be a TextView, because itemView is cast to one directly.
   */
  @Override
  public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
    ((TextView) holder.itemView).setText(String.valueOf(getItem(position).getSortLetters().charAt(0)));
  }

  public class ContactViewHolder extends RecyclerView.ViewHolder {
    public ImageView image_header;//头像
    public TextView mName;//姓名
    public View item;//item布局
    public SwipeItemLayout swipeItemLayout;//可滑动菜单
    public TextView mDelete;//删除

    public ContactViewHolder(View itemView) {
      super(itemView);

      image_header = (ImageView) itemView.findViewById(R.id.image_header);
      mName = (TextView) itemView.findViewById(R.id.item_contact_title);
      item = itemView.findViewById(R.id.item);
      swipeItemLayout = (SwipeItemLayout) itemView.findViewById(R.id.swipeitemlayout);
      mDelete = (TextView) itemView.findViewById(R.id.item_contact_delete);
    }
  }
  public void addBlack(String frienduserid) {
    // Uses an OkHttpUtils form POST rather than the Retrofit Api, sending the friend's id along
    // with the logged-in userid and token.
    String url = Api.BASE_URL + "/sounds/im/addBlack";
    UserInfo login = SharePreUtil.getLogin();
    OkHttpUtils.post().url(url)
            .addParams("frienduserid", frienduserid)
            .addParams("userid",  login.getUserid())
            .addParams("token", login.getToken())
            .build().execute(new StringCallback() {
      @Override
      public void onError(Call call, Exception e, int id) {
        ToastUtil.showShortToast(e.getMessage());
      }
      @Override
      public void onResponse(String response, int id) {
        MyLogger.d("xx" + response);
        // The body is parsed as BodyBean, and isOk decides between the success toast plus local
        // record and a toast of the server's returnMsg.
        BodyBean bean = GsonUtils.fromLocalJson(response, BodyBean.class);
        if (bean.isOk() ){
          ToastUtil.showSuccess("添加成功");
          SharePreUtil.setBlick(frienduserid);
        }else{
         ToastUtil.showShortToast(bean.getReturnMsg());
        }
      }
    });
  }
}
