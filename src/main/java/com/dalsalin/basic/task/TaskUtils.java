/*
 * Saves chat content and shared items to the user's server-side collection, each as a JSON payload
 * posted to the add-store endpoint. The typed save methods build a bean, serialise it with
 * GsonUtilss and pass it with a type constant to SCommonActive, which checks login and posts it.
 * Media messages take a longer path: saveDownloadOrShouCang finds a cached local file or downloads
 * one on a worker thread, upFileShoucang uploads it, and the returned URL goes into saveImage,
 * saveVoice or saveVideo. All of these share one static loading popup, which showDialog creates or
 * retitles and dismissDialog closes.
 */
package com.dalsalin.basic.task;

import android.app.Activity;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.dalsalin.basic.api.Api;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.CollectionImageBean;
import com.dalsalin.basic.bean.CollectionLocationBean;
import com.dalsalin.basic.bean.CollectionSounBean;
import com.dalsalin.basic.bean.CollectionTxtBean;
import com.dalsalin.basic.bean.CollectionVideoBean;
import com.dalsalin.basic.bean.CollectionVoiceBean;
import com.dalsalin.basic.bean.PicBean;
import com.dalsalin.basic.bean.SoundInfoBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.retrofit.BaseApi;
import com.dalsalin.basic.task.upload.manager.ALiCallBack;
import com.dalsalin.basic.task.upload.utils.UpLoadUtils;
import com.dalsalin.basic.utils.ApplicationController;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.OnekeyUtils;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.TimeUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.basic.utils.Utils;
import com.dalsalin.basic.widget.toast.toast.T;
import com.download.library.DownloadImpl;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rong.imageloader.core.ImageLoader;
import io.rong.imlib.model.MessageContent;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.LocationMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.SightMessage;
import io.rong.message.VoiceMessage;

