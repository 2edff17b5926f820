/*
 * Shows a vertically scrolling list of culture entries fetched from the network in pages of ten.
 * initView sets up the layout manager, calls initPlayer to attach the adapter, and wires the
 * scroll listener and back button; initData then starts getListData. The request runs on the io
 * scheduler and its result is handled on the main thread. What happens to the result depends on
 * the page field: page 1 appends the whole list, while later pages append only a full page.
 * Failures show a toast after a 500 ms delay posted through the shared Handler.
 */
package com.dalsalin.find.ui;

import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.ChineseCultureBean;
import com.dalsalin.basic.bean.Pages;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.find.R;
import com.dalsalin.find.adapter.ChineseCultureAdapter;
import com.dalsalin.find.api.Api;
import com.dalsalin.find.databinding.FragmentChineseCultureBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 中国文化
 */
@Route(path = "/chinesCultre/fragment")
public class ChineseCultureFragment extends BaseNoModelFragment<FragmentChineseCultureBinding> {

    /**
     * Created in initPlayer; getListData's callback appends to it, so it must exist before a
     * response arrives.
     */
    private ChineseCultureAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Refreshed on every scroll to the first and last completely visible positions; each is
     * RecyclerView.NO_POSITION (-1) when no item is fully visible.
     */
    int lastVisibleItem, firstVisibleItem;
    /**
     * Sent with each request as a string; the value 1 selects the refresh branch in the response
     * handler.
     */
    private int page = 1;
    /**
     * Bound to the looper of the thread that constructs the fragment; used only to delay error
     * handling.
     */
    private Handler handler = new Handler();

    @Override
    protected int onCreate() {
        return R.layout.fragment_chinese_culture;
    }

    @Override
    protected void initView() {
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.xrecyclerView.setLayoutManager(layoutManager);
        initPlayer();

        //滚动监听
        dataBinding.xrecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition();
                lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();

            }
        });

        // The back arrow closes the whole host activity, not just this fragment.
        dataBinding.appLeft.setOnClickListener(view -> activity.finish());

    }

    public void initPlayer() {
        adapter = new ChineseCultureAdapter();
        dataBinding.xrecyclerView.setAdapter(adapter);
        dataBinding.xrecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {



            }
        });

    }

    @Override
    protected void initData() {
        getListData();
    }

    public void getListData() {
        // Page number and page size go as strings, e.g. page 2 sends ("2", "10").
        Api.getInstance().getList(page + "", "10")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<BodyBean<Pages<ChineseCultureBean>>>() {
                @Override
                public void accept(BodyBean<Pages<ChineseCultureBean>> bean) throws Exception {
                    if (bean.isOk()) {
                        if (page == 1) {
                            //刷新
                            List<ChineseCultureBean> list = bean.getReturnData().getList();
                            if (!list.isEmpty()){

                            }
                            adapter.addData(list);
                        } else {
                            //加载
                            List<ChineseCultureBean> list = bean.getReturnData().getList();
                            // A short page marks the end of the data: 7 items on page 2 set
                            // no-more and are not added, while exactly 10 items are appended.
                            if (list.size()<10){
                                dataBinding.xrecyclerView.setNoMore(true);
                            }else {
                                adapter.addData(list);
                            }
                        }
                    } else {
                        // Server-side rejection shows the returned message instead of touching the
                        // list.
                        ToastUtil.showShortToast(bean.getReturnMsg());
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {

                    // Dismissing the dialog and showing the error text wait 500 ms on the
                    // Handler's thread.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissDialog();
                            ToastUtil.showShortToast("发生错误" + throwable.getMessage() );
                        }
                    },500);
                }
            });
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
