/*
 * Shows one file passed in by route arguments, lets the user fetch it, then opens it in another
 * app. initView picks an icon from the path's extension and wires two buttons. The download button
 * either downloads an http path on a worker thread into a "map" folder under external storage, or
 * takes a local path as it is; it then posts the resulting path to the handler. The handler stores
 * it in localPath and shows the open button, which builds a FileProvider content URI with a MIME
 * type guessed from the extension. Opening therefore depends on a download click having delivered
 * a path first.
 */
package com.dao.friend.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dao.friend.R;
import com.dao.friend.databinding.FragmentFileLookBinding;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.im.util.FileUtils;
import com.download.library.DownloadImpl;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

/**
 * filePath and fileName are marked for ARouter injection from the route's extras; filePath may be
 * a remote http URL or a local path.
 */
@Route(path = "/lockfile/fragment")
public class FileLookFragment extends BaseNoModelFragment<FragmentFileLookBinding> {
    @Autowired
    public String filePath;
    @Autowired
    public String fileName;
    /**
     * Written only by the handler, so it stays null until a download click has delivered a path.
     */
    public String localPath;

    @Override
    protected int onCreate() {
        return R.layout.fragment_file_look;
    }

    /**
     * The no-argument Handler uses the looper of the thread that creates the fragment, so
     * handleMessage touches views there even when the worker thread sends. Message.what is set to
     * 100 by senders but never checked.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            localPath = (String) msg.obj;
            ToastUtil.showShortToast("下载到："+localPath);
            dataBinding.fileLook.setVisibility(View.VISIBLE);
        }
    };

    @Override
    protected void initView() {
        setTitle("查看文件");
        // If extraction throws, "xx" stays and the switch falls through to the generic icon.
        String extensionName = "xx";
        try {
            extensionName = FileUtils.getExtensionName(filePath);
        } catch (Exception e) {
            e.printStackTrace();
        }
        switch (extensionName) {
            case "doc":
            case "docx":
                dataBinding.image.setImageResource(R.mipmap.icon_file_word);
                break;
            case "ppt":
            case "pptx":
                dataBinding.image.setImageResource(R.mipmap.icon_file_ppt);
                break;
            case "xls":
            case "xlsx":
                dataBinding.image.setImageResource(R.mipmap.icon_file_excel);
                break;
            case "pdf":
                dataBinding.image.setImageResource(R.mipmap.icon_file_pdf);
                break;
            default:
                dataBinding.image.setImageResource(R.mipmap.icon_file_other);
        }
        dataBinding.tvFileName.setText(fileName);
        dataBinding.fileDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断是网络地址还是 本地地址
                if (filePath.startsWith("http")) {
                    // The download's get() blocks until the file is written, so it runs off the
                    // thread that owns the views.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            String SDCardRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
                            File SDCard = new File(SDCardRoot + "/map");
                            if (!SDCard.exists()) {
                                SDCard.mkdirs();
                            }
                            // Canonical paths are compared, so a name such as "../a.pdf" resolves
                            // outside map and is rejected. The thread then returns without
                            // sending, and the open button stays hidden.
                            if (fileName == null || !isInsideDir(SDCard, new File(SDCard, fileName))) {
                                return;
                            }
                            // 同步下载到 map 目录
                            File file = DownloadImpl.getInstance().with(activity)
                                    // 下载目录
                                    .target(SDCard, fileName)
                                    .setUniquePath(false)
                                    // 是否强制下载，不管有没有下载完成过，都重新下载
                                    .setForceDownload(true)
                                    .setEnableIndicator(false)
                                    // 下载地址
                                    .url(filePath)
                                    .get();
                            if(file!=null){
                                // Moves the result to map/fileName in case the downloader wrote
                                // elsewhere. If the old file still exists at a different path, it
                                // is deleted. The target path is sent either way.
                                File path = new File(SDCard.getAbsoluteFile() + "/" + fileName);
                                file.renameTo(path);
                                if (!file.getAbsolutePath().equals(path.getAbsolutePath()) && file.exists()) {
                                    file.delete();
                                }
                                String path1 = path.getAbsolutePath();
                                Message message = new Message();
                                message.obj = path1;
                                message.what = 100;
                                handler.sendMessage(message);
                            }
                        }
                    }).start();
                } else {
                    // Local paths skip copying; the handler is called straight from the click with
                    // filePath itself.
                    Message message = new Message();
                    message.obj = filePath;
                    message.what = 100;
                    handler.sendMessage(message);
                }
            }
        });
        dataBinding.fileLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File file = new File(localPath);
                if (file.exists()){
                    // The authority string must match a FileProvider declared for the app, or
                    // getUriForFile throws.
                    Uri uri = FileProvider.getUriForFile(getActivity(), "com.dalsalin.appeal.fileProvider", file);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    String name = file.getName();
                    String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
                    String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
                    intent.setDataAndType(uri, type != null ? type : "*/*");
                    // The read grant lets the receiving app open the content URI. Without it, the
                    // other app cannot read the file.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(getActivity(), "没有应用可以打开", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Appending the separator keeps a sibling such as "/x/map2/f" from passing as inside "/x/map".
     * An IOException counts as outside.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }


}
