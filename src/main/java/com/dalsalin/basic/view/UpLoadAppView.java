/*
 * Presents an app-upgrade popup from a CheckSoftModel, showing its version and update notes, then
 * downloads and installs the APK when the button is pressed. setData must be called before the
 * popup is created, because onCreate reads appBean without a null check. The button first checks
 * storage permission and asks for it through a confirm popup and a runtime request, offering the
 * settings screen if it is denied. Once permission is granted, downApk downloads into the app's
 * files directory, reports progress on the button and installs on finish. The finished file is
 * kept, so a later press installs it again instead of downloading.
 */
package com.dalsalin.basic.view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dalsalin.basic.R;
import com.dalsalin.basic.util.AppUtil;
import com.dalsalin.basic.utils.TimeUtil;
import com.dalsalin.upapp.NumberProgressBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.othershe.dutil.DUtil;
import com.othershe.dutil.callback.SimpleDownloadCallback;
import com.othershe.dutil.download.DownloadManger;
import com.pgyer.pgyersdk.model.CheckSoftModel;

import java.io.File;
import java.util.List;

/**
 * 应用升级
 */
public class UpLoadAppView extends CenterPopupView {
    /**
     * Kept as an Activity because the permission request and the settings intent both need one.
     */
    private final Activity activity;
    private NumberProgressBar mNpBar;
    private Button mBtnUpdate;
    private DownloadManger downloadManger;
    /**
     * Supplied through setData; onCreate and downApk read its version, description and download
     * URL.
     */
    private CheckSoftModel appBean;
    /**
     * Set when a download finishes or through setFile; while it exists on disk, downApk installs
     * it directly.
     */
    private File file;

    public UpLoadAppView(Activity context) {
        super(context);
        this.activity = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_upload_app;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView mTvTitle = findViewById(R.id.tv_title);
        TextView mTvDescription = findViewById(R.id.tv_description);
        mNpBar = findViewById(R.id.np_bar);
        mBtnUpdate = findViewById(R.id.btn_update);
        View view = findViewById(R.id.line);
        ImageButton mIbClose = findViewById(R.id.ib_close);
        // The close button and its divider are hidden, so the dismiss listener below only matters
        // if the button is shown again.
        mIbClose.setVisibility(GONE);
        view.setVisibility(GONE);
        mIbClose.setOnClickListener(v -> dismiss());
        mTvTitle.setText("发现新版本：v" + appBean.getBuildVersion() + "啦！！");
        String updateLog = appBean.getBuildUpdateDescription();
        // A null or empty description falls back to a placeholder text.
        if (TextUtils.isEmpty(updateLog)) {
            mTvDescription.setText("暂无版本说明");
        } else {
            mTvDescription.setText(updateLog);
        }
        mBtnUpdate.setOnClickListener(v -> {
            // Without the storage group, the system request starts only from the confirm popup's
            // authorize action; cancelling there leaves the download unstarted.
            if (!XXPermissions.isGranted(activity, Permission.Group.STORAGE)) {//校验SD卡权限
                new XPopup.Builder(getContext())
                        .asConfirm("提示", "为了更好的使用示例APP,需要您读取sd卡功能", "取消", "授权", () -> {
                            XXPermissions.with(activity).permission(Permission.Group.STORAGE).request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean allGranted) {
                                    downApk();
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                    // The denial dialog cannot be cancelled by touching outside
                                    // it. Returning from settings does not retry, so the user must
                                    // press the button again.
                                    new AlertDialog.Builder(activity).setCancelable(false)
                                            .setTitle("提示")
                                            .setMessage("存储权限被拒绝，请开启权限进行使用该功能")
                                            .setPositiveButton("去设置", (dialog, which) -> {
                                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                // The "package:" URI points the details screen at
                                                // this app's own package.
                                                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                                                activity.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                                            }).setNegativeButton("取消", (dialog, which) -> {
                                    }).show();
                                }
                            });
                        }, null, false).show();
            } else {
                downApk();
            }
        });
    }


    public void downApk() {
        // A file from an earlier finished download is installed again without a new download.
        if (file != null && file.exists()) {
            AppUtil.installApp(getContext(), file);
        } else {
            Long time = TimeUtil.CreateDate();
            // The name comes from the formatted current time plus ".apk", so each new download
            // gets its own file.
            String fileName = TimeUtil.yyyyMMddHHmmsss(time) + ".apk";
            // While a download is running, downloadManger is non-null, so repeated presses do not
            // start a second one. It is cleared only on error, which allows a retry.
            if (downloadManger == null) {
                setUpdataButtonData("准备下载中");
                downloadManger = DUtil.init(getContext())
                        .url(appBean.getDownloadURL())
                        .path(getContext().getFilesDir().getPath())
                        .name(fileName)
                        .childTaskCount(3).build()
                        .start(new SimpleDownloadCallback() {
                            //下载完成 file 就是下载到的文件
                            @Override
                            public void onFinish(File file) {
                                // The file is stored before installing, so any later press takes
                                // the install-only branch.
                                UpLoadAppView.this.file = file;
                                setUpdataButtonData("下载完成,安装中...");
                                AppUtil.installApp(getContext(), UpLoadAppView.this.file);
                            }

                            @Override
                            public void onError(String error) {
                                setUpdataButtonData("下载出错...");
                                // Resetting the manager lets the next press start a fresh
                                // download.
                                downloadManger = null;
                            }

                            //更新下载进度
                            @Override
                            public void onProgress(long currentSize, long totalSize, float progress) {
                                // The cast drops the fraction: at 42.7 the bar shows 42, while the
                                // button text shows "42.7%".
                                mNpBar.setProgress((int) progress);
                                setUpdataButtonData("下载中" + progress + "%");
                            }
                        });
            }
        }
    }

    public void setData(CheckSoftModel appBean) {
        this.appBean = appBean;
    }

    /**
     * mBtnUpdate is assigned only in onCreate, so this must not be called before the popup is
     * created.
     */
    public void setUpdataButtonData(String str) {
        mBtnUpdate.setText(str);
    }

    /**
     * Also re-enables the button, and has the same onCreate precondition because it touches
     * mBtnUpdate.
     */
    public void setFile(File file) {
        this.file = file;
        mBtnUpdate.setEnabled(true);
    }
}
