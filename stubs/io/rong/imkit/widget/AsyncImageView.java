// Stand-in for the RongCloud IM SDK (io.rong.imkit.widget.AsyncImageView), not served by any registry: only the members this app calls.
package io.rong.imkit.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** An ImageView that loads an avatar from a URI (local or remote) with Glide. */
public class AsyncImageView extends ImageView {

    public AsyncImageView(Context context) {
        super(context);
    }

    public AsyncImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AsyncImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAvatar(Uri uri) {
        if (uri != null) {
            Glide.with(this).load(uri).into(this);
        }
    }
}
