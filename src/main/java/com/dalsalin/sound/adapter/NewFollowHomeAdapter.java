/*
 * Binds SoundInfoBean posts into BaseQuickAdapter rows by view id, filling avatar, name, title,
 * type label and a picture or video cover, and wiring avatar and share taps. convert hands each
 * item to onBindViewHolder, which handles a missing author and null picture or video lists by
 * falling back to defaults. The type field picks the share type at tap time.
 */
package com.dalsalin.sound.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsalin.basic.bean.PicBean;
import com.dalsalin.basic.bean.SoundInfoBean;
import com.dalsalin.basic.dialog.ShareViewDialog;
import com.dalsalin.basic.utils.ButtonUtils;
import com.dalsalin.basic.utils.Utils;
import com.dalsalin.sound.R;
import com.google.common.collect.Lists;
import com.lxj.xpopup.XPopup;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class NewFollowHomeAdapter extends BaseQuickAdapter<SoundInfoBean, BaseViewHolder> {
    private Activity activity;


    /**
     * Share selector read at tap time: "2" chooses Utils.sharetype2, anything else sharetype1.
     */
    private String type="1";

    public NewFollowHomeAdapter() {
        super(R.layout.item_frg_follow_new);
    }


    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * BaseQuickAdapter calls this per item; the binding work is in onBindViewHolder, which
     * receives the holder as binding.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, SoundInfoBean soundInfoBean) {
        onBindViewHolder(soundInfoBean,baseViewHolder);
    }

    protected void onBindViewHolder(final SoundInfoBean bean, final BaseViewHolder binding) {
        SoundInfoBean.AuthorBean author = bean.getAuthor();
        // Falls back to an empty URL when the post has no author, so the avatar load still runs
        // with the icon_touxiang placeholder.
        String hsurl ="";
        if (author!=null){
            hsurl = author.getHsurl();
        }
        CircleImageView view = binding.findView(R.id.circleimage);
        Glide.with(getContext())
                .load(hsurl)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.icon_touxiang)
                .into(view);
        // The anonymous label is used when the author is missing or has an empty nickname.
        if (author!=null){
            String nickname = author.getNickname();
            if (TextUtils.isEmpty(nickname)){
                binding.setText(R.id.name,"匿名");
            }else {
                binding.setText(R.id.name,nickname);
            }

        }else {
            binding.setText(R.id.name,"匿名");
        }
        binding.setText(R.id.tvTitle,bean.getTitle()+"");
        // The label is reset to visible before choosing, since a recycled row may have hidden it;
        // types "1" and "2" get labels, and other types hide it.
        binding.setVisible(R.id.tyTypeName,true);
        String contenttype = bean.getContenttype();
        if ("1".equals(contenttype)) {
            binding.setText(R.id.tyTypeName,"发声");
        } else if ("2".equals(contenttype)) {
            binding.setText(R.id.tyTypeName,"反映");
        } else {
            binding.setVisible(R.id.tyTypeName,false);
        }

        // Avatar tap opens the user page route; userid is added only when an author exists.
        view.setOnClickListener(v -> {
            Bundle intent = new Bundle();
            if (author!=null){
                intent.putString("userid",author.getUserid());
            }
            intent.putString("url", "/userge/fragment");
            ARouter.getInstance().build("/native/activity").with(intent).navigation();
        });

        List<PicBean> pics = bean.getPics();
        List<PicBean> videos = bean.getVideos();

        // setGone(id, true) hides a view and false shows it. Null lists become empty ones so the
        // branches below can call isEmpty and size without null checks.
        binding.setGone(R.id.re_content,true);
        if (pics==null){
            pics = Lists.newArrayList();
        }
        if (videos==null){
            videos = Lists.newArrayList();
        }
        // Same choice as the data-bound list: a video cover first, else one image for 1–2
        // pictures, three images for 3 or more, else nothing. Example: 3 pics → ll_two shown with
        // pics 0, 1 and 2.
        if (videos.isEmpty()) {
            binding.setGone(R.id.re_content,true);
            if (!pics.isEmpty()) {

                if (pics.size() < 3) {//少于三张图片
                    binding.setGone(R.id.ll_one,false);
                    binding.setGone(R.id.ll_two,true);
                    ImageView ivOne = (ImageView) binding.getView(R.id.iv_one);
                    Glide.with(getContext())
                            .load(pics.get(0).getWeburl())
                            .priority(Priority.HIGH)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(ivOne);
                } else {
                    binding.setGone(R.id.ll_one,true);
                    binding.setGone(R.id.ll_two,false);
                    ImageView ivThw1 = binding.findView(R.id.iv_thw_1);
                    ImageView ivThw2 = binding.findView(R.id.iv_thw_2);
                    ImageView ivThw3 = binding.findView(R.id.iv_thw_3);
                    Glide.with(getContext())
                            .load(pics.get(0).getWeburl())
                            .priority(Priority.HIGH)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(ivThw1);
                    Glide.with(getContext())
                            .load(pics.get(1).getWeburl())
                            .priority(Priority.HIGH)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(ivThw2);
                    Glide.with(getContext())
                            .load(pics.get(2).getWeburl())
                            .priority(Priority.HIGH)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(ivThw3);
                }
            } else {
                binding.setGone(R.id.ll_one,true);
                binding.setGone(R.id.ll_two,true);
            }
        } else {
            binding.setGone(R.id.ll_one,true);
            binding.setGone(R.id.ll_two,true);
            binding.setGone(R.id.re_content,false);
            ImageView  ivImage4 = binding.findView(R.id.iv_image4);
            // Only the first video's cover, from getImage, is shown; no tap listener is set on it
            // here.
            PicBean picBean = videos.get(0);
            Glide.with(getContext())
                    .load(picBean.getImage(picBean))
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(ivImage4);

        }

        ((ImageView)binding.getView(R.id.tv_share)).setOnClickListener(v -> {
            // Ignores fast repeat taps, then passes the chosen share type, content id and bean to
            // a ShareViewDialog shown with XPopup.
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }
            ShareViewDialog shareViewDialog = new ShareViewDialog(getContext());
            String type1 = Utils.sharetype1;
            if (type.equals("1")){
                type1 = Utils.sharetype1;
            }else if (type.equals("2")){
                type1 = Utils.sharetype2;
            }
            shareViewDialog.setContentId(type1,bean.getContentid());

            shareViewDialog.setBean(bean);
            new XPopup.Builder(getContext())
                    .asCustom(shareViewDialog)
                    .show();
        });


    }

}
