/*
 * Centered popup showing a group's avatar, name and QR bitmap. The setters must be called before
 * the popup is shown, because onCreate reads the fields once to fill the views. The save button
 * writes the bitmap to a cache file, passes that file to SystemUtils.insertImageMedia and
 * sendBroadcastUpdateMedia, and then closes the popup.
 */
package com.dalsalin.basic.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalsalin.basic.R;
import com.dalsalin.basic.utils.ImageUtils;
import com.dalsalin.basic.utils.SystemUtils;
import com.dalsalin.basic.utils.ToastUtil;
import com.lxj.xpopup.core.CenterPopupView;

import java.io.File;

/**
 * 群二维码名片：群头像、群名、二维码，可保存到相册
 */
public class MyCardViewDialog extends CenterPopupView {
    private Bitmap content;
    private String groupid;
    private String groupName;
    private String hsurl;

    public MyCardViewDialog(Context context) {
        super(context);
    }

    /**
     * 二维码图片
     */
    public void setContent(Bitmap content) {
        this.content = content;
    }

    public void setGroupeData(String groupid, String groupName, String hsurl) {
        this.groupid = groupid;
        this.groupName = groupName;
        this.hsurl = hsurl;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_my_card;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView ivHeader = findViewById(R.id.iv_header);
        TextView tvName = findViewById(R.id.tv_name);
        ImageView ivCode = findViewById(R.id.img_code);
        tvName.setText(groupName);
        // Glide shows the default avatar while loading and whenever hsurl fails to load, including
        // when hsurl is null.
        Glide.with(getContext()).load(hsurl).placeholder(R.mipmap.touxiang).error(R.mipmap.touxiang).into(ivHeader);
        if (content != null) {
            ivCode.setImageBitmap(content);
        }
        findViewById(R.id.tv_save).setOnClickListener(v -> {
            // The bitmap is checked again on click, since setContent may never have been called;
            // in that case nothing is saved and the popup stays open.
            if (content == null) {
                ToastUtil.showShortToast("二维码获取失败");
                return;
            }
            File file = ImageUtils.saveBitmapToFileCache(getContext(), content);
            SystemUtils.insertImageMedia(getContext(), file);
            SystemUtils.sendBroadcastUpdateMedia(getContext(), file);
            ToastUtil.showSuccess("已保存到相册");
            dismiss();
        });
    }
}
