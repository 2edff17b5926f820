/*
 * Fills one row of a list of SoundInfoBean posts. Each row shows a type label, the creation time
 * and a media preview. When the post has a video, the row shows the video's cover image, and
 * tapping it opens a detail screen through ARouter. When there is no video, the row shows a grid
 * of up to three pictures, and tapping one opens a full-screen image preview. Every bind first
 * hides the optional views, then shows only the ones that apply to the item.
 */
package com.dalsalin.user.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.view.listener.OnBigImageLongClickListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.dalsalin.basic.adapter.BaseDBRVAdapter;
import com.dalsalin.basic.bean.PicBean;
import com.dalsalin.basic.bean.SoundInfoBean;
import com.dalsalin.basic.listener.OnItemPictureClickListener;
import com.dalsalin.basic.utils.TimeUtil;
import com.dalsalin.user.BR;
import com.dalsalin.user.R;
import com.dalsalin.user.databinding.ItemFrgMeSoundBinding;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.ArrayList;
import java.util.List;

public class MeAdapter extends BaseDBRVAdapter<SoundInfoBean, ItemFrgMeSoundBinding> {
    private Activity activity;
    private String type = "1";

    public MeAdapter() {
        super(R.layout.item_frg_me_sound, BR.bean);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    protected void onBindViewHolder(final SoundInfoBean s, ItemFrgMeSoundBinding binding, int position) {
        // Restores the label's visibility first, because an item bound earlier may have hidden it,
        // and the else branch below is the only place that hides it again.
        binding.tvType.setVisibility(View.VISIBLE);
        // Content type "1" and "2" each pick a fixed label. Any other value, null included, hides
        // the label, because equals is called on the string literal.
        String contenttype = s.getContenttype();
        if ("1".equals(contenttype)) {
            binding.tvType.setText("发声");
        } else if ("2".equals(contenttype)) {
            binding.tvType.setText("反映");
        } else {
            binding.tvType.setVisibility(View.GONE);
        }
        binding.time.setText(TimeUtil.formateToStr(s.getGmtcreat()));
        List<PicBean> pics = s.getPics();
        List<PicBean> videos = s.getVideos();
        // Hides all three media views before the branches run, so each branch only has to switch
        // on the views it needs.
        binding.tvGuzhu.setVisibility(View.GONE);
        binding.reContent.setVisibility(View.GONE);
        binding.nineTestlayout.setVisibility(View.GONE);
        // Both lists must be non-null here, since isEmpty is called on them directly. If both are
        // empty, the row ends with no media view shown.
        if (videos.isEmpty()) {//视频为空
            if (!pics.isEmpty()) {
                binding.nineTestlayout.setVisibility(View.VISIBLE);
                binding.reContent.setVisibility(View.GONE);
                ArrayList<String> list = new ArrayList<>();
                // Caps the grid at three URLs. For example, 5 pictures give the first 3, and 2
                // pictures give both.
                if (pics.size() < 3) {
                    for (int i = 0; i < pics.size(); i++) {
                        list.add(pics.get(i).getWeburl());
                    }
                    binding.nineTestlayout.setUrlList(list);
                } else {
                    for (int i = 0; i < 3; i++) {
                        list.add(pics.get(i).getWeburl());
                    }
                    binding.nineTestlayout.setUrlList(list);
                }
                binding.nineTestlayout.setListener(new OnItemPictureClickListener() {
                    @Override
                    public void onItemPictureClick(int index, int imageState, String url, List<String> urldata, ImageView imageView) {
                        List<String> urlData = new ArrayList<>();
                        urlData.addAll(urldata);
                        ImagePreview
                                .getInstance()
                                .setContext(context)
                                .setIndex(index)
                                .setImageList(urldata)
                                .setBigImageLongClickListener(new OnBigImageLongClickListener() {
                                    @Override
                                    public boolean onLongClick(Activity activity, View longClickView, int position) {
                                        //弹出分享或者收藏弹框
                                        XPopup.Builder builder = new XPopup.Builder(activity);
                                        String[] type = {"分享", "收藏"};
                                        builder.asCenterList("提示", type, new OnSelectListener() {
                                            @Override
                                            public void onSelect(int position, String text) {
                                            }
                                        }).show();
                                        return false;
                                    }
                                }).start();
                    }
                });
            }
        } else {//视频不为空
            binding.nineTestlayout.setVisibility(View.GONE);
            binding.reContent.setVisibility(View.VISIBLE);
            // Only the first video is used. Its cover comes from getImage on that PicBean and is
            // loaded with Glide into ivImage4.
            PicBean video = videos.get(0);
            Glide.with(context).load((video.getImage(video))).into(binding.ivImage4);
            binding.reContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The bundle carries the post's content id and type, plus a fixed path string
                    // under the key "url". It is passed with navigation to the "/native/activity"
                    // route.
                    Bundle bundle = new Bundle();
                    bundle.putString("id", s.getContentid());
                    bundle.putString("type", s.getContenttype());
                    bundle.putString("url", "/sounddetails/fragment");
                    ARouter.getInstance().build("/native/activity").with(bundle).navigation();
                }
            });
        }

    }
}
