/*
 * Shows the user's own posts as rows and lets each one be opened or deleted. setList replaces the
 * backing list and redraws. onBindViewHolder hands each SoundInfoBean to the row's
 * HeaderItemView.setData, which fills the text, chooses between a video cover, three images, one
 * image or no media, and installs the click handlers. A tap opens /details/activity with the
 * content id and type. A long press offers deletion, which calls Api.delContent and, on success,
 * removes the bean from the adapter's list, redraws and posts true on the "uplist" LiveDataBus
 * channel.
 */
package com.dalsalin.user.adapter;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dalsalin.basic.base.BaseApp;
import com.dalsalin.basic.bean.PicBean;
import com.dalsalin.basic.bean.SoundInfoBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.LiveDataBus;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.SoundUtils;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.user.R;
import com.dalsalin.user.api.Api;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MeListAdapter extends RecyclerView.Adapter<MeListAdapter.ViewHolder> {

    /**
     * Starts empty so no rows show before setList; the delete callback later edits this same
     * object.
     */
    private                 List<SoundInfoBean> list = new ArrayList<>();

    /**
     * Stores the caller's list itself rather than a copy, so a successful delete also removes the
     * item from the list the caller passed in.
     */
    public void setList(List<SoundInfoBean> list){
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are built in code; the view inflates item_frg_me_sound into itself and is given
        // full width and content height.
        HeaderItemView inflate = new HeaderItemView(parent.getContext());
        RecyclerView.LayoutParams layoutparams = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        inflate.setLayoutParams(layoutparams);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The cast below holds because onCreateViewHolder only creates HeaderItemView rows.
        SoundInfoBean bean = list.get(position);

        ((HeaderItemView)holder.itemView).setData(this,bean);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * One post row. initView finds its child views once, and setData rebinds them for each
     * position, so setData has to reset any state an earlier item may have changed.
     */
    class HeaderItemView extends LinearLayout {

        private                 TextView time;
        private                 TextView tvType;
        private                 RelativeLayout reContent;
        private                 ImageView ivImage4;
        private                 TextView content;
        private                 LinearLayout llItem;
        private                 View one;
        private                 ImageView ivOne;
        private                 View two;
        private                 TextView jiajie_new;

        private                 ImageView ivtow1;
        private                 ImageView ivtow2;
        private                 ImageView ivtow3;


        public HeaderItemView(Context context) {
            super(context);
            initView();
        }

        public HeaderItemView(Context context, AttributeSet attrs) {
            super(context, attrs);
            initView();
        }

        public HeaderItemView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            initView();
        }


        public void initView() {
            inflate(getContext(), R.layout.item_frg_me_sound, this);
            llItem = findViewById(R.id.ll_item);
            time = findViewById(R.id.tv_time_new);
            tvType = findViewById(R.id.tv_type_new);
            reContent = findViewById(R.id.re_content);
            ivImage4 = findViewById(R.id.iv_image4);
            content = findViewById(R.id.content);
            one = findViewById(R.id.ll_one);
            ivOne = findViewById(R.id.iv_one);
            two = findViewById(R.id.ll_two);
            ivtow1 = findViewById(R.id.iv_thw_1);
            ivtow2 = findViewById(R.id.iv_thw_2);
            ivtow3 = findViewById(R.id.iv_thw_3);
            jiajie_new = findViewById(R.id.jiajie_new);
        }

        /**
         * The adapter is passed in so the delete callback can edit its list and redraw after the
         * server confirms.
         */
        public void  setData(MeListAdapter adapter,SoundInfoBean s) {
            content.setText(s.getTitle());
            SoundUtils.setFromSound(s.getSourcefrom(), s.getOauthor(), jiajie_new, s.getOrnflag());
            // Visibility is reset first because a recycled row may have had the label hidden by an
            // earlier item.
            tvType.setVisibility(View.VISIBLE);
            String contenttype = s.getContenttype();
            // Content types "1" and "2" get different label text and colour; any other value,
            // including null, hides the label.
            if ("1".equals(contenttype)) {
                tvType.setText("发声");
                tvType.setTextColor(ContextCompat.getColor(getContext(), R.color.txt_home_pro));
            } else if ("2".equals(contenttype)) {
                tvType.setText("反映");
                tvType.setTextColor(ContextCompat.getColor(getContext(), R.color.blue1));
            } else {
                tvType.setVisibility(View.GONE);
            }
            time.setText(s.getGmtcreat());
            // Both lists are read with isEmpty without a null check, so the bean must supply
            // non-null lists.
            List<PicBean> pics = s.getPics();
            List<PicBean> videos = s.getVideos();
            reContent.setVisibility(View.GONE);
            // A video takes precedence: if the post has any video, its pictures are ignored and
            // only the first video's cover is shown.
            if (videos.isEmpty()) {
                if (!pics.isEmpty()) {
                    //图片模式
                    reContent.setVisibility(View.GONE);
                    one.setVisibility(View.GONE);
                    two.setVisibility(View.GONE);
                    // Fewer than three pictures use the single slot with the first picture, and
                    // three or more fill the three slots with the first three; for example, 2
                    // pictures show only picture 0, and 5 pictures show pictures 0, 1 and 2.
                    if (pics.size() < 3) {
                        one.setVisibility(View.VISIBLE);
                        Glide.with(BaseApp.getApp())
                                .load(pics.get(0).getWeburl())
                                .priority(Priority.HIGH)
                                .diskCacheStrategy(DiskCacheStrategy.ALL).into(ivOne);
                    } else {

                        two.setVisibility(View.VISIBLE);
                        Glide.with(BaseApp.getApp())
                                .load(pics.get(0).getWeburl())
                                .priority(Priority.HIGH)
                                .diskCacheStrategy(DiskCacheStrategy.ALL).into(ivtow1);
                        Glide.with(BaseApp.getApp())
                                .load(pics.get(1).getWeburl())
                                .priority(Priority.HIGH)
                                .diskCacheStrategy(DiskCacheStrategy.ALL).into(ivtow2);
                        Glide.with(BaseApp.getApp())
                                .load(pics.get(2).getWeburl())
                                .priority(Priority.HIGH)
                                .diskCacheStrategy(DiskCacheStrategy.ALL).into(ivtow3);
                    }
                } else {
                    // No media at all, so every media area stays hidden.
                    one.setVisibility(View.GONE);
                    two.setVisibility(View.GONE);
                    reContent.setVisibility(View.GONE);
                }
            } else {
                one.setVisibility(View.GONE);
                two.setVisibility(View.GONE);
                reContent.setVisibility(View.VISIBLE);
                // Only the first video is used, and its cover comes from getImage called on that
                // same bean.
                PicBean vi = videos.get(0);
                //视频模式
                Glide.with(BaseApp.getApp())
                        .load(vi.getImage(vi))
                        .priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(ivImage4);
                // This listener is set only in video mode; in the other modes reContent is GONE,
                // so a listener left over from an earlier binding cannot be triggered.
                reContent.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", s.getContentid());
                    bundle.putString("type", s.getContenttype());
                    bundle.putString("url", "/details/activity");
                    ARouter.getInstance().build("/details/activity").with(bundle).navigation();
                });
            }
            // Listeners are reassigned on every bind so they act on the current bean s, not on
            // whatever a recycled row showed before.
            llItem.setOnLongClickListener(v -> {
                new XPopup.Builder(v.getContext()).hasStatusBarShadow(true)
                        .hasShadowBg(true)
                        .autoDismiss(true)
                        .asCenterList("提示", new String[]{"删除"},
                                (position, text) -> {
                                    // The popup lists one entry, so position 0 is the only choice
                                    // this menu can produce.
                                    switch (position) {
                                        case 0:
                                            new XPopup.Builder(getContext()).hasStatusBarShadow(true)
                                                    .hasShadowBg(true)
                                                    .autoDismiss(true)
                                                    .asConfirm("提示", "确定删除吗？",
                                                            () -> {
                                                                // Login data is read when the user confirms, not
                                                                // when the row was bound.
                                                                UserInfo login = SharePreUtil.getLogin();
                                                                Api.getInstance().delContent(s.getContentid(), login.getUserid(), login.getToken())
                                                                    .enqueue(new Callback<Object>() {
                                                                        @Override
                                                                        public void onResponse(Call<Object> call, Response<Object> response) {
                                                                            // Retrofit on Android delivers these callbacks on
                                                                            // the main thread, so editing the list and notifying
                                                                            // the adapter here runs on the UI thread.
                                                                            if (response.isSuccessful()){
                                                                                ToastUtil.showSuccess("删除成功");
                                                                                // Removal is by object rather than index, so it
                                                                                // finds the right item even if positions have
                                                                                // shifted since binding; notifyDataSetChanged then
                                                                                // redraws every row.
                                                                                adapter.list.remove(s);
                                                                                adapter.notifyDataSetChanged();
                                                                                // Posts true on the uplist channel for any observer
                                                                                // of it to react to the deletion.
                                                                                LiveDataBus.get().getChannel("uplist").setValue(true);
                                                                            }else{
                                                                                ToastUtil.showError("删除失败");
                                                                            }
                                                                        }

                                                                        @Override
                                                                        public void onFailure(Call<Object> call, Throwable t) {
                                                                            ToastUtil.showShortToast("删除失败");
                                                                        }
                                                            });
                                                            }
                                                    )
                                                    .show();
                                            break;
                                        default:
                                            throw new IllegalStateException("Unexpected value: " + position);

                                    }
                                })
                        .show();
                // Returning true consumes the long press, so the click handler below does not also
                // open the details screen.
                return true;
            });
            // A tap anywhere on the row opens the same details route as the video cover, with the
            // id and type taken from the bean.
            llItem.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("id", s.getContentid());
                bundle.putString("type", s.getContenttype());
                bundle.putString("url", "/details/activity");
                ARouter.getInstance().build("/details/activity").with(bundle).navigation();
            });
        }
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
