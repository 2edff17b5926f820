/*
 * Bottom sheet that lets the user drill down through five levels of DepartmentBean lists, one
 * RecyclerView per level. Tapping a row stores it as that level's pick and shows it as a
 * breadcrumb label. The tap then fetches the next level, sending the picked row's code as
 * sourceid. Each fetch method runs the same GET, checks the BodyBean envelope, and decodes the
 * return data into rows. When rows arrive, it hides the previous list and shows the next one. A
 * tap on a breadcrumb label reopens that level by fetching it again. Picking a row on the fifth
 * level closes the sheet and hands all five picks to onBackResult.
 */
package com.dalsalin.basic.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalin.basic.R;
import com.dalsalin.basic.adapter.OnItemClickListener;
import com.dalsalin.basic.adapter.SelectAreaAdapter;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.DepartmentBean;
import com.dalsalin.basic.retrofit.BaseApi;
import com.dalsalin.basic.utils.GsonUtils;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

public class SelectAreaDialog extends BottomPopupView {
    /**
     * Level 1 is fed by getData, 2 by getCityData, 3 by getAreaData, 4 by getCountryData and 5 by
     * getDepartData. The fetch callbacks and breadcrumb taps keep roughly one list visible at a
     * time.
     */
    private RecyclerView mRecyclerview1, mRecyclerview2, mRecyclerview3, mRecyclerview4,mRecyclerview5;
    private SelectAreaAdapter adapter1, adapter2, adapter3, adapter4,adapter5;

    /**
     * Receives the five picks when a level-5 row is tapped; while it is null, the picks are
     * dropped.
     */
    public onBackResult onBackResult;
    private TextView tv_province, tv_city, tv_area, tv_community;
    /**
     * Each bean is set by its level's item click and never cleared. The breadcrumb handlers read
     * bean1 to bean3 as parent codes, so going back keeps the deeper picks until they are chosen
     * again.
     */
    private DepartmentBean bean1,bean2,bean3,bean4,bean5;
    private int type = 1;

