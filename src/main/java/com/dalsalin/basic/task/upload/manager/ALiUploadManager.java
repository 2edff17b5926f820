/*
 * Uploads local files to Alibaba Cloud OSS through one lazily created singleton that holds a
 * single OSSClient. init must run before any upload, because every upload method uses ossClient
 * directly and it stays null until then. File and image uploads name the object "src/" plus the
 * logged-in user id (when there is one) and a timestamp to the second, keeping the file's
 * extension or falling back to png; video uploads use a caller-supplied MD5 as the name. Async
 * uploads report progress, success (with a presigned public URL) and failure to an ALiCallBack,
 * while the synchronous upload returns the URL directly.
 */
package com.dalsalin.basic.task.upload.manager;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.task.upload.DalsaLinOSSCredentialProvider;
import com.dalsalin.basic.utils.FileUtils;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.SharePreUtil;

import java.io.File;
import java.util.Date;

public class ALiUploadManager {

    /**
     * Set once by getInstance and shared by every caller afterwards.
     */
    private static ALiUploadManager instance;
    /** OSS 地址，可用系统属性 oss.endpoint 覆盖 */
    public static final String ENDPOINT = System.getProperty("oss.endpoint", "http://127.0.0.1");

    /**
     * Built by the first init call; every upload method dereferences it.
     */
    private OSSClient ossClient = null;
    private OSSCredentialProvider credentialProvider = new DalsaLinOSSCredentialProvider();


    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each creating one.
     */
    public static ALiUploadManager getInstance() {
        if (instance == null) {
            synchronized (ALiUploadManager.class) {
                if (instance == null) {
                    instance = new ALiUploadManager();
                }
            }
        }
        return instance;
    }


    /**
     * Only the first call builds the client; later calls keep the existing client and
     * configuration, even if they pass a different Context.
     */
    public void init(Context context) {
        if (ossClient == null) {
            ClientConfiguration clientConfig = new ClientConfiguration();
            clientConfig.setConnectionTimeout(15 * 1000); // 连接超时15秒
            clientConfig.setSocketTimeout(15 * 1000); // socket超时15秒
            clientConfig.setMaxConcurrentRequest(8); // 最大并发请求数
            clientConfig.setMaxErrorRetry(3); // 失败后最大重试次数
            clientConfig.setIpWithHeader(java.net.URI.create(ENDPOINT).getHost()); // 地址为 IP 时 SDK 以此作 Host 头
            ossClient = new OSSClient(context, ENDPOINT, credentialProvider, clientConfig);
        }
    }

