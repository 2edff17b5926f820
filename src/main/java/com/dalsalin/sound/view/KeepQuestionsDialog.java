/*
 * A centered popup where the author adds a follow-up question to a content item: text plus up to 9
 * images in a 3-column grid. Images chosen in the gallery come back through the host's activity
 * result and are handed to setList. Confirm needs text and a stored login. With images, each is
 * compressed and uploaded first, and the first returned attachment id is posted with the text.
 * Without images, the text is posted with an empty id. One loading popup covers both requests, and
 * onResult gets true after a successful post.
 */
package com.dalsalin.sound.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.ImageUp;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.util.glide.GlideEngine;
import com.dalsalin.basic.utils.ApplicationController;
import com.dalsalin.basic.utils.ButtonUtils;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.ImageUtils;
import com.dalsalin.basic.utils.Luban;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.OnekeyUtils;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.sound.R;
import com.dalsalin.sound.api.Api;
import com.dalsalin.sound.flyz.adapter.ImageAdapter;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 作者对自己的反映继续提问：文字加最多 9 张图片。
 * 图片从相册选：由 Fragment 打开时结果回到 Fragment（requestCode 2），否则回到 Activity（requestCode 1），
 * 它们再把选中的图片交给 {@link #setList(List)}。
 */
public class KeepQuestionsDialog extends CenterPopupView {
    private static final int MAX_IMAGES = 9;

    /**
     * Set from the constructor's context when it is an Activity, or by setActivity; it backs the
     * adapter and opens the gallery when no fragment is set.
     */
    private Activity activity;
    /**
     * When set, the gallery opens from the fragment, and its result uses request code 2.
     */
    private Fragment fragment;
    private String contentid;
    /**
     * Stored so that onCreate can apply a value set before the layout existed.
     */
    private boolean viewShow = true;
    private onResult onResult;
    /**
     * Shared with the adapter and read by the upload; setList caps it at MAX_IMAGES.
     */
    private final List<ImageUp> list = new ArrayList<>();
    private ImageAdapter adapter;
    private EditText etContent;
    private LoadingPopupView loadingPopupView;
    /**
     * Assigned only by the confirm check and read by upImage and postData, so those two run only
     * after that check has succeeded.
     */
    private UserInfo userInfo;

    public interface onResult {
        void BackResutl(boolean isMaxResult);
    }

    public KeepQuestionsDialog(@NonNull Context context) {
        super(context);
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }

    public void setContentid(String contentid) {
        this.contentid = contentid;
    }

    /**
     * 是否显示标题（提问的部门与自己所在部门相同时不显示）
     */
    public void setViewShow(boolean viewShow) {
        this.viewShow = viewShow;
        // Before the layout exists the title is not found; onCreate then applies the stored flag.
        View title = findViewById(R.id.tv_title);
        if (title != null) {
            title.setVisibility(viewShow ? VISIBLE : GONE);
        }
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setOnResult(onResult onResult) {
        this.onResult = onResult;
    }

    /**
     * 相册选中的图片
     */
    public void setList(List<ImageUp> images) {
        if (images == null) {
            return;
        }
        // Extra images are dropped once the grid is full, e.g. with 7 already present and 4
        // picked, only the first 2 are added.
        for (ImageUp imageUp : images) {
            if (list.size() >= MAX_IMAGES) {
                break;
            }
            list.add(imageUp);
        }
        // The adapter is null before onCreate; the items stay in list, and the adapter built there
        // shows them.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_keep_question;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        etContent = findViewById(R.id.et_content);
        findViewById(R.id.tv_title).setVisibility(viewShow ? VISIBLE : GONE);
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new ImageAdapter(activity, list);
        adapter.setOnDelectLisenter(imageUp -> {
            // Removes the first element equal to the given item, then redraws the grid.
            list.remove(imageUp);
            adapter.notifyDataSetChanged();
        });
        adapter.setOnItemClickListener(new ImageAdapter.OnItemClickListener() {
            @Override
            public void onTakePhotoClick() {
                openGallery();
            }

            @Override
            public void onItemLongClick(View v, int position) {
            }
        });
        recyclerView.setAdapter(adapter);
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // Ignores a second tap that comes too soon after the first.
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }
            if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
                ToastUtil.showShortToast("请输入内容");
                return;
            }
            // A missing login starts the login flow and closes the dialog, dropping the typed text
            // and images.
            if ((userInfo = SharePreUtil.getLogin()) == null) {
                OnekeyUtils.loginAuth();
                dismiss();
                return;
            }
            if (list.isEmpty()) {
                postData("");
            } else {
                upImage(list);
            }
        });
    }

    private void openGallery() {
        // Free slots, e.g. 9 - 3 = 6; nothing opens when the grid is full or there is no host to
        // receive the result.
        int numSelect = MAX_IMAGES - list.size();
        if (numSelect <= 0 || (fragment == null && activity == null)) {
            return;
        }
        PictureSelectionModel model = (fragment != null ? PictureSelector.create(fragment) : PictureSelector.create(activity))
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(numSelect)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .setOutputCameraPath(ImageUtils.createCustomCameraOutPath(getContext(), PictureMimeType.ofImage()))
                .compress(true)
                .isGif(false)
                .openClickSound(false)
                .minimumCompressSize(500);
        // Request code 2 for a fragment and 1 for an activity; the host's result handler tells the
        // two apart by it.
        model.forResult(fragment != null ? 2 : 1);
    }

    private void showLoading() {
        // Created once on first use and reused, so upImage and postData show and hide the same
        // popup.
        if (loadingPopupView == null) {
            loadingPopupView = new XPopup.Builder(getContext()).asLoading();
        }
        loadingPopupView.show();
    }

    private void hideLoading() {
        if (loadingPopupView != null) {
            loadingPopupView.dismiss();
        }
    }

    private void upImage(List<ImageUp> images) {
        showLoading();
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (ImageUp imageUp : images) {
            // Each picked path goes through Luban at gear 3, and the returned file is sent as a
            // "files" part under the original file's name.
            File file = new File(imageUp.getPath());
            File backFile = Luban.get(ApplicationController.getInstance()).load(file).putGear(3).launch();
            RequestBody body = RequestBody.create(MediaType.parse("image/png"), backFile);
            builder.addFormDataPart("files", file.getName(), body);
        }
        List<MultipartBody.Part> parts = builder.build().parts();
        // The request runs on the IO scheduler and its result is handled on the main thread, where
        // the UI calls below are made.
        Api.getInstance().uploadAttachments("4", userInfo.getUserid(), userInfo.getToken(), parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.isOk() && bean.getReturnData() != null && !bean.getReturnData().isEmpty()) {
                        // Only the first returned attachment id is passed on, and the loading
                        // popup stays up, since postData hides it when the post ends.
                        postData(bean.getReturnData().get(0).getAttachmentid());
                    } else {
                        hideLoading();
                        ToastUtil.showShortToast(bean.getReturnMsg());
                    }
                }, throwable -> {
                    hideLoading();
                    ToastUtil.showShortToast("发生错误了" + throwable.getMessage());
                });
    }

    private void postData(String picattid) {
        showLoading();
        String url = Api.BASE_URL + "/sounds/user/contentSupply";
        OkHttpUtils.post()
                .url(url)
                .addParams("contentid", contentid == null ? "" : contentid)
                .addParams("picattid", picattid)
                .addParams("content", etContent.getText().toString().trim())
                .addParams("userid", userInfo.getUserid())
                .addParams("token", userInfo.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideLoading();
                        ToastUtil.showShortToast(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        MyLogger.d("xx" + response);
                        hideLoading();
                        BodyBean<Object> bean = GsonUtilss.fromCommJson(response);
                        // The server message is shown on success and failure alike; only success
                        // closes the dialog and reports true.
                        ToastUtil.showShortToast(bean.getReturnMsg());
                        if (bean.isOk()) {
                            dismiss();
                            if (onResult != null) {
                                onResult.BackResutl(true);
                            }
                        }
                    }
                });
    }
}
