// Stand-in for CombineBitmap (com.othershe.combinebitmap), not served by any registry: only the members this app calls.
package com.othershe.combinebitmap;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.othershe.combinebitmap.layout.ILayoutManager;
import com.othershe.combinebitmap.layout.WechatLayoutManager;
import com.othershe.combinebitmap.listener.OnSubItemClickListener;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads each URL with Glide on a worker thread, draws them into one square bitmap (cells placed by the layout
 * manager, gaps filled with the gap colour) and sets it on the ImageView. A tap on a cell is reported by index.
 */
public class CombineBitmap {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** Latest request per ImageView (touched on the main thread only), so a slow old load cannot overwrite a newer one. */
    private static final Map<ImageView, String[]> LATEST = new WeakHashMap<>();

    public static Builder init(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private ILayoutManager layoutManager = new WechatLayoutManager();
        private int sizeDp = 100;
        private int gapDp;
        private int gapColor;
        private String[] urls = new String[0];
        private ImageView imageView;
        private OnSubItemClickListener subItemClickListener;

        Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder setLayoutManager(ILayoutManager layoutManager) {
            this.layoutManager = layoutManager;
            return this;
        }

        public Builder setSize(int sizeDp) {
            this.sizeDp = sizeDp;
            return this;
        }

        public Builder setGap(int gapDp) {
            this.gapDp = gapDp;
            return this;
        }

        public Builder setGapColor(int gapColor) {
            this.gapColor = gapColor;
            return this;
        }

        public Builder setUrls(String... urls) {
            this.urls = urls == null ? new String[0] : urls;
            return this;
        }

        public Builder setImageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public Builder setOnSubItemClickListener(OnSubItemClickListener listener) {
            this.subItemClickListener = listener;
            return this;
        }

        public void build() {
            float density = context.getResources().getDisplayMetrics().density;
            int size = (int) (sizeDp * density), gap = (int) (gapDp * density);
            Rect[] cells = layoutManager.layout(size, gap, urls.length);
            ImageView target = imageView;
            String[] sources = urls.clone();
            if (target == null) return;
            LATEST.put(target, sources);
            bindClicks(target, cells, size);
            WORKER.execute(() -> {
                Bitmap combined = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(combined);
                canvas.drawColor(gapColor);
                for (int i = 0; i < cells.length; i++) {
                    try {
                        Bitmap bitmap = Glide.with(context).asBitmap().load(sources[i]).centerCrop()
                                .submit(cells[i].width(), cells[i].height()).get();
                        canvas.drawBitmap(bitmap, null, cells[i], null);
                    } catch (Exception e) {
                        // leave this cell in the gap colour
                    }
                }
                MAIN.post(() -> {
                    if (LATEST.get(target) == sources) target.setImageBitmap(combined);
                });
            });
        }

        @SuppressLint("ClickableViewAccessibility")
        private void bindClicks(ImageView target, Rect[] cells, int size) {
            if (subItemClickListener == null) return;
            OnSubItemClickListener listener = subItemClickListener;
            target.setOnTouchListener((v, event) -> {
                if (event.getAction() != MotionEvent.ACTION_UP || v.getWidth() == 0 || v.getHeight() == 0) return event.getAction() == MotionEvent.ACTION_DOWN;
                int x = (int) (event.getX() * size / v.getWidth()), y = (int) (event.getY() * size / v.getHeight());
                for (int i = 0; i < cells.length; i++) {
                    if (cells[i].contains(x, y)) {
                        listener.onSubItemClick(i);
                        break;
                    }
                }
                return true;
            });
        }
    }
}
