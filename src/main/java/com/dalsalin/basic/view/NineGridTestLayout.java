/*
 * ViewGroup that shows up to nine image URLs as a grid of square, Glide-loaded ImageViews.
 * setUrlList rebuilds the children and requests layout. onMeasure picks one cell size and measures
 * every child to it. onLayout places the children row by row, using the measured cell width and
 * the column count from columns(). A click reports the position, count, URL and a copy of the list
 * to the listener.
 */
package com.dalsalin.basic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dalsalin.basic.listener.OnItemPictureClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 九宫格图片：1 张按宽度的 2/3 显示，4 张 2x2，其余每行 3 张，最多 9 张
 */
public class NineGridTestLayout extends ViewGroup {
    private static final int MAX = 9;
    private final List<String> urlList = new ArrayList<>();
    private OnItemPictureClickListener listener;
    private final int spacing;

    public NineGridTestLayout(Context context) {
        this(context, null);
    }

    public NineGridTestLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The 4 dp gap between cells is converted to pixels once, at construction.
        spacing = (int) (4 * getResources().getDisplayMetrics().density);
    }

    public void setUrlList(List<String> urls) {
        urlList.clear();
        if (urls != null) {
            // URLs beyond nine are dropped; addAll copies them, so later changes to the caller's
            // list have no effect.
            urlList.addAll(urls.subList(0, Math.min(urls.size(), MAX)));
        }
        removeAllViews();
        for (int i = 0; i < urlList.size(); i++) {
            final int position = i;
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The listener is read at click time, so setListener may come before or after
            // setUrlList.
            imageView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemPictureClick(position, urlList.size(), urlList.get(position),
                            new ArrayList<>(urlList), (ImageView) v);
                }
            });
            addView(imageView);
            Glide.with(getContext()).load(urlList.get(i)).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        }
        requestLayout();
    }

    public void setListener(OnItemPictureClickListener listener) {
        this.listener = listener;
    }

    private int columns() {
        int count = urlList.size();
        if (count == 1) {
            return 1;
        }
        // One image gives 1 column, two or four give 2, and every other count gives 3. For
        // example, 5 images use 3 columns over 2 rows.
        return count == 2 || count == 4 ? 2 : 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = urlList.size();
        if (count == 0) {
            setMeasuredDimension(width, 0);
            return;
        }
        int columns = columns();
        // A single image takes 2/3 of the width. Otherwise the cell is always a third of the width
        // minus two gaps, even with 2 columns, so 2- and 4-image grids leave space on the right.
        // For example, width 1000 and spacing 12 give (1000 - 24) / 3 = 325.
        int cell = count == 1 ? width * 2 / 3 : (width - spacing * (3 - 1)) / 3;
        // Ceiling division: 5 images in 3 columns gives (5 + 2) / 3 = 2 rows.
        int rows = (count + columns - 1) / columns;
        int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(spec, spec);
        }
        // The height is the row cells plus the gaps between rows: 2 rows of 325 with a 12 gap
        // gives 662.
        setMeasuredDimension(width, rows * cell + (rows - 1) * spacing);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int columns = columns();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int cell = child.getMeasuredWidth();
            // Column index i % columns and row index i / columns, each step being one cell plus
            // one gap.
            int left = (i % columns) * (cell + spacing);
            int top = (i / columns) * (cell + spacing);
            child.layout(left, top, left + cell, top + cell);
        }
    }

    /**
     * 图片点击回调
     */
    public interface onClickNineImgListener extends OnItemPictureClickListener {
        /**
         * Adapter interface: its default onItemPictureClick forwards all arguments positionally to
         * onClick.
         */
        void onClick(int itemPostion, int index, String url, List<String> urlList, ImageView imageView);

        @Override
        default void onItemPictureClick(int index, int imageState, String url, List<String> urlList, ImageView imageView) {
            onClick(index, imageState, url, urlList, imageView);
        }
    }
}