import java.io.File;
import java.net.URL;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class TaskUtils {

    /**
     * The one progress popup shared by every save call. showDialog(Activity, String) creates it
     * lazily and dismissDialog sets it back to null, so the next save builds a fresh popup on the
     * caller's activity.
     */
    private static LoadingPopupView loadingPopupView;


    public static void saveTxt(String type, String txt) {
        if (!TextUtils.isEmpty(txt))
            txt = txt.replace("@所有人", "").replace("  ", "");
        String content = GsonUtilss.toJsons(new CollectionTxtBean(type,txt));
        SCommonActive(Utils.sharetype3, content);
    }


    public static void saveImage(String desc, String content) {

        String content1 = GsonUtilss.toJsons(new CollectionImageBean(desc,content));
        SCommonActive(Utils.sharetype4, content1);

    }

    /**
     * Flattens the sound bean into a CollectionSounBean, taking the cover URL and nickname from
     * the author, so getAuthor() must not return null here.
     */
    public static void saveSound(SoundInfoBean soundInfoBean) {

        String json = GsonUtilss.toJsons(new CollectionSounBean(
                soundInfoBean.getTitle(),
                soundInfoBean.getContenttype(),
                soundInfoBean.getContent(),
                soundInfoBean.getAuthor().getHsurl(),
                soundInfoBean.getWeburl(),
                soundInfoBean.getContentid(),
                soundInfoBean.getAuthor().getNickname()));
        SCommonActive(Utils.sharetype0, json);

    }

    public static void saveSound(CollectionSounBean collectionSounBean) {

        String json = GsonUtilss.toJsons(collectionSounBean);
        SCommonActive(Utils.sharetype0, json);

    }

    /**
     * Builds the sound entry from a rich-content message: the image URL fills the cover slot,
     * content type and content id are left empty, and the caller supplies the author name.
     */
    public static void saveSound(RichContentMessage richContentMessage,String au) {
        String json = GsonUtilss.toJsons(new CollectionSounBean(
                richContentMessage.getTitle(),
                "",
                richContentMessage.getContent(),
                richContentMessage.getImgUrl(),
                richContentMessage.getUrl(),
                "",
                au
        ));
        SCommonActive(Utils.sharetype0, json);

    }


    public static void saveVideo(String title, String url, String imageUrl, String duration) {

        // Any text that java.net.URL rejects is logged, and the original imageUrl string is kept
        // and saved unchanged.
        try {
            URL urlObj = new URL(imageUrl);
            imageUrl = urlObj.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        String json = GsonUtilss.toJsons(new CollectionVideoBean(title, url, imageUrl, duration));
        SCommonActive(Utils.sharetype5, json);

    }

    /**
     * longs is the longitude and lat the latitude; the bean receives them in that order.
     */
    public static void saveLocation(String desc, double longs, double lat, String locationName, String locationAddress, String thumbnailImage) {

        String json = GsonUtilss.toJsons(new CollectionLocationBean(desc, longs, lat, locationName, locationAddress, thumbnailImage));
        SCommonActive(Utils.sharetype7, json);

    }

    public static void saveVoice(String name, String arm, String duration) {

        String json = GsonUtilss.toJsons(new CollectionVoiceBean(name, arm, duration));
        SCommonActive(Utils.sharetype6, json);

    }

    public static void SCommonActive(String storetype, CollectionVoiceBean contentBean) {
        SCommonActive(storetype, GsonUtilss.toJsons(contentBean));
    }

    /**
     * Posts the collection entry as form fields. storetype carries the type constant and contentid
     * carries the whole JSON payload. With no stored login, the popup is closed, the one-key login
     * flow starts and nothing is sent.
     */
    public static void SCommonActive(String type, String content) {
        String url = BaseApi.BASE_URL + "/sounds/user/addStore";
        UserInfo userInfo = SharePreUtil.getLogin();
        if (userInfo==null){
            dismissDialog();
            OnekeyUtils.loginAuth();
            return;
        }
        MyLogger.d(userInfo.getUserid() + "===");
        OkHttpUtils.post()
                .url(url)
                .addParams("storetype", type)
                .addParams("contentid", content)
                .addParams("userid", userInfo.getUserid())
                .addParams("token", userInfo.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Both callbacks close the shared popup, so a save that was started with a
                        // popup always ends with it closed.
                        dismissDialog();
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The common envelope decides success: isOk shows the success toast, and
                        // anything else shows the server's return message.
                        BodyBean bodyBean = GsonUtilss.fromCommJson(response);
                        MyLogger.d("xx" + response);
                        dismissDialog();
                        if (bodyBean.isOk()) {
                            ToastUtils.show("收藏成功");
                        } else {
                            ToastUtils.show(bodyBean.getReturnMsg());
                        }
                    }
                });
    }

    public static void showDialog(Activity activity,String title) {
        if (loadingPopupView == null)
            loadingPopupView = new XPopup.Builder(activity).asLoading();
        loadingPopupView.setTitle(title);
        loadingPopupView.show();
    }
    /**
     * Only retitles and re-shows a popup that already exists; once dismissDialog has cleared it,
     * this does nothing. This is why upload progress updates that arrive after completion are
     * ignored.
     */
    public static void showDialog(String title) {
        if (loadingPopupView != null) {
            loadingPopupView.setTitle(title);
            loadingPopupView.show();
        }
    }

    protected static void dismissDialog() {
        if (loadingPopupView != null) {
            loadingPopupView.dismiss();
            loadingPopupView = null;
        }
    }



    // savaFileUrl           存消息需要的内容
    // cacheFileUri           缓存文件目录
    public static void saveDownloadOrShouCang(Activity mActivity, MessageContent messageContent, String desc) {
        // savaFileUrl is the remote address used when no usable local copy exists. For any type
        // outside the four handled below it stays empty.
        showDialog(mActivity,"收藏中...");
        String savaFileUrl = "";
        if (messageContent instanceof ImageMessage) {
            savaFileUrl = ((ImageMessage) messageContent).getRemoteUri().toString();
        }
        if (messageContent instanceof HQVoiceMessage) {
            HQVoiceMessage hqVoiceMessage = (HQVoiceMessage) messageContent;
            savaFileUrl = hqVoiceMessage.getFileUrl().toString();
            // Prefers the local path and falls back to the remote file URL. An http(s) URI is
            // looked up in ImageLoader's disk cache, and any other URI is read as a file path.
            Uri cacheFileUri = hqVoiceMessage.getLocalPath();
            if (cacheFileUri==null)
                cacheFileUri=hqVoiceMessage.getFileUrl();
            File cacheFile;
            if (cacheFileUri.getScheme().startsWith("http") || cacheFileUri.getScheme().startsWith("https")) {
                ImageLoader loader = ImageLoader.getInstance();
                cacheFile = loader.getDiskCache().get(cacheFileUri.toString());
            } else {
                cacheFile = new File(cacheFileUri.getPath());
            }
            // A file found on disk is uploaded directly and the method returns, skipping the
            // download.
            if (cacheFile != null && cacheFile.exists()) {
                upFileShoucang(desc, messageContent, cacheFile);
                return;
            }

        }
        if (messageContent instanceof VoiceMessage) {
            VoiceMessage hqVoiceMessage = (VoiceMessage) messageContent;
            // For a plain voice message the fallback address is the URI's path component, not the
            // full URI string.
            savaFileUrl = hqVoiceMessage.getUri().getPath();
            Uri cacheFileUri = hqVoiceMessage.getUri();
            File cacheFile;
            if (cacheFileUri.getScheme().startsWith("http") || cacheFileUri.getScheme().startsWith("https")) {
                ImageLoader loader = ImageLoader.getInstance();
                cacheFile = loader.getDiskCache().get(cacheFileUri.toString());
            } else {
                cacheFile = new File(cacheFileUri.getPath());
            }
            if (cacheFile != null && cacheFile.exists()) {
                upFileShoucang(desc, messageContent, cacheFile);
                return;
            }

        }
        if (messageContent instanceof SightMessage)
            savaFileUrl = ((SightMessage) messageContent).getMediaUrl().toString();


        final String finalSavaFileUrl = savaFileUrl;
        // Runs the download on a new thread because get() hands back the finished File, and that
        // call must not be made on the UI thread.
        new Thread(() -> {
            // The name is a timestamp plus an extension chosen by message type: png for images,
            // mp3 for either voice type, and mp4 for video and as the default.
            String fileName = TimeUtil.yyyyMMddHHmmsss(TimeUtil.CreateDate()) + ".mp4";
            if (messageContent instanceof ImageMessage)
                fileName = TimeUtil.yyyyMMddHHmmsss(TimeUtil.CreateDate()) + ".png";
            if (messageContent instanceof HQVoiceMessage)
                fileName = TimeUtil.yyyyMMddHHmmsss(TimeUtil.CreateDate()) + ".mp3";
            if (messageContent instanceof VoiceMessage)
                fileName = TimeUtil.yyyyMMddHHmmsss(TimeUtil.CreateDate()) + ".mp3";
            if (messageContent instanceof SightMessage)
                fileName = TimeUtil.yyyyMMddHHmmsss(TimeUtil.CreateDate()) + ".mp4";


            File target = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), fileName);

            // Writes to the public DCIM directory under exactly that name, forcing a fresh
            // download with no notification indicator. A null result means failure, and that
            // failure is reported back on the activity's UI thread.
            File mp4Path = DownloadImpl.getInstance()
                    .with(ApplicationController.getInstance())
                    .target(target, fileName)
                    .setUniquePath(false)
                    .setForceDownload(true)
                    .setEnableIndicator(false)
                    .url(finalSavaFileUrl)
                    .get();
            if (mp4Path != null)
                upFileShoucang(desc, messageContent, mp4Path);
            else
                mActivity.runOnUiThread(() -> {
                    dismissDialog();
                    T.showToast("收藏失败");
                });

        }).start();
    }

    public static void upFileShoucang(String desc, MessageContent messageContent, File cacheFile) {

        // Uploads the file through UpLoadUtils. On success, the returned URL is saved under the
        // record type that matches the message. A video uses the same URL for both its video and
        // its thumbnail, and voice and video durations are saved as strings.
        UpLoadUtils.INSTANCE.upImageProcess(cacheFile.getAbsolutePath(), new ALiCallBack() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result, String url) {
                if (messageContent instanceof ImageMessage)
                    saveImage(desc, url);
                if (messageContent instanceof HQVoiceMessage)
                    saveVoice(desc, url, "" + ((HQVoiceMessage) messageContent).getDuration());
                if (messageContent instanceof VoiceMessage)
                    saveVoice(desc, url, "" + ((VoiceMessage) messageContent).getDuration());
                if (messageContent instanceof SightMessage)
                    saveVideo(desc, url, url, "" + ((SightMessage) messageContent).getDuration());
                dismissDialog();
                ToastUtil.showSuccess("收藏成功");
            }

            @Override
            public void onError(PutObjectRequest request, ClientException c, ServiceException serviceException) {
                T.showToast("收藏失败");
                dismissDialog();
            }

            @Override
            public void process(long currentSize, long totalSize, long process) {
                // Each progress callback rewrites the popup title, for example process 42 shows
                // "收藏中42%...".
                showDialog("收藏中"+process+"%...");
            }
        });
    }

    /**
     * Uploads the file as a multipart form part named "files" to Api.uploadFile with type "7" and
     * the user's id and token. The part is tagged image/png for images and multipart/form-data
     * otherwise. The upload runs on the io scheduler and results arrive on the main thread.
     */
    public static void upFileShoucangOld(String desc, MessageContent messageContent, File cacheFile) {
        UserInfo userInfo = SharePreUtil.getLogin();
        if (userInfo == null) {
            OnekeyUtils.loginAuth();
            dismissDialog();
            return;
        }
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), cacheFile);
        if (messageContent instanceof ImageMessage)
            body = RequestBody.create(MediaType.parse("image/png"), cacheFile);
        builder.addFormDataPart("files", cacheFile.getName(), body);
        List<MultipartBody.Part> parts = builder.build().parts();

        Api.getInstance().uploadFile("7",
                userInfo.getUserid(), userInfo.getToken(), parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bodyBean -> {
                    if (bodyBean.isOk()) {
                        List<PicBean> uploadFileBeans = bodyBean.getReturnData();
                        // An OK response with no uploaded entries is treated as a failure.
                        // Otherwise only the first entry's URL is used, and for video its video
                        // image path becomes the thumbnail.
                        if (uploadFileBeans.isEmpty()) {
                            T.showShort(ApplicationController.getInstance(), "获取文件失败");
                            dismissDialog();
                            return;
                        }
                        String url = uploadFileBeans.get(0).getUrl();
                        if (messageContent instanceof ImageMessage)
                            saveImage(desc, url);
                        if (messageContent instanceof HQVoiceMessage)
                            saveVoice(desc, url, "" + ((HQVoiceMessage) messageContent).getDuration());
                        if (messageContent instanceof VoiceMessage)
                            saveVoice(desc, url, "" + ((VoiceMessage) messageContent).getDuration());
                        if (messageContent instanceof SightMessage)
                            saveVideo(desc, url, uploadFileBeans.get(0).getVideoImagePath(), "" + ((SightMessage) messageContent).getDuration());
                        dismissDialog();
                        ToastUtil.showSuccess("收藏成功");
                    } else {
                        dismissDialog();
                        T.showShort(ApplicationController.getInstance(), bodyBean.getReturnMsg());
                    }
                }, throwable -> {
                    dismissDialog();
                    T.showShort(ApplicationController.getInstance(), "发生错误了" + throwable.getMessage());
                });
    }

    /**
     * The message must be a LocationMessage or the cast throws. The POI becomes the location name,
     * the extra field becomes the address, and no thumbnail URL is stored.
     */
    public static void saveLocation(Activity mActivity, MessageContent messageContent, String desc) {
        showDialog(mActivity,"收藏中...");
        LocationMessage locationMessage = (LocationMessage) messageContent;
        double latitude = locationMessage.getLat();// 纬度
        double longitude = locationMessage.getLng();// 经度
        String imageUrl = "";// 图片的url
        saveLocation(desc, longitude, latitude, locationMessage.getPoi(), locationMessage.getExtra(), imageUrl);
    }
}
