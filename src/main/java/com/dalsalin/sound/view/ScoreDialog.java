/*
 * A centered popup where the author rates how their content was handled, from 1 to 5, by tapping
 * one of five star images. The choice is shown in the stars, a rating bar and a score label.
 * Confirm needs a chosen score and a stored login, then posts the score with the content id. On a
 * successful response the dialog closes and onResult gets the score as a string.
 */
package com.dalsalin.sound.view;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.ButtonUtils;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.OnekeyUtils;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.sound.R;
import com.dalsalin.sound.api.Api;
import com.lxj.xpopup.core.CenterPopupView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 作者给反映的处理结果打分（1-5 星）
 */
public class ScoreDialog extends CenterPopupView {
    private String contentid;
    private OnResult onResult;
    /**
     * 0 means nothing chosen yet; only setScore changes it, so it is 1–5 after any star tap.
     */
    private int score;
    private ImageView[] stars;
    private RatingBar ratingbar;
    private TextView tvScore;

    public interface OnResult {
        /**
         * Called only after the server accepts, with the score as text, e.g. "4".
         */
        void Sucess(String score);
    }

    public ScoreDialog(@NonNull Context context) {
        super(context);
    }

    public void setContentid(String contentid) {
        this.contentid = contentid;
    }

    public void setOnResult(OnResult onResult) {
        this.onResult = onResult;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_comment_score;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        stars = new ImageView[]{findViewById(R.id.iv_image1), findViewById(R.id.iv_image2),
                findViewById(R.id.iv_image3), findViewById(R.id.iv_image4), findViewById(R.id.iv_image5)};
        ratingbar = findViewById(R.id.ratingbar);
        tvScore = findViewById(R.id.tv_score);
        for (int i = 0; i < stars.length; i++) {
            // Copied per loop step so each listener keeps its own 1-based value; tapping index 2
            // rates 3.
            final int value = i + 1;
            stars[i].setOnClickListener(v -> setScore(value));
        }
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }
            // Submission is blocked until a star has been tapped.
            if (score == 0) {
                ToastUtil.showShortToast("请选择评分");
                return;
            }
            postScore();
        });
    }

    private void setScore(int value) {
        score = value;
        for (int i = 0; i < stars.length; i++) {
            // Fills stars below the value: setScore(3) selects indices 0–2 and clears 3 and 4.
            stars[i].setImageResource(i < value ? R.drawable.star_selected : R.drawable.star_unselected);
        }
        ratingbar.setRating(value);
        tvScore.setText(value + "分");
    }

    private void postScore() {
        UserInfo userInfo = SharePreUtil.getLogin();
        if (userInfo == null) {
            // Without a login, the login flow starts and the dialog closes without sending; the
            // chosen score is lost.
            OnekeyUtils.loginAuth();
            dismiss();
            return;
        }
        String url = Api.BASE_URL + "/sounds/user/contentScore";
        OkHttpUtils.post()
                .url(url)
                .addParams("contentid", contentid == null ? "" : contentid)
                .addParams("score", String.valueOf(score))
                .addParams("userid", userInfo.getUserid())
                .addParams("token", userInfo.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network error only shows a toast; the dialog stays open so confirm can
                        // be pressed again.
                        ToastUtil.showShortToast(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        MyLogger.d("xx" + response);
                        BodyBean<Object> bean = GsonUtilss.fromCommJson(response);
                        if (bean.isOk()) {
                            ToastUtil.showShortToast("评分成功");
                            dismiss();
                            if (onResult != null) {
                                onResult.Sucess(String.valueOf(score));
                            }
                        } else {
                            // A rejected score keeps the dialog open and shows the server's
                            // message.
                            ToastUtil.showShortToast(bean.getReturnMsg());
                        }
                    }
                });
    }
}
