// Stand-in for BadgeView (q.rorbin.badgeview), not served by any registry: only the members this app calls.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

/** Draws a red number badge over the top-right corner of the bound view, through the view's overlay. */
public class QBadgeView extends View implements Badge {
    private final BadgeDrawable drawable = new BadgeDrawable();
    private View target;

    public QBadgeView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        drawable.radius = 8 * density;
        drawable.textPaint.setTextSize(10 * density);
    }

    @Override
    public Badge bindTarget(View targetView) {
        if (target != null) target.getOverlay().remove(drawable);
        target = targetView;
        if (targetView != null) {
            targetView.getOverlay().add(drawable);
            targetView.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> drawable.setBounds(0, 0, r - l, b - t));
            drawable.setBounds(0, 0, targetView.getWidth(), targetView.getHeight());
        }
        return this;
    }

    @Override
    public Badge setBadgeNumber(int badgeNumber) {
        // A negative number hides the badge in this stub, unlike BadgeView, which draws a plain
        // dot for it; zero hides it in both.
        drawable.text = badgeNumber <= 0 ? null : badgeNumber > 99 ? "99+" : String.valueOf(badgeNumber);
        drawable.invalidateSelf();
        if (target != null) target.invalidate();
        return this;
    }

    private static class BadgeDrawable extends Drawable {
        final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        float radius;
        String text;

        BadgeDrawable() {
            bgPaint.setColor(0xFFE84E40);
            textPaint.setColor(Color.WHITE);
            textPaint.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        public void draw(Canvas canvas) {
            if (text == null) return;
            Rect b = getBounds();
            float halfWidth = Math.max(radius, textPaint.measureText(text) / 2 + radius / 2);
            float cx = b.right - halfWidth, cy = b.top + radius;
            canvas.drawRoundRect(cx - halfWidth, cy - radius, cx + halfWidth, cy + radius, radius, radius, bgPaint);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            canvas.drawText(text, cx, cy - (fm.ascent + fm.descent) / 2, textPaint);
        }

        @Override
        public void setAlpha(int alpha) {
            bgPaint.setAlpha(alpha);
            textPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            bgPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
