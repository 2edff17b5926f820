/*
 * Supplies a four-page guide for a `ViewPager`. Every page is inflated from one layout and given
 * its own background image. Only the last page shows a button, which pulses without end and
 * forwards clicks to the `onClick` callback. Each page's view is also its key, which
 * `isViewFromObject` and `destroyItem` rely on.
 */
package com.dalsalin.guest.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager.widget.PagerAdapter;

import com.dalsalin.guest.R;

public class GuidAdapter extends PagerAdapter {


    /**
     * May be null; the click listener checks it before calling.
     */
    public onClick onClick;

    public GuidAdapter(onClick onClick) {
        this.onClick = onClick;
    }


    @Override
    public int getCount() {
        // Fixed at four pages, matching cases 0 to 3 in `instantiateItem`.
        return 4;
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that `instantiateItem` added and returned as the key.
        container.removeView((View) object);

    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_guid, null);
        ImageView imageView = view.findViewById(R.id.iv_image);
        AppCompatButton button = view.findViewById(R.id.indicator);
        switch (position) {
            case 0:
                imageView.setBackgroundResource(R.mipmap.icon_guid2);
                button.setVisibility(View.GONE);
                // Hidden buttons have any animation cleared so only the last page animates.
                button.clearAnimation();
                break;
            case 1:
                imageView.setBackgroundResource(R.mipmap.icon_guid1);
                button.setVisibility(View.GONE);
                button.clearAnimation();
                break;
            case 2:

                imageView.setBackgroundResource(R.mipmap.icon_guid3);
                button.setVisibility(View.GONE);
                button.clearAnimation();
                break;
            case 3:

                imageView.setBackgroundResource(R.mipmap.icon_guid4);
                // The animation scales the button from 1.0 to 1.1 around its center over 350 ms,
                // reversing forever, so it pulses by about ten percent.
                button.setVisibility(View.VISIBLE);
                // 设置效果
                ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.1f,
                        1.0f, 1.1f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f);
                scaleAnimation.setDuration(350);// 时间
                scaleAnimation.setRepeatMode(Animation.REVERSE);// 往返重复
                scaleAnimation.setRepeatCount(-1);// 无限重复
                // 执行动画
                button.startAnimation(scaleAnimation);

                break;
            default:
                break;

        }
        // Attached on every page, though only the last page's button is visible to tap.
        button.setOnClickListener(v -> {
            if (onClick != null)
                onClick.setViewpage();
        });
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        return view;
    }

    /**
     * Implemented by the host to react to the last page's button.
     */
    public interface onClick {
        void setViewpage();
    }


}
