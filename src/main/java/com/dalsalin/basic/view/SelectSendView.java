/*
 * A centered popup that previews an item for one recipient and sends it when confirmed. Callers
 * set the recipient with setUserInfo, pick the kind with setType, and fill the matching content
 * setter before onCreate runs, because onCreate reads those fields once to decide which preview
 * views to show. The send button reads the same type again to choose an ImTask call, then closes
 * the popup. Cancel only closes it.
 */
package com.dalsalin.basic.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.dalsalin.basic.R;
import com.dalsalin.basic.util.GlideUtils;
import com.dalsalin.basic.utils.ImTask;
import com.lxj.xpopup.core.CenterPopupView;

import de.hdodenhof.circleimageview.CircleImageView;

public class SelectSendView extends CenterPopupView {
    private int type = 0;//1文本2图片3图文卡片4、5名片卡片
    private String txt, typeImage, content, title;
    //头像，昵称,用户id
    String image, name, userid;
    private String contentid;
    private String content_image, content_url;
    private boolean isTuijian = false;
    /**
     * Set by both the six-argument setTxtContent and setCardContent, so whichever of those two is
     * called last decides this flag. The send handler reads it for types 3 to 5.
     */
    private Boolean group;

    private String carid, cartTitle, cartContent, cartImage;

    public SelectSendView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_select_send_item;
    }

    public void setType(int i) {
        type = i;
    }

    /**
     * The id becomes the target of the type 1 and type 2 sends. The image and name fill the header
     * in onCreate.
     */
    public void setUserInfo(String headiamge, String nickName, String id) {
        image = headiamge;
        name = nickName;
        userid = id;
    }

    public void setTxtContent(String s) {
        txt = s;
    }

    public void setImageContent(String s) {
        typeImage = s;
    }

    /**
     * This overload fills the image-text card fields used by type 3, not the plain text that type
     * 1 reads.
     */
    public void setTxtContent(String id, String v, String title, String image, String url, boolean group) {
        this.contentid = id;
        this.content = v;
        this.title = title;
        this.content_image = image;
        this.content_url = url;
        this.group = group;
    }

    /**
     * Fills the business-card fields read by types 4 and 5.
     */
    public void setCardContent(String id, String title, String content, String image, boolean isGroup, boolean isTuijian) {
        carid = id;
        cartTitle = title;
        cartContent = content;
        cartImage = image;
        group = isGroup;
        this.isTuijian = isTuijian;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        CircleImageView circleimage = (CircleImageView) findViewById(R.id.circleimage);
        TextView tv_name = (TextView) findViewById(R.id.tv_name);
        TextView tv_content = (TextView) findViewById(R.id.tv_content);
        ImageView iv_image = (ImageView) findViewById(R.id.iv_image);
        //分享卡片
        LinearLayout ll_card = (LinearLayout) findViewById(R.id.ll_card);
        ImageView iv_header_image = (ImageView) findViewById(R.id.iv_header_image);
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        TextView tv_content_share = (TextView) findViewById(R.id.tv_content_share);

        TextView tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        TextView tv_send = (TextView) findViewById(R.id.tv_send);

        // All three content areas are hidden first so that only the one matching type is shown. A
        // type outside 1 to 5 leaves just the header visible.
        tv_content.setVisibility(GONE);
        iv_image.setVisibility(GONE);
        ll_card.setVisibility(GONE);

        // The nickname is set only together with a non-empty avatar URL. If the image is empty,
        // the given name is not shown either.
        if (!TextUtils.isEmpty(image)) {
            GlideUtils.showRemotePortrait(getContext(), circleimage, image);
            tv_name.setText(name);
        }

        switch (type) {
            case 1:
                tv_content.setVisibility(VISIBLE);
                tv_content.setText(txt);
                break;
            case 2:
                iv_image.setVisibility(VISIBLE);
                Glide.with(getContext()).load(typeImage).into(iv_image);
                break;
            // Types 3, 4 and 5 share ll_card and its views. They differ only in which set of
            // fields fills the card.
            case 3:
                ll_card.setVisibility(VISIBLE);
                Glide.with(getContext()).load(content_image).into(iv_header_image);
                tv_title.setText(title);
                tv_content_share.setText(content);
                break;
            case 4:
            case 5:
                //名片卡片
                ll_card.setVisibility(VISIBLE);
                Glide.with(getContext()).load(cartImage).into(iv_header_image);
                tv_title.setText(cartTitle);
                tv_content_share.setText(cartContent);
                break;
        }

        tv_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_send.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (type) {
                    //1文本2图片3图文卡片4、5名片卡片
                    case 1:
                        // Plain text is sent to the user id given to setUserInfo.
                        ImTask.getInstance().sendMessageToFriend(txt, userid);
                        break;
                    case 2:
                        ImTask.getInstance().sendMediaMessageToGroup(typeImage, userid);
                        break;
                    case 3:
                        // group picks the group or one-to-one image-text sender. Both pass
                        // "myFriends" as a fixed fourth argument, plus the URL from the
                        // six-argument setTxtContent.
                        if (group)
                            ImTask.getInstance().sendImageTextGroup(content_image, title, content, "myFriends", content_url);
                        else
                            ImTask.getInstance().sendImageText(content_image, title, content, "myFriends", content_url);
                        break;
                    case 4:
                        if (group) {

                        } else {

                        }
                        break;
                    case 5:
                        if (group) {

                        } else {

                        }
                        break;
                }
                // Runs after the switch for every type, matched or not, so the popup always closes
                // on send.
                dismiss();
            }
        });
    }

}
