/*
 * Renders one received chat message row. init inflates the row layout into this LinearLayout,
 * caches its child views and wires click and long-click handlers once; it also stores the
 * listener, the handler and the content bubble's layout params. setData then takes a
 * ChatMemberEntity, shows its time and avatar, and hides the blocks that only some types use. It
 * then reveals the views that match the message type and fills them from the entity. Each callback
 * gets the row position from this view's tag, cast to Integer, so the owner must set that tag
 * before any click and before a LOCAL message is bound.
 */
package com.dao.friend.adapter.view;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.dao.friend.R;
import com.dao.friend.db.model.ChatMemberEntity;
import com.dao.friend.view.ItemChatAcceptMap;
import com.dalsalin.basic.util.GlideUtils;
import com.dalsalin.basic.utils.TimeUtil;
import com.dalsalin.basic.view.RoundRectLayout;
import com.dalsalin.im.adapter.im.OnItemClickListener;
import com.dalsalin.im.util.FileUtils;
import com.dalsalin.im.util.Utils;
import com.dalsalin.im.widget.BubbleImageView;
import com.dalsalin.im.widget.BubbleLinearLayout;
import com.dalsalin.im.widget.GifTextView;

public class ChatAcceptView extends LinearLayout {

    /**
     * Holds what inflate returned. Because the layout is inflated into this view with a parent
     * given, that is this view itself, and its tag is the position sent to every callback.
     */
    View itemView;
    GifTextView chatItemContentText;
    TextView chatItemDate;
    ImageView chatItemHeader, chatItemVoice, ivFileType, ivLinkPicture;
    BubbleImageView chatItemContentImage;
    BubbleLinearLayout chatItemLayoutContent, chatItemLayoutFile, chatItemLayoutContact, chatItemLayoutLink,ll_map;
    TextView tvContactName, tvContactPhone, chat_item_teg, tvFileSize, tvFileName,tvContactSurname;
    TextView tvLinkSubject, tvLinkText, chatItemVoiceTime;
    ChatMemberEntity data;
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    private Handler handler;
    /**
     * The content bubble's own LayoutParams object, fetched once in init. The text, image and
     * voice branches of setData change its width and height and reapply it, so each bind
     * overwrites the size a previous bind left.
     */
    private RelativeLayout.LayoutParams layoutParams;
    LinearLayout ll_left_view;
    LinearLayout item_map;
    LinearLayout ll_other;
    LinearLayout item_other;
    ImageView video_image;
    TextView video_time;
    BubbleLinearLayout ll_other_video,ll_other_cart;
    RoundRectLayout rounded;

    /**
     * Does not call init, so every cached child field stays null until init runs; setData and the
     * wiring methods need those fields.
     */
    public ChatAcceptView(Context context) {
        super(context);
    }

    /**
     * The row takes its context from the parent and delegates all setup to init.
     */
    public ChatAcceptView(ViewGroup root, OnItemClickListener onItemClickListener, Handler handler) {
        super(root.getContext());
        init(root, onItemClickListener, handler);
    }

