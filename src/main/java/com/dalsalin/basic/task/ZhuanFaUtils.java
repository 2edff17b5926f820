/*
 * Forwards a chat message to other people after checking that a login is stored; without one, the
 * one-key login flow starts and nothing is forwarded. zhuanFaMessage puts the message itself into
 * a Bundle as a Parcelable and routes to the forwarding-recipient screen. zhuanFaMessage1 instead
 * converts each supported message type into a ZhuanfaActive, which holds a type code and a
 * key-value map. It then routes to the native activity, passing the recipient-selector route in
 * the "url" extra.
 */
package com.dalsalin.basic.task;

import android.net.Uri;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.basic.bean.action.ZhuanfaActive;
import com.dalsalin.basic.bean.menu.ZhuanfaConstant;
import com.dalsalin.basic.utils.OnekeyUtils;
import com.dalsalin.basic.utils.SharePreUtil;

import io.rong.imageloader.core.ImageLoader;
import io.rong.imlib.model.MessageContent;
import io.rong.message.GIFMessage;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.LocationMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.io.File;
import java.util.LinkedHashMap;

public class ZhuanFaUtils {

    public static void zhuanFaMessage(MessageContent content) {
        if (SharePreUtil.getLogin() == null) {
            OnekeyUtils.loginAuth();
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("title","转发");
        bundle.putParcelable("content", content);
        ARouter.getInstance().build("/zfMessagePeople/activity").with(bundle).navigation();
    }

    /**
     * A message type not matched below leaves the ZhuanfaActive code unset and its map empty, yet
     * navigation still happens.
     */
    public static void zhuanFaMessage1(MessageContent content) {
        if (SharePreUtil.getLogin() == null) {
            OnekeyUtils.loginAuth();
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("url", "/selectMePeople/activity");
        bundle.putString("title","转发");
        ZhuanfaActive zhuanfaActive = new ZhuanfaActive();
        // Insertion-ordered map of the fields the receiving screen reads for the chosen type code.
        // Values mix strings, numbers and ints: durations stay numeric, and coordinates are
        // doubles.
        LinkedHashMap<String, Object> linkedHashMap = new LinkedHashMap<>();
        if (content instanceof TextMessage){
            zhuanfaActive.setCode(ZhuanfaConstant.ZhuanfaEnum.ATTR_TYPE_TET.getCode());
            TextMessage textMessage = (TextMessage) content;
            linkedHashMap.put("txt",textMessage.getContent());
        }else if (content instanceof ImageMessage){
            zhuanfaActive.setCode(ZhuanfaConstant.ZhuanfaEnum.ATTR_TYPE_IMAGE.getCode());
            ImageMessage imageMessage = (ImageMessage) content;
            // The local URI is used when present, otherwise the remote one. An http(s) URI is
            // resolved through ImageLoader's disk cache, and anything else is treated as a file
            // path. The result becomes local_image, next to the media URL in content_image.
            Uri thumUri = imageMessage.getLocalUri();
            if (thumUri == null) {
                thumUri = imageMessage.getRemoteUri();
            }
            File thumFile;
            if (thumUri.getScheme().startsWith("http") || thumUri.getScheme().startsWith("https")) {
                ImageLoader  loader = ImageLoader.getInstance();
                thumFile = loader.getDiskCache().get(thumUri.toString());
            } else {
                thumFile = new File(thumUri.getPath());
            }
            linkedHashMap.put("content_image",imageMessage.getMediaUrl().toString());
            linkedHashMap.put("local_image",thumFile.getAbsolutePath());
        }else if (content instanceof HQVoiceMessage){
            zhuanfaActive.setCode(ZhuanfaConstant.ZhuanfaEnum.ATTR_TYPE_VOICE.getCode());
            HQVoiceMessage hqVoiceMessage = (HQVoiceMessage) content;
            String arm = hqVoiceMessage.getMediaUrl().toString();
            // High-quality voice sends the media URL as arm and the file URL as local_arm; a plain
            // voice message has one URI and sends it under both keys.
            String local_arm = hqVoiceMessage.getFileUrl().toString();
            linkedHashMap.put("arm", arm);
            linkedHashMap.put("local_arm", local_arm);
            linkedHashMap.put("duration", hqVoiceMessage.getDuration());
        }else if (content instanceof VoiceMessage){
            zhuanfaActive.setCode(ZhuanfaConstant.ZhuanfaEnum.ATTR_TYPE_VOICE.getCode());
            VoiceMessage voiceMessage = (VoiceMessage) content;
            String arm = voiceMessage.getUri().toString();
            linkedHashMap.put("arm", arm);
            linkedHashMap.put("local_arm", arm);
            linkedHashMap.put("duration", voiceMessage.getDuration());
        }else if (content instanceof LocationMessage){
            zhuanfaActive.setCode(ZhuanfaConstant.ZhuanfaEnum.ATTR_TYPE_LOCATION.getCode());
            LocationMessage locationMessage = (LocationMessage) content;
            linkedHashMap.put("lat", locationMessage.getLat());
            linkedHashMap.put("lng", locationMessage.getLng());
            // The extra field is sent as the address and the POI as the title, matching how
            // TaskUtils saves locations.
            linkedHashMap.put("address", locationMessage.getExtra());
            linkedHashMap.put("title", locationMessage.getPoi());
            linkedHashMap.put("image",locationMessage.getImgUri().toString() );
        }else if (content instanceof GIFMessage){
            // A GIF is forwarded under the image type code. Its local file comes from the local
            // URI if set, otherwise from the disk cache entry for its media URL.
            zhuanfaActive.setCode(ZhuanfaConstant.ZhuanfaEnum.ATTR_TYPE_IMAGE.getCode());
            GIFMessage gifMessage = (GIFMessage) content;
            Uri gifLocalUri = gifMessage.getLocalUri();
            File gifFile = gifLocalUri != null ? new File(gifLocalUri.getPath())
                    : ImageLoader.getInstance().getDiskCache().get(gifMessage.getMediaUrl().toString());
            linkedHashMap.put("content_image", gifMessage.getMediaUrl().toString());
            linkedHashMap.put("local_image", gifFile.getAbsolutePath());
        }else if (content instanceof SightMessage){
            zhuanfaActive.setCode(ZhuanfaConstant.ZhuanfaEnum.ATTR_TYPE_VIDEO.getCode());
            SightMessage sightMessage = (SightMessage) content;
            // A video sends its thumbnail URI under content_image and the media URL under url; no
            // local file is resolved.
            String imageUrl = sightMessage.getThumbUri().toString();
            String videoUrl = sightMessage.getMediaUrl().toString();
            int duration = sightMessage.getDuration();
            linkedHashMap.put("content_image", imageUrl);
            linkedHashMap.put("url", videoUrl);
            linkedHashMap.put("duration", duration);
        }else if (content instanceof RichContentMessage){
            // Rich-content messages use the URL type code and copy image, title, text and link as
            // they are.
            zhuanfaActive.setCode(ZhuanfaConstant.ZhuanfaEnum.ATTR_TYPE_URL.getCode());
            RichContentMessage richContentMessage = (RichContentMessage) content;
            linkedHashMap.put("content_image", richContentMessage.getImgUrl());
            linkedHashMap.put("title", richContentMessage.getTitle());
            linkedHashMap.put("content", richContentMessage.getContent());
            linkedHashMap.put("content_url", richContentMessage.getUrl());
        }
        zhuanfaActive.setLinkedHashMap(linkedHashMap);
        // The ZhuanfaActive travels as a Serializable extra under the key "zhuanfaConstant",
        // alongside the title and target route set above.
        bundle.putSerializable("zhuanfaConstant", zhuanfaActive);
        ARouter.getInstance().build("/native/activity").with(bundle).navigation();
    }
}