    //上传文件，无扩展名时按png处理
    public OSSAsyncTask uploadFile(String name, final ALiCallBack callBack) {
        // Only the file name is used to build the key, so the key can be computed even before the
        // file is read.
        File file = new File(name);
        final String key = getObjectPortraitKey(file);
        Log.e("xx","key:"+key);
        // The SDK reads the upload body from the path in name, into the fixed bucket under the
        // generated key.
        PutObjectRequest put = new PutObjectRequest("dalsalin123", key, name);
        put.setProgressCallback((request, currentSize, totalSize) -> {
            if (callBack != null) {
                // The percentage uses integer division after multiplying by 100L, so 512 of 2048
                // bytes gives 25; multiplying first keeps small fractions from rounding to 0.
                callBack.process(currentSize, totalSize, currentSize * 100L / totalSize);
            }
        });
        // The returned task lets callers cancel the upload; UploadManger stores it per file path.
        return ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult) {
                if (callBack != null) {
                    // The URL is built from the same bucket and key as the request, and only when
                    // a callback exists to receive it.
                    String url = ossClient.presignPublicObjectURL("dalsalin123", key);
                    callBack.onSuccess(putObjectRequest, putObjectResult, url);
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // Either exception argument may be null, so each is checked on its own before the
                // callback gets both.
                if (clientExcepion != null) {
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    Log.e("xx", "ErrorCode" + serviceException.getErrorCode());
                    Log.e("xx", "RequestId" + serviceException.getRequestId());
                    Log.e("xx", "HostId" + serviceException.getHostId());
                    Log.e("xx", "RawMessage" + serviceException.getRawMessage());
                }
                if (callBack != null) {
                    callBack.onError(request, clientExcepion, serviceException);
                }
            }
        });
    }

    //图片上传  Byte[]   同步操作
    public String synchroUploadFile(String name) throws ClientException, ServiceException {
        // Blocks the caller until putObject returns, and failures propagate as ClientException or
        // ServiceException; the whole file is loaded into a byte array before sending.
        File file = new File(name);
        final String key = getObjectPortraitKey(file);
        MyLogger.d("文件key = " + key+";文件大小："+file.length());
        byte[] allNetworkBytes = FileUtils.getBytesByFile(file);
        PutObjectRequest put = new PutObjectRequest("dalsalin123", key, allNetworkBytes);
        ossClient.putObject(put);
        String url = ossClient.presignPublicObjectURL("dalsalin123", key);
        if (url.startsWith("http://")) {
            url = "https://" + url.substring("http://".length());
        }
        return url;
    }

    //上传视频
    public OSSAsyncTask uploadVideo(String name, String fileMd5, final ALiCallBack callBack) {
        // The key has no extension and depends only on fileMd5, so uploading the same content
        // twice writes to the same object key.
        final String key = String.format("src/%s", fileMd5);
        Log.e("xx","key:"+key);
        PutObjectRequest put = new PutObjectRequest("dalsalin123", key, name);
        put.setProgressCallback((request, currentSize, totalSize) -> {
            if (callBack != null) {
                callBack.process(currentSize, totalSize, currentSize * 100L / totalSize);
            }
        });
        return ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult) {
                if (callBack != null) {
                    String url = ossClient.presignPublicObjectURL("dalsalin123", key);
                    callBack.onSuccess(putObjectRequest, putObjectResult, url);
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                if (clientExcepion != null) {
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    Log.e("xx", "ErrorCode" + serviceException.getErrorCode());
                    Log.e("xx", "RequestId" + serviceException.getRequestId());
                    Log.e("xx", "HostId" + serviceException.getHostId());
                    Log.e("xx", "RawMessage" + serviceException.getRawMessage());
                }
                if (callBack != null) {
                    callBack.onError(request, clientExcepion, serviceException);
                }
            }
        });
    }


    /**
     * Example: for user id 42 and "photo.jpg" the key is "src/42_" followed by a yyyyMMddHHmmss
     * timestamp and ".jpg"; with no extension it ends in ".png".
     */
    private static String getObjectPortraitKey(File file) {
        String backgroundImagePath;
        String str = getDateString();
        String ext = getFileExtension(file);
        if (TextUtils.isEmpty(ext)) {
            backgroundImagePath = String.format("src/%s.png", str);
        } else {
            // The extension is appended to the format pattern itself, so only the date string
            // fills the %s.
            backgroundImagePath = String.format("src/%s." + ext, str);
        }
        return backgroundImagePath;
    }

    /**
     * Returns "" when there is no dot or the last dot is at index 0, so ".nomedia" gives "" and
     * "a.tar.gz" gives "gz"; a name ending in a dot also gives "".
     */
    public static String getFileExtension(File file) {
        String name = file.getName();
        if (name.lastIndexOf(".") == -1 || name.lastIndexOf(".") == 0) {
            return "";
        }
        return name.substring(name.lastIndexOf(".") + 1);
    }

    /**
     * Same extension rule as getFileExtension, but falls back to "mp4", and the result has no
     * "src/" prefix, e.g. "clip" gives the date string plus ".mp4".
     */
    public static String getUpVideoName(File file) {
        String name = file.getName();
        String ext;
        if (name.lastIndexOf(".") == -1 || name.lastIndexOf(".") == 0) {
            ext = "mp4";
        } else {
            ext = name.substring(name.lastIndexOf(".") + 1);
        }
        String dataString = getDateString() + "." + ext;
        return dataString;
    }

    /**
     * Prefixes the user id and "_" when a login is stored; with one-second resolution, calls
     * within the same second return the same string.
     */
    private static String getDateString() {
        UserInfo userInfo = SharePreUtil.getLogin();
        if (userInfo == null) {
            return DateFormat.format("yyyyMMddHHmmss", new Date()).toString();
        } else {
            return userInfo.getUserid() + "_" + DateFormat.format("yyyyMMddHHmmss", new Date()).toString();
        }
    }

}
