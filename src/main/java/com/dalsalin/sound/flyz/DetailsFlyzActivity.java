/*
 * A detail screen for one post, identified by the "id" intent extra. initView reads the id and the
 * stored login, and wires the comment button to ReplenishFlyzDialog, whose result triggers a
 * reload through initData. initData fetches the post and builds the header from the first returned
 * item: title, content and a picture grid. It fills the adapter with that item's supplys and shows
 * the replenish section when the logged-in user is the author. Tapping a grid image opens a
 * full-screen preview, and a long press there opens ShareImageActivity.
 */
package com.dalsalin.sound.flyz;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import com.dalsalin.basic.base.BaseNoModelActivity;
import com.dalsalin.basic.bean.PicBean;
import com.dalsalin.basic.bean.SoundInfoBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.dialog.ShareImageActivity;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.basic.view.NineGridTestLayout;
import com.dalsalin.sound.R;
import com.dalsalin.sound.api.Api;
import com.dalsalin.sound.flyz.adapter.FlyzDetailsAdapter;
import com.dalsalin.sound.flyz.dialog.ReplenishFlyzDialog;
import com.lxj.xpopup.XPopup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DetailsFlyzActivity extends BaseNoModelActivity {

    private RecyclerView recyclerView;
    private FlyzDetailsAdapter adapter;
    private LinearLayout replenish;
    private String id_2;
    private UserInfo userInfo;

    @Override
    protected int onCreate() {
        return R.layout.activity_details_flyz;
    }

    @Override
    protected void initView() {
        // The id is used both for the query and for the supplement dialog; it is null if the extra
        // is absent.
        id_2 = getIntent().getStringExtra("id");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_comment).setOnClickListener(v -> {
            ReplenishFlyzDialog replenishFlyzDialog = new ReplenishFlyzDialog(this, id_2);
            // When the dialog reports a result, the whole post is fetched again, and the header
            // and list are replaced.
            replenishFlyzDialog.setOnResultLisener(() -> {
                initData();
            });
            new XPopup.Builder(this)
                    .asCustom(replenishFlyzDialog)
                    .show();

        });

        recyclerView = findViewById(R.id.recyclerView);
        replenish = findViewById(R.id.replenish);

        adapter = new FlyzDetailsAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {

        });

        // The login is read once here; initData relies on this value, so initView has to run
        // before it.
        userInfo = SharePreUtil.getLogin();
    }

    @Override
    protected void initData() {
        // An empty string stands for a logged-out user. The copy into finalUserId is needed
        // because the lambda below can only capture an effectively final variable.
        String userId = "";
        if (userInfo != null){
            userId = userInfo.getUserid();
        }
        String finalUserId = userId;
        Api.getInstance().getContents("1", "1", id_2, "","0", finalUserId, "", "A")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(beans -> {
                            if (beans.isOk()) {
                                List<SoundInfoBean> list = beans.getReturnData().getList();
                                if (!list.isEmpty()) {
                                    SoundInfoBean bean = list.get(0);
                                    // The header is rebuilt from the first item on every load,
                                    // including reloads after the dialog.
                                    adapter.setHeaderView(getHeaderContentView(bean));
                                    SoundInfoBean.AuthorBean authorBean = bean.getAuthor();
                                    // The author-only section is shown only when a user is logged
                                    // in, the author is present and both user ids match.
                                    if (!TextUtils.isEmpty(finalUserId) && authorBean!=null&& finalUserId.equals(authorBean.getUserid()))
                                        replenish.setVisibility(View.VISIBLE);
                                    List<SoundInfoBean> supplys = bean.getSupplys();
                                    // The supplements replace whatever the adapter held before.
                                    adapter.replaceData(supplys);
                                }
                            } else {
                                ToastUtil.showShortToast(beans.getReturnMsg());
                            }
                        }, throwable -> {
                            // On a network or parse error, only a toast with the error message is
                            // shown.
                            dismissDialog();
                            ToastUtil.showShortToast(throwable.getMessage());
                        });
    }

    public View getHeaderContentView(SoundInfoBean bean) {
        // The content root is passed only for layout parameters; attachToRoot is false, so the
        // header is not added to the activity's view tree.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_details_flyz_heardview,
                (ViewGroup) findViewById(android.R.id.content), false);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_content = view.findViewById(R.id.tv_content);
        tv_title.setText(bean.getTitle());
        tv_content.setText(bean.getContent());

        NineGridTestLayout nineTestLayout = view.findViewById(R.id.nineTestlayout);

        List<PicBean> pics = bean.getPics();
        // The grid starts hidden and becomes visible only when there is at least one picture.
        nineTestLayout.setVisibility(View.GONE);
        if (pics != null && !pics.isEmpty()) {
            nineTestLayout.setVisibility(View.VISIBLE);
            List<String> weburls = new ArrayList<>();
            // The web URLs are collected in picture order, so a grid position matches the same
            // index in the preview list.
            for (int i = 0; i < pics.size(); i++) {
                PicBean picBean = pics.get(i);
                weburls.add(picBean.getWeburl());
            }
            nineTestLayout.setUrlList(weburls);

            nineTestLayout.setListener((itemPostion, index, url, urlList, imageView) -> {
                // The tapped item position is used as the preview's starting image.
                ImagePreview.getInstance()
                        .setContext(context)
                        .setIndex(itemPostion)
                        .setImageList(urlList)
                        .setShowDownButton(false)
                        .setBigImageLongClickListener((activity, bigImageView, position) -> {
                            // The share screen gets the post title and the URL of the image
                            // currently shown; the listener returns false.
                            Intent intent = new Intent(context, ShareImageActivity.class);
                            intent.putExtra("imageName", bean.getTitle());
                            intent.putExtra("imageUrl", urlList.get(position));
                            context.startActivity(intent);
                            return false;
                        })
                        .start();
            });

        }
        return view;
    }
}