    /**
     * findViewByIds must run before setItemLongClick and setItemClick, because they attach
     * listeners to the cached views. Storing the listener afterwards still works, since the
     * handlers read the field only when a click happens.
     */
    public void init(ViewGroup root, OnItemClickListener onItemClickListener, Handler handler) {
        itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_chat_accept_new, this);
        findViewByIds(itemView);
        setItemLongClick();
        setItemClick();
        this.mContext = root.getContext();
        this.onItemClickListener = onItemClickListener;
        this.handler = handler;
        // The cast requires the bubble's parent in item_chat_accept_new to be a RelativeLayout;
        // any other parent type makes init throw ClassCastException.
        layoutParams = (RelativeLayout.LayoutParams) chatItemLayoutContent.getLayoutParams();
    }


    /**
     * Looks up each child by id in the inflated row. An id absent from the layout leaves its field
     * null, and the first call on it then throws.
     */
    private void findViewByIds(View view) {
        rounded = view.findViewById(R.id.rounded);
        item_map = view.findViewById(R.id.item_map);
        ll_other_cart = view.findViewById(R.id.ll_other_cart);
        cart_image = view.findViewById(R.id.cart_image);
        cart_name = view.findViewById(R.id.cart_name);
        cart_userid = view.findViewById(R.id.cart_userid);
        ll_other_video = view.findViewById(R.id.ll_other_video);
        video_image = view.findViewById(R.id.video_image);
        video_time = view.findViewById(R.id.video_time);
        ll_other = view.findViewById(R.id.ll_other);
        item_other = view.findViewById(R.id.item_other);
        ll_map = view.findViewById(R.id.ll_map);
        chatItemDate = view.findViewById(R.id.chat_item_date);
        chat_item_teg = view.findViewById(R.id.chat_item_teg);
        chatItemHeader = view.findViewById(R.id.chat_item_header);
        chatItemContentText = view.findViewById(R.id.chat_item_content_text);
        chatItemContentImage = view.findViewById(R.id.chat_item_content_image);
        chatItemVoice = view.findViewById(R.id.chat_item_voice);
        chatItemLayoutContent = view.findViewById(R.id.chat_item_layout_content);
        chatItemVoiceTime = view.findViewById(R.id.chat_item_voice_time);
        chatItemLayoutFile = view.findViewById(R.id.chat_item_layout_file);
        ivFileType = view.findViewById(R.id.iv_file_type);
        tvFileName = view.findViewById(R.id.tv_file_name);
        tvFileSize = view.findViewById(R.id.tv_file_size);
        chatItemLayoutContact = view.findViewById(R.id.chat_item_layout_contact);
        tvContactSurname = view.findViewById(R.id.tv_contact_surname);
        tvContactPhone = view.findViewById(R.id.tv_contact_phone);
        chatItemLayoutLink = view.findViewById(R.id.chat_item_layout_link);
        tvLinkSubject = view.findViewById(R.id.tv_link_subject);
        tvLinkText = view.findViewById(R.id.tv_link_text);
        ivLinkPicture = view.findViewById(R.id.iv_link_picture);
        ll_left_view = view.findViewById(R.id.ll_left_view);
    }

    /**
     * Binds one message. Listeners set here stay on their views after the bind, so a recycled row
     * keeps them for later messages of other types.
     */
    public void setData(ChatMemberEntity data) {
        this.data = data;
        // TimeUtil.showTime supplies the visibility value directly from the message date. The text
        // falls back to empty only when the date is null.
        chatItemDate.setVisibility(TimeUtil.showTime(data.getData()));
        chatItemDate.setText(data.getData() != null ? TimeUtil.TimeToStr(data.getData()) : "");

        Glide.with(mContext).load(data.getUrl()).into(chatItemHeader);
        // The cast unboxes the tag at click time, so a row whose tag is unset or not an Integer
        // throws when the avatar is tapped.
        chatItemHeader.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onHeaderClick((Integer) itemView.getTag());
            }
        });

        // The teg branch hides the rounded wrapper and shows this label, so both are reset here
        // first; otherwise a reused row could keep the notice layout for an ordinary message.
        chat_item_teg.setVisibility(GONE);
        rounded.setVisibility(View.VISIBLE);
        String messagetype = data.getMessagetype();
        // A null or empty type is treated as plain text.
        if (TextUtils.isEmpty(messagetype)) {
            messagetype = "text";
        }
        // These blocks are hidden up front so a branch only has to reveal its own.
        ll_other.setVisibility(GONE);
        item_other.setVisibility(GONE);
        ll_other_video.setVisibility(GONE);
        ll_map.setVisibility(GONE);
        ll_other_cart.setVisibility(GONE);
        chatItemLayoutFile.setVisibility(GONE);
        chatItemLayoutLink.setVisibility(GONE);
        // Cases match with String.equals, so "LINK", "LOCAL" and "CARD" need upper case and the
        // rest lower case. An unknown type hits default: the blocks hidden above stay hidden, and
        // the bubble, image and map views keep whatever the previous bind set.
        switch (messagetype) {
            case "text":
                item_map.setVisibility(GONE);
                ll_map.setVisibility(GONE);
                String txt = data.getTxt();
                chatItemContentText.setSpanText(handler, data.getTxt(), true);
                chatItemVoice.setVisibility(GONE);
                chatItemContentText.setVisibility(VISIBLE);
                chatItemLayoutContent.setVisibility(VISIBLE);
                chatItemVoiceTime.setVisibility(GONE);
                chatItemContentImage.setVisibility(GONE);
                chatItemLayoutContact.setVisibility(GONE);
                // Size the bubble to the text width, capped at 200dp
                Paint paint1 = chatItemContentText.getPaint();
                // Width is measured in pixels on the trimmed text. If dp2px gave 400 for 200dp and
                // 60 for 30dp, a 150px line would get a 210px bubble, while a 450px line would
                // take MATCH_PARENT and wrap.
                int w = (int) paint1.measureText(chatItemContentText.getText().toString().trim());
                if (w < Utils.dp2px(mContext, 200)) {
                    layoutParams.width = w + Utils.dp2px(mContext, 30);
                } else {
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                }
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                chatItemLayoutContent.setLayoutParams(layoutParams);
                break;
            case "image":
                item_map.setVisibility(GONE);
                ll_map.setVisibility(GONE);
                chatItemVoice.setVisibility(GONE);
                chatItemLayoutContent.setVisibility(GONE);
                chatItemVoiceTime.setVisibility(GONE);
                chatItemContentText.setVisibility(GONE);
                chatItemContentImage.setVisibility(VISIBLE);
                chatItemLayoutContact.setVisibility(GONE);
                // A local file path wins. The image URL is used only when filepath is null or
                // empty.
                String filepath = data.getFilepath();
                if (TextUtils.isEmpty(filepath)) {
                    filepath = data.getImage();
                }
                Glide.with(mContext).load(filepath).into(chatItemContentImage);
                // Replaces the image click listener set in setItemClick with one that reports the
                // same callback and arguments.
                chatItemContentImage.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onItemClickListener.onImageClick(chatItemContentImage, (Integer) itemView.getTag());
                    }
                });
                // The hidden bubble's params still get 120 by 48 dp here. They keep that size
                // until a later text or voice bind resets them.
                layoutParams.width = Utils.dp2px(mContext, 120);
                layoutParams.height = Utils.dp2px(mContext, 48);
                chatItemLayoutContent.setLayoutParams(layoutParams);
                break;
            case "video":
                chatItemVoice.setVisibility(GONE);
                chatItemVoiceTime.setVisibility(GONE);
                chatItemContentImage.setVisibility(GONE);
                chatItemLayoutFile.setVisibility(GONE);
                chatItemLayoutContact.setVisibility(GONE);
                chatItemLayoutLink.setVisibility(GONE);
                chatItemContentText.setVisibility(GONE);
                chatItemLayoutContent.setVisibility(GONE);
                ll_other_video.setVisibility(VISIBLE);
                // Video rows reuse the image field for the thumbnail and vclong for the duration,
                // formatted by Utils.long2String.
                Glide.with(getContext()).load(data.getImage()).into(video_image);
                video_time.setText("" + Utils.long2String(data.getVclong()));
                break;
            case "voice":
                item_map.setVisibility(GONE);
                ll_map.setVisibility(GONE);
                chatItemVoice.setVisibility(VISIBLE);
                chatItemLayoutContent.setVisibility(VISIBLE);
                chatItemContentText.setVisibility(GONE);
                chatItemVoiceTime.setVisibility(VISIBLE);
                chatItemContentImage.setVisibility(GONE);
                chatItemLayoutContact.setVisibility(GONE);
                long vclong = data.getVclong();
                // The raw length is followed by two apostrophes, so a vclong of 5 shows as 5''.
                chatItemVoiceTime.setText(vclong + "''");
                // This listener stays on the bubble after the bind. A later text bind on the same
                // row keeps it, and tapping that text bubble then reports onVoiceClick.
                chatItemLayoutContent.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onItemClickListener.onVoiceClick(chatItemVoice, (Integer) itemView.getTag());
                    }
                });
                layoutParams.width = Utils.dp2px(mContext, 120);
                layoutParams.height = Utils.dp2px(mContext, 48);
                chatItemLayoutContent.setLayoutParams(layoutParams);
                break;
            case "file":
                chatItemVoice.setVisibility(GONE);
                item_map.setVisibility(GONE);
                ll_map.setVisibility(GONE);
                chatItemContentText.setVisibility(GONE);
                chatItemContentImage.setVisibility(GONE);
                chatItemVoiceTime.setVisibility(GONE);
                chatItemLayoutContent.setVisibility(GONE);
                chatItemLayoutContact.setVisibility(GONE);
                chatItemLayoutFile.setVisibility(VISIBLE);
                // The name is derived from the path outside the try, so a failure there is not
                // caught here. Size and extension are read inside it: any exception, including a
                // null extension reaching the switch, is only printed and leaves the size text and
                // icon from an earlier bind.
                String filepath1 = data.getFilepath();
                tvFileName.setText(FileUtils.getFileName(filepath1));
                try {
                    tvFileSize.setText(FileUtils.getFileSize(filepath1));
                    String fileType = FileUtils.getExtensionName(filepath1);
                    // Matching uses String.equals on whatever getExtensionName returns, so only
                    // these exact spellings pick a specific icon; anything else gets the generic
                    // one.
                    switch (fileType) {
                        case "doc":
                        case "docx":
                            ivFileType.setImageResource(R.mipmap.icon_file_word);
                            break;
                        case "ppt":
                        case "pptx":
                            ivFileType.setImageResource(R.mipmap.icon_file_ppt);
                            break;
                        case "xls":
                        case "xlsx":
                            ivFileType.setImageResource(R.mipmap.icon_file_excel);
                            break;
                        case "pdf":
                            ivFileType.setImageResource(R.mipmap.icon_file_pdf);
                            break;
                        default:
                            ivFileType.setImageResource(R.mipmap.icon_file_other);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Contact rows only switch visibility; the contact name and phone views are not filled
            // here.
            case "contact":
                item_map.setVisibility(GONE);
                ll_map.setVisibility(GONE);
                chatItemVoice.setVisibility(GONE);
                chatItemContentText.setVisibility(GONE);
                chatItemContentImage.setVisibility(GONE);
                chatItemVoiceTime.setVisibility(GONE);
                chatItemLayoutContent.setVisibility(GONE);
                chatItemLayoutFile.setVisibility(GONE);
                chatItemLayoutContact.setVisibility(VISIBLE);
                break;
            // Link rows likewise only reveal the link block without setting its subject, text or
            // picture.
            case "LINK":
                item_map.setVisibility(GONE);
                ll_map.setVisibility(GONE);
                chatItemVoice.setVisibility(GONE);
                chatItemContentText.setVisibility(GONE);
                chatItemContentImage.setVisibility(GONE);
                chatItemVoiceTime.setVisibility(GONE);
                chatItemLayoutContent.setVisibility(GONE);
                chatItemLayoutFile.setVisibility(GONE);
                chatItemLayoutContact.setVisibility(GONE);
                chatItemLayoutLink.setVisibility(VISIBLE);
                break;
            case "LOCAL":
                chatItemVoice.setVisibility(GONE);
                chatItemVoiceTime.setVisibility(GONE);
                chatItemContentImage.setVisibility(GONE);
                chatItemLayoutFile.setVisibility(GONE);
                chatItemLayoutContact.setVisibility(GONE);
                chatItemLayoutLink.setVisibility(GONE);
                chatItemContentText.setVisibility(GONE);
                chatItemLayoutContent.setVisibility(GONE);
                item_map.setVisibility(VISIBLE);
                ll_map.setVisibility(VISIBLE);
                // A new map item is built on every LOCAL bind. Its position is read from the tag
                // now, so the tag must be set before setData.
                ItemChatAcceptMap view = new ItemChatAcceptMap(getContext());
                view.setPosition((Integer) itemView.getTag());
                view.setData(data.getLat(),data.getLng(),data.getAdtitle(),data.getAddress(),data.getImage());

                // Returning true consumes the long press, so the map's click handler does not also
                // fire.
                view.setOnLongClickListener(new OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        onItemClickListener.onLongClickLocal(view, (Integer) itemView.getTag());
                        return true;
                    }
                });
                // Opens the map screen through ARouter. The route URL is passed both via
                // withString and inside the bundle, along with the coordinates, title and address
                // of the entity this bind received.
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url","/lookmap/fragment");
                        bundle.putDouble("lat",data.getLat());
                        bundle.putDouble("lng",data.getLng());
                        bundle.putString("title",data.getAdtitle());
                        bundle.putString("address",data.getAddress());
                        ARouter.getInstance().build("/native/activity").withString("url","/lookmap/fragment").with(bundle).navigation();
                    }
                });
                // Clearing first means item_map holds only the map view of the current message,
                // even when the row is rebound many times.
                item_map.removeAllViews();
                item_map.addView(view);
                break;

            // System notices show only as a standalone label: the rounded wrapper is hidden, and
            // setData restores it at its start for other types.
            case "teg":
                chatItemVoice.setVisibility(GONE);
                chatItemVoiceTime.setVisibility(GONE);
                chatItemContentImage.setVisibility(GONE);
                chatItemLayoutFile.setVisibility(GONE);
                chatItemLayoutContact.setVisibility(GONE);
                chatItemLayoutLink.setVisibility(GONE);
                chatItemContentText.setVisibility(GONE);
                chatItemLayoutContent.setVisibility(GONE);
                ll_map.setVisibility(GONE);
                item_map.setVisibility(GONE);
                // Shows the raw txt as plain label text, without the span handling the text branch
                // uses.
                chat_item_teg.setVisibility(VISIBLE);
                chat_item_teg.setText(data.getTxt());
                rounded.setVisibility(View.GONE);
                break;
            case "CARD":
                chatItemVoice.setVisibility(GONE);
                chatItemVoiceTime.setVisibility(GONE);
                chatItemContentImage.setVisibility(GONE);
                chatItemLayoutFile.setVisibility(GONE);
                chatItemLayoutContact.setVisibility(GONE);
                chatItemLayoutLink.setVisibility(GONE);
                chatItemContentText.setVisibility(GONE);
                chatItemLayoutContent.setVisibility(GONE);
                ll_other_cart.setVisibility(VISIBLE);
                // The avatar is loaded as a circle from the image field, with touxiang as the
                // fallback resource. The name line uses title and the id line uses otherid.
                String cartUrl = data.getImage();
                GlideUtils.showCirireImage(getContext(), cartUrl, cart_image, 100, R.mipmap.touxiang);
                cart_name.setText(data.getTitle());
                cart_userid.setText(data.getOtherid());
                break;
            default:
                break;
        }
    }

    /**
     * Set by findViewByIds and used only by the CARD branch of setData.
     */
    ImageView cart_image;
    TextView cart_name;
    TextView cart_userid;

    /**
     * Each handler returns true so the long press is consumed and no click follows on the same
     * view. Each reports the pressed view and the position.
     */
    public void setItemLongClick() {
        this.chatItemContentImage.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                onItemClickListener.onLongClickImage(view, (Integer) itemView.getTag());
                return true;
            }
        });
        this.chatItemContentText.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                onItemClickListener.onLongClickText(view, (Integer) itemView.getTag());
                return true;
            }
        });
        this.chatItemLayoutContent.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                onItemClickListener.onLongClickItem(view, (Integer) itemView.getTag());
                return true;
            }
        });
        this.chatItemLayoutFile.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                onItemClickListener.onLongClickFile(view, (Integer) itemView.getTag());
                return true;
            }
        });
    }

    /**
     * Wires the taps that report through onItemClickListener. setData later adds or replaces
     * listeners on the avatar, image, bubble and map views.
     */
    public void setItemClick() {
        this.chatItemContentImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onImageClick(chatItemContentImage, (Integer) itemView.getTag());
            }
        });

        // Video taps pass the voice icon view rather than the thumbnail, together with the row
        // position.
        this.ll_other_video.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onVideoClick(chatItemVoice, (Integer) itemView.getTag());
            }
        });
        // chatItemLayoutFile gets two click listeners in a row. A view holds only one, so the
        // second, onFileClick, is the one in effect.
        this.chatItemLayoutFile.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onVoiceClick(chatItemVoice, (Integer) itemView.getTag());
            }
        });
        this.chatItemLayoutFile.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onFileClick(view, (Integer) itemView.getTag());
            }
        });
        this.chatItemLayoutLink.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onLinkClick(view, (Integer) itemView.getTag());
            }
        });

        // The content bubble reports onVoiceClick for any type that shows it, including text rows;
        // the callee gets the voice icon view and the position.
        this.chatItemLayoutContent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onVoiceClick(chatItemVoice, (Integer) itemView.getTag());
            }
        });
        // Card taps report the tapped card view and position through onCardClick.
        this.ll_other_cart.setOnClickListener(new OnClickListener() {


            @Override
            public void onClick(View view) {
                onItemClickListener.onCardClick(view, (Integer) itemView.getTag());
            }

        });
    }

    /**
     * Like the single-argument constructor, this layout-inflation path skips init, so child fields
     * stay null until init is called.
     */
    public ChatAcceptView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

    }

    /**
     * Also skips init; the default style attribute is only forwarded to LinearLayout.
     */
    public ChatAcceptView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
