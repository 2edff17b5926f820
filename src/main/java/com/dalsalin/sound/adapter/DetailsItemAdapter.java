/*
 * Binds each SoundInfoBean to a comment row of a details list, using the item_details_comment
 * layout with the bean in the BR.bean binding variable. Tapping the top area opens the author's
 * user page through ARouter. Tapping the avatar opens a full-screen ImagePreview of the author's
 * avatar, and tapping a picture in the grid opens a preview of the post's pictures. In both
 * previews a long press starts ShareImageActivity with an image name and URL taken from the bean.
 */
package com.dalsalin.sound.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cc.shinichi.library.ImagePreview;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.basic.adapter.BaseDBRVAdapter;
import com.dalsalin.basic.bean.PicBean;
import com.dalsalin.basic.bean.SoundInfoBean;
import com.dalsalin.basic.dialog.ShareImageActivity;
import com.dalsalin.basic.utils.ButtonUtils;
import com.dalsalin.sound.BR;
import com.dalsalin.sound.R;
import com.dalsalin.sound.databinding.ItemDetailsCommentBinding;

import java.util.ArrayList;
import java.util.List;

public class DetailsItemAdapter extends BaseDBRVAdapter<SoundInfoBean, ItemDetailsCommentBinding> {
    public Activity activity;
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public DetailsItemAdapter() {
        super(R.layout.item_details_comment, BR.bean);
    }

    @Override
    protected void onBindViewHolder(final SoundInfoBean bean, ItemDetailsCommentBinding binding, int position) {
        // Repeated fast taps are dropped by ButtonUtils.isFastDoubleClick. The bundle carries the
        // author's userid and the fragment path that the /native/activity route hosts.
        binding.rlTop.setOnClickListener(v -> {
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("userid", bean.getAuthor().getUserid());
            bundle.putString("url", "/userge/fragment");
            ARouter.getInstance().build("/native/activity").with(bundle).navigation();
        });

        binding.header.setOnClickListener(view -> {
            ArrayList<String> urlList1 = new ArrayList<String>();
            // The preview list holds only the avatar URL, so index 0 is its only position.
            urlList1.add(bean.getAuthor().getHsurl());
            ImagePreview.getInstance()
                    .setContext(context)
                    .setIndex(0)
                    .setImageList(urlList1)
                    .setShowDownButton(false)
                    .setBigImageLongClickListener((activity, view1, position1) -> {
                        Intent intent = new Intent(context, ShareImageActivity.class);
                        intent.putExtra("imageName", bean.getAuthor().getNickname());
                        intent.putExtra("imageUrl", bean.getAuthor().getHsurl());
                        context.startActivity(intent);
                        return false;
                    })
                    .start();
        });

        binding.rlTop.setOnClickListener(v -> {
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("userid", bean.getAuthor().getUserid());
            bundle.putString("url", "/userge/fragment");
            ARouter.getInstance().build("/native/activity").with(bundle).navigation();
        });

        List<PicBean> pictures = bean.getPics();
        // An empty picture list hides the grid. Otherwise the grid gets one web URL per PicBean in
        // list order, so grid position i maps to pictures.get(i).
        if (pictures.isEmpty()) {
            binding.nineTestlayout.setVisibility(View.GONE);
        } else {
            binding.nineTestlayout.setVisibility(View.VISIBLE);
            final ArrayList<String> urlList = new ArrayList<>();
            for (int i = 0; i < pictures.size(); i++) {
                urlList.add(pictures.get(i).getWeburl());
            }
            binding.nineTestlayout.setUrlList(urlList);
            // The preview starts at the tapped position and uses the list the grid passes back. A
            // long press shares the picture at position1 under the content title; for example, a
            // long press on the third picture sends urlList1.get(2).
            binding.nineTestlayout.setListener((itemPostion, index, url, urlList1, imageView) -> ImagePreview.getInstance()
                    .setContext(context)
                    .setIndex(itemPostion)
                    .setImageList(urlList1)
                    .setShowDownButton(false)
                    .setBigImageLongClickListener((activity, view, position1) -> {
                        Intent intent = new Intent(context, ShareImageActivity.class);
                        intent.putExtra("imageName", bean.getTitle());
                        intent.putExtra("imageUrl", (String) urlList1.get(position1));
                        context.startActivity(intent);
                        return false;
                    })
                    .start());
        }

    }


}
