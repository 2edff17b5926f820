/*
 * Binds one list row per content item: the title and creation time as text, plus at most one
 * preview image. Videos win over pictures. When videos exist, the first video's image goes into
 * the video block; otherwise the first picture goes into the single-picture block. With neither,
 * the whole media area is hidden. Null picture or video lists are treated as empty.
 */
package com.dalsalin.sound.flyz.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsalin.basic.bean.PicBean;
import com.dalsalin.basic.bean.SoundInfoBean;
import com.dalsalin.sound.R;
import com.google.common.collect.Lists;

import java.util.List;

public class FlyzAdapterAdapter extends BaseQuickAdapter<SoundInfoBean, BaseViewHolder> {


    public FlyzAdapterAdapter() {
        super(R.layout.activity_flyz_item_new);
    }

    @Override
    protected void convert(BaseViewHolder helper, SoundInfoBean item) {
        // Appending "" makes a null title or time show as the text "null" rather than passing
        // null.
        helper.setText(R.id.tvTitle, item.getTitle() + "");
        helper.setText(R.id.tvTime, item.getGmtcreat() + "");

        List<PicBean> picList = item.getPics();
        List<PicBean> vos = item.getVideos();
        // The media area is hidden first, so a recycled row never keeps the previous item's
        // layout; each branch below then shows what it needs.
        helper.setGone(R.id.re_content, true);
        if (picList == null) {
            picList = Lists.newArrayList();
        }
        if (vos == null) {
            vos = Lists.newArrayList();
        }

        if (vos.isEmpty()) {
            if (!picList.isEmpty()) {
                //一张和1排
                helper.setGone(R.id.re_content, false);
                helper.setGone(R.id.ll_one, false);
                helper.setGone(R.id.ll_video, true);
                ImageView imageView = (ImageView) helper.getView(R.id.iv_one);
                // Only the first picture is shown, even when there are several;
                // DiskCacheStrategy.ALL keeps both the source and the decoded image on disk.
                RequestBuilder<Drawable> gg = Glide.with(getContext()).load(picList.get(0).getWeburl()).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL);
                gg.into(imageView);
            } else {
                //纯文字
                helper.setGone(R.id.re_content, true);
                helper.setGone(R.id.ll_video, true);
                helper.setGone(R.id.ll_one, true);
            }
        } else {
            //视频和1排
            helper.setGone(R.id.re_content, false);
            helper.setGone(R.id.ll_video, false);
            helper.setGone(R.id.ll_one, true);
            ImageView iv_image4 = helper.findView(R.id.iv_image4);
            PicBean lv = vos.get(0);
            // The thumbnail comes from getImage called on the first video bean with itself as the
            // argument.
            RequestBuilder<Drawable> ggg = Glide.with(getContext()).load(lv.getImage(lv)).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL);
            ggg.into(iv_image4);
        }

    }
}
