/*
 * Binds the detail rows for content items: the text body plus a nine-grid of picture URLs. Tapping
 * a grid image opens a full-screen preview of all of the item's pictures, starting at that image,
 * with the download button hidden. Long-pressing a previewed image opens ShareImageActivity with
 * the item's title and that image's URL.
 */
package com.dalsalin.sound.flyz.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.view.listener.OnBigImageLongClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsalin.basic.bean.PicBean;
import com.dalsalin.basic.bean.SoundInfoBean;
import com.dalsalin.basic.dialog.ShareImageActivity;
import com.dalsalin.basic.view.NineGridTestLayout;
import com.dalsalin.sound.R;

import java.util.ArrayList;
import java.util.List;

public class FlyzDetailsAdapter extends BaseQuickAdapter<SoundInfoBean, BaseViewHolder> {


    public FlyzDetailsAdapter() {
        super(R.layout.item_details_flyz);
    }

    @Override
    protected void convert(BaseViewHolder helper, SoundInfoBean item) {
        helper.setText(R.id.tv_content, item.getContent());
        NineGridTestLayout oneGridLayout = helper.getView(R.id.nineTestlayout);
        List<PicBean> picList = item.getPics();
        // The grid starts hidden on every bind, so recycled rows without pictures never show an
        // old grid.
        oneGridLayout.setVisibility(View.GONE);
        if ((picList != null && !picList.isEmpty())) {
            oneGridLayout.setVisibility(View.VISIBLE);
            // URLs are collected in picture order, so a grid index and a preview index point at
            // the same image.
            ArrayList<String> urlList = new ArrayList<>();
            for (int i = 0; i < picList.size(); i++) {
                urlList.add(picList.get(i).getWeburl());
            }
            oneGridLayout.setUrlList(urlList);
            oneGridLayout.setListener(new NineGridTestLayout.onClickNineImgListener() {
                @Override
                public void onClick(int itemPostion, int i, String url, List<String> urlList, ImageView imageView) {
                    // itemPostion from the grid becomes the preview's start index into the urlList
                    // the grid passes back.
                    ImagePreview.getInstance().setContext(getContext()).setIndex(itemPostion).setImageList(urlList)
                            .setShowDownButton(false)
                            .setBigImageLongClickListener(new OnBigImageLongClickListener() {
                                @Override
                                public boolean onLongClick(Activity activity, View view, int position) {
                                    // Uses the preview's own position, so sharing targets the
                                    // image being viewed: swipe to the third picture, long-press,
                                    // and urlList.get(2) is shared.
                                    Intent intent = new Intent(getContext(), ShareImageActivity.class);
                                    intent.putExtra("imageName", item.getTitle());
                                    intent.putExtra("imageUrl", urlList.get(position));
                                    getContext().startActivity(intent);
                                    // Returning false reports the long press as not consumed to
                                    // the preview library.
                                    return false;
                                }
                            }).start();
                }
            });
        }
    }
}
