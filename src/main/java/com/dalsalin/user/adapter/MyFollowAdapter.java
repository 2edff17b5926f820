/*
 * Shows the user's followed accounts in a swipeable list grouped under sticky letter headers.
 * setmLists keeps the caller's list and also loads it into the base adapter's data. The delete
 * button cancels the follow on the server, removes the row from that kept list and reloads the
 * base data from it. Each header id is the first character of an item's sort letters, so
 * neighbouring items that share that character share one header. Whether a row can swipe open is
 * read from isDelect each time the row is bound.
 */
package com.dalsalin.user.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.util.GlideUtils;
import com.dalsalin.basic.utils.LiveDataBus;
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

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 我关注的人
 */
public class MyFollowAdapter extends BaseAdapter<MyFollowBean, MyFollowAdapter.ContactViewHolder> implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder>, IndexAdapter {
    /**
     * 是否删除状态(显示右侧的删除按钮)
     */
    public boolean isDelect = false;
    /**
     * Used as the image-loading context for avatars in onBindViewHolder.
     */
    private Context mContext;

    public MyFollowAdapter(Context context) {
        mContext = context;
    }

    /**
     * Same list object passed to setmLists; after a successful delete it is the source that the
     * base adapter's data is rebuilt from.
     */
    private List<MyFollowBean> mLists;

    /**
     * Only stores the flag; a row picks it up in onBindViewHolder, so rows already on screen
     * change only when they are rebound.
     */
    public void setDelect(boolean delect) {
        isDelect = delect;
    }

    /**
     * Keeps the reference for the delete handler and pushes the same items into the base adapter's
     * data, then redraws.
     */
    public void setmLists(List<MyFollowBean> list) {
        this.mLists = list;
        addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Row layout whose views ContactViewHolder looks up, including the swipe container and its
        // delete button.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_frg_followss, parent, false);
        return new ContactViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ContactViewHolder holder, final int position) {
        // The bean is captured by the click lambdas below, so later handlers act on this exact
        // object even if positions shift.
        final MyFollowBean item = getItem(position);
        // Avatar URL is built from the followed user's followhsid with "0", drawn circular at size
        // 40 with the default avatar as placeholder.
        GlideUtils.showCirireImage(mContext, Utils.getPicFullUrl(item.getFollowhsid(), "0"), holder.image_header, 40, R.mipmap.icon_touxiang);
        TextView mName = holder.mName;
        // Swipe, and so access to the delete button, is allowed only while isDelect is true.
        holder.swipeItemLayout.setSwipeAble(isDelect);
        mName.setText(item.getFollownickname());
        holder.mDelete.setOnClickListener(view -> {
            UserInfo user = SharePreUtil.getLogin();
            // Request runs on the io scheduler and its result is delivered on the main thread so
            // the views can be touched.
            Api.getInstance().cancelFollow(item.getFollowid(), user.getUserid(), user.getToken())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bean -> {
                        // All list and UI changes happen only on an ok response; the server
                        // message is shown either way.
                        if (bean.isOk()) {
                            holder.swipeItemLayout.close();
                            // Removes by object from the kept list, then clear plus addAll
                            // rebuilds the base data from it, so every following row moves up one
                            // position.
                            mLists.remove(item);
                            clear();
                            addAll(mLists);
                            notifyDataSetChanged();
                            // 通知个人中心刷新
                            LiveDataBus.get().getChannel("updata_me").setValue(true);
                        }
                        // Runs for both success and failure, showing whatever message the server
                        // returned.
                        ToastUtil.showShortToast(bean.getReturnMsg());
                    }, throwable -> {
                        // A fixed prefix followed by the exception message.
                        ToastUtil.showShortToast("\u53d1\u751f\u9519\u8bef\u4e86" + throwable.getMessage());
                        // Closes the open swipe so the row does not stay on its delete button
                        // after an error.
                        holder.swipeItemLayout.close();
                    });
        });
        // Tapping the row opens the followed user's home page through the router, passing the user
        // id and the target path.
        holder.swipeItemLayout.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("userid", item.getFollowid()); // 跳转到该用户的主页
            bundle.putString("url", "/userge/fragment");
            ARouter.getInstance()
                    .build("/native/activity")
                    .with(bundle)
                    .navigation();
        });
    }

    @Override
    public long getHeaderId(int position) {
        // The char widens to its code value as the id, e.g. 'A' gives 65 and 'B' gives 66, so
        // items differ in header only when their first sort character differs.
        char firstChar = getItem(position).getSortLetters().charAt(0);
        return firstChar;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        // Header layout is a single TextView, which onBindHeaderViewHolder relies on when it casts
        // itemView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_header, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView textView = (TextView) holder.itemView;
        // Shows the same first character that getHeaderId grouped by.
        textView.setText(String.valueOf(getItem(position).getSortLetters().charAt(0)));
    }

    /**
     * Caches the row's views once, so binding does not repeat findViewById.
     */
    public class ContactViewHolder extends RecyclerView.ViewHolder {
        public ImageView image_header;
        public TextView mName;
        public View item;
        public SwipeItemLayout swipeItemLayout;
        public TextView mDelete;

        public ContactViewHolder(View itemView) {
            super(itemView);
            image_header = (ImageView) itemView.findViewById(R.id.image_header);
            mName = (TextView) itemView.findViewById(R.id.item_contact_title);
            item = itemView.findViewById(R.id.item);
            swipeItemLayout = (SwipeItemLayout) itemView.findViewById(R.id.swipeitemlayout);
            mDelete = (TextView) itemView.findViewById(R.id.item_contact_delete);
        }
    }
}