    public SelectAreaDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_select_all_area;
    }

    @Override
    protected void onCreate() {
        // Must come first, because initViews creates the five adapters that the listeners below
        // are attached to.
        initViews();
        adapter1.setOnItemListener(new OnItemClickListener<DepartmentBean>() {
            @Override
            public void onItemClick(DepartmentBean bean, int position) {
                // Province picked: remember it, show it as the first breadcrumb, then load its
                // cities into list 2.
                bean1 = bean;
                tv_province.setVisibility(View.VISIBLE);
                tv_province.setText(bean1.getCodename());
                getCityData(bean.getCode(), adapter2);
            }

            @Override
            public boolean onItemLongClick(DepartmentBean bean, int position) {
                return false;
            }
        });
        adapter2.setOnItemListener(new OnItemClickListener<DepartmentBean>() {
            @Override
            public void onItemClick(DepartmentBean bean, int position) {
                // City picked: record it, show the second breadcrumb, and load its areas into list
                // 3.
                bean2 = bean;
                tv_city.setVisibility(View.VISIBLE);
                tv_city.setText(bean.getCodename());

                getAreaData(bean.getCode(), adapter3);
            }

            @Override
            public boolean onItemLongClick(DepartmentBean bean, int position) {
                return false;
            }
        });
        adapter3.setOnItemListener(new OnItemClickListener<DepartmentBean>() {
            @Override
            public void onItemClick(DepartmentBean bean, int position) {
                // Area picked: record it, show the third breadcrumb, and load level 4 into list 4.
                bean3 = bean;
                tv_area.setVisibility(View.VISIBLE);
                tv_area.setText(bean.getCodename());
                getCountryData(bean.getCode(), adapter4);
            }

            @Override
            public boolean onItemLongClick(DepartmentBean bean, int position) {
                return false;
            }
        });
        adapter4.setOnItemListener(new OnItemClickListener<DepartmentBean>() {
            @Override
            public void onItemClick(DepartmentBean bean, int position) {
                // Level 4 picked: record it, show the last breadcrumb, and load the final level
                // into list 5.
                bean4 =bean;
                tv_community.setVisibility(View.VISIBLE);
                tv_community.setText(bean.getCodename());
                getDepartData(bean.getCode(), adapter5);
            }

            @Override
            public boolean onItemLongClick(DepartmentBean bean, int position) {
                return false;
            }
        });
        adapter5.setOnItemListener(new OnItemClickListener<DepartmentBean>() {
            @Override
            public void onItemClick(DepartmentBean bean, int position) {
                bean5 = bean;
                // The sheet is dismissed before the result is reported. bean1 to bean4 are already
                // set here, because list 5 is only filled from the level-4 click, which runs after
                // every earlier level has been picked.
                dismiss();
                if (onBackResult != null)
                    onBackResult.setResult(bean1, bean2, bean3, bean4,bean5);
            }

            @Override
            public boolean onItemLongClick(DepartmentBean bean, int position) {
                return false;
            }
        });
        // Loads the first level as soon as the sheet opens. The fixed sourceid "2" is the same
        // value that the province label's tap sends again.
        getData("2", adapter1);
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 75% of the window height; for example, a 1600 px window gives at most
        // 1200 px.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .75f);
    }

    private void initViews() {
        ((ImageView) findViewById(R.id.dialog_close)).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mRecyclerview1 = (RecyclerView) findViewById(R.id.recyclerView1);
        mRecyclerview2 = (RecyclerView) findViewById(R.id.recyclerView2);
        mRecyclerview3 = (RecyclerView) findViewById(R.id.recyclerView3);
        mRecyclerview4 = (RecyclerView) findViewById(R.id.recyclerView4);
        mRecyclerview5 = (RecyclerView) findViewById(R.id.recyclerView5);
        adapter1 = new SelectAreaAdapter();
        adapter2 = new SelectAreaAdapter();
        adapter3 = new SelectAreaAdapter();
        adapter4 = new SelectAreaAdapter();
        adapter5 = new SelectAreaAdapter();
        mRecyclerview1.setAdapter(adapter1);
        mRecyclerview2.setAdapter(adapter2);
        mRecyclerview3.setAdapter(adapter3);
        mRecyclerview4.setAdapter(adapter4);
        mRecyclerview5.setAdapter(adapter5);
        tv_province = (TextView) findViewById(R.id.tv_province);
        tv_city = (TextView) findViewById(R.id.tv_city);
        tv_area = (TextView) findViewById(R.id.tv_area);
        tv_community = (TextView) findViewById(R.id.tv_community);

        // All lists start hidden. A fetch shows its own list only once rows arrive, so an empty or
        // failed response leaves the previous level's list on screen.
        mRecyclerview1.setVisibility(View.GONE);
        mRecyclerview2.setVisibility(View.GONE);
        mRecyclerview3.setVisibility(View.GONE);
        mRecyclerview4.setVisibility(View.GONE);
        mRecyclerview5.setVisibility(View.GONE);

        // Tapping the province label goes back to level 1: the deeper labels and the other lists
        // are hidden, and the provinces are fetched again.
        tv_province.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_city.setVisibility(View.GONE);
                tv_area.setVisibility(View.GONE);
                tv_community.setVisibility(View.GONE);
                mRecyclerview1.setVisibility(View.VISIBLE);
                mRecyclerview2.setVisibility(View.GONE);
                mRecyclerview3.setVisibility(View.GONE);
                mRecyclerview4.setVisibility(View.GONE);
                mRecyclerview5.setVisibility(View.GONE);
                getData("2", adapter1);
            }
        });

        // Back to level 2: reloads the cities of the stored province bean1, hiding the labels
        // below the city.
        tv_city.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_area.setVisibility(View.GONE);
                tv_community.setVisibility(View.GONE);
                mRecyclerview1.setVisibility(View.GONE);
                mRecyclerview2.setVisibility(View.VISIBLE);
                mRecyclerview3.setVisibility(View.GONE);
                mRecyclerview4.setVisibility(View.GONE);
                mRecyclerview5.setVisibility(View.GONE);
                getCityData(bean1.getCode(), adapter2);
            }
        });

        // Back to level 3: reloads the areas of the stored city bean2.
        tv_area.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_community.setVisibility(View.GONE);
                mRecyclerview1.setVisibility(View.GONE);
                mRecyclerview2.setVisibility(View.GONE);
                mRecyclerview3.setVisibility(View.VISIBLE);
                mRecyclerview4.setVisibility(View.GONE);
                mRecyclerview5.setVisibility(View.GONE);
                getAreaData(bean2.getCode(), adapter3);
            }
        });
        // Back to level 4: reloads the list under the stored area bean3. All four labels stay
        // visible.
        tv_community.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mRecyclerview1.setVisibility(View.GONE);
                mRecyclerview2.setVisibility(View.GONE);
                mRecyclerview3.setVisibility(View.GONE);
                mRecyclerview4.setVisibility(View.VISIBLE);
                mRecyclerview5.setVisibility(View.GONE);
                getCountryData(bean3.getCode(), adapter4);
            }
        });
    }


    /**
     * The parameter named type is the sourceid sent to getProvience, and it shadows the field of
     * the same name. The request is asynchronous; the result arrives through the callback below.
     */
    public void getData(String type, SelectAreaAdapter adapter) {
        String url = BaseApi.BASE_URL + "/sounds/sys/v2/getProvience";
        OkHttpUtils.get().url(url).addParams("sourceid", type).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A request failure only toasts the exception message; lists and picks are left as
                // they were.
                ToastUtil.showShortToast(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                MyLogger.d("xx"+response);
                // isOk gates the payload; otherwise the server's returnMsg is toasted. The return
                // data's toString text is parsed a second time as a JSON array of DepartmentBean.
                BodyBean bodyBean = GsonUtils.fromLocalJson(response, BodyBean.class);
                if (bodyBean.isOk()) {
                    ArrayList<DepartmentBean> datas = GsonUtilss.fromJson(bodyBean.getReturnData().toString(), new TypeToken<ArrayList<DepartmentBean>>() {
                    });
                    if (!datas.isEmpty()) {
                        // Only list 1 is revealed here; the visibility of the other lists is not
                        // touched.
                        mRecyclerview1.setVisibility(View.VISIBLE);
                        adapter.setNewData(datas);
                    }
                } else
                    ToastUtil.showShortToast(bodyBean.getReturnMsg());
            }
        });
    }


    /**
     * Same request and parsing as getData, against getCity with the picked province code. On rows
     * it swaps list 1 for list 2. That swap is tied to these two lists whichever adapter is passed
     * in.
     */
    public void getCityData(String sourceid, SelectAreaAdapter adapter) {
        String url = BaseApi.BASE_URL + "/sounds/sys/getCity";
        OkHttpUtils.get().url(url).addParams("sourceid", sourceid).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.showShortToast(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                MyLogger.d("xx"+response);
                BodyBean bodyBean = GsonUtils.fromLocalJson(response, BodyBean.class);
                if (bodyBean.isOk()) {
                    ArrayList<DepartmentBean> datas = GsonUtilss.fromJson(bodyBean.getReturnData().toString(), new TypeToken<ArrayList<DepartmentBean>>() {
                    });
                    if (!datas.isEmpty()) {
                        mRecyclerview1.setVisibility(View.GONE);
                        mRecyclerview2.setVisibility(View.VISIBLE);
                        adapter.setNewData(datas);
                    }
                } else
                    ToastUtil.showShortToast(bodyBean.getReturnMsg());
            }
        });
    }

    /**
     * Level 3 under a city code: on rows it hides list 2, shows list 3 and fills the given
     * adapter.
     */
    public void getAreaData(String sourceid, SelectAreaAdapter adapter) {
        String url = BaseApi.BASE_URL + "/sounds/sys/getArea";
        OkHttpUtils.get().url(url).addParams("sourceid", sourceid).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.showShortToast(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                MyLogger.d("xx"+response);
                BodyBean bodyBean = GsonUtils.fromLocalJson(response, BodyBean.class);
                if (bodyBean.isOk()) {
                    ArrayList<DepartmentBean> datas = GsonUtilss.fromJson(bodyBean.getReturnData().toString(), new TypeToken<ArrayList<DepartmentBean>>() {
                    });
                    if (!datas.isEmpty()) {
                        mRecyclerview2.setVisibility(View.GONE);
                        mRecyclerview3.setVisibility(View.VISIBLE);
                        adapter.setNewData(datas);
                    }
                } else
                    ToastUtil.showShortToast(bodyBean.getReturnMsg());
            }
        });
    }

    /**
     * Level 4 under an area code: on rows it swaps list 3 for list 4.
     */
    public void getCountryData(String sourceid, SelectAreaAdapter adapter) {
        String url = BaseApi.BASE_URL + "/sounds/sys/getCountry";
        OkHttpUtils.get().url(url).addParams("sourceid", sourceid).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.showShortToast(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                MyLogger.d("xx"+response);
                BodyBean bodyBean = GsonUtils.fromLocalJson(response, BodyBean.class);
                if (bodyBean.isOk()) {
                    ArrayList<DepartmentBean> datas = GsonUtilss.fromJson(bodyBean.getReturnData().toString(), new TypeToken<ArrayList<DepartmentBean>>() {
                    });
                    if (!datas.isEmpty()) {
                        mRecyclerview3.setVisibility(View.GONE);
                        mRecyclerview4.setVisibility(View.VISIBLE);
                        adapter.setNewData(datas);
                    }
                } else
                    ToastUtil.showShortToast(bodyBean.getReturnMsg());
            }
        });
    }

    /**
     * Final level under the level-4 code: on rows it swaps list 4 for list 5, whose item click
     * ends the dialog.
     */
    public void getDepartData(String sourceid, SelectAreaAdapter adapter) {
        String url = BaseApi.BASE_URL + "/sounds/sys/getDepart";
        OkHttpUtils.get().url(url).addParams("sourceid", sourceid).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.showShortToast(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                MyLogger.d("xx"+response);
                BodyBean bodyBean = GsonUtils.fromLocalJson(response, BodyBean.class);
                if (bodyBean.isOk()) {
                    ArrayList<DepartmentBean> datas = GsonUtilss.fromJson(bodyBean.getReturnData().toString(), new TypeToken<ArrayList<DepartmentBean>>() {
                    });
                    if (!datas.isEmpty()) {
                        mRecyclerview4.setVisibility(View.GONE);
                        mRecyclerview5.setVisibility(View.VISIBLE);
                        adapter.setNewData(datas);
                    }
                } else
                    ToastUtil.showShortToast(bodyBean.getReturnMsg());
            }
        });
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Replaces any earlier listener. It must be set before the user picks a level-5 row, or that
     * pick is not reported.
     */
    public void setOnBackResult(onBackResult onBackResult) {
        this.onBackResult = onBackResult;
    }

    /**
     * Picks arrive in level order: bean1 is the level-1 pick and bean5 the final row.
     */
    public interface onBackResult {
        void setResult(DepartmentBean bean1, DepartmentBean bean2, DepartmentBean bean3, DepartmentBean bean4 ,DepartmentBean bean5);
    }

}
