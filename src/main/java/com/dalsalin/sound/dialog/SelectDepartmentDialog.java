/*
 * A bottom popup that loads a department list from the server, shows it in a RecyclerView and
 * passes the tapped entry to an optional callback before closing. onCreate first binds the views
 * and creates the adapter in initViews, then starts the asynchronous request in getData and
 * attaches the item listener. The adapter is filled only later, when the response arrives. The
 * popup's height is capped at 65% of the screen.
 */
package com.dalsalin.sound.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsalin.basic.adapter.OnItemClickListener;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.DepartmentBean;
import com.dalsalin.basic.utils.GsonUtils;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.sound.R;
import com.dalsalin.sound.adapter.SelectDepartmentAdapter;
import com.dalsalin.sound.api.Api;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

@Deprecated
public class SelectDepartmentDialog extends BottomPopupView {

    private ImageView mDialogBottomsheetIvClose;
    private RelativeLayout mDialogBottomsheetRlTitle;
    private RecyclerView mRecyclerview;
    private SelectDepartmentAdapter adapter;

    public SelectDepartmentDialog(Context context) {
        super(context);

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_select_department;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        // Must run before the listener is attached below, because initViews is what creates the
        // adapter that setOnItemListener is called on.
        initViews();

        getData();

        adapter.setOnItemListener(new OnItemClickListener<DepartmentBean>() {
            @Override
            public void onItemClick(DepartmentBean bean, int position) {
                // The callback is optional; with no listener set, a tap only closes the popup.
                if (onResultCluck != null) onResultCluck.onResultBack(bean);
                dismiss();
            }

            @Override
            public boolean onItemLongClick(DepartmentBean bean, int position) {
                return false;
            }
        });

    }

    @Override
    protected int getMaxHeight() {
        // The float product is truncated by the cast, e.g. a 2000 px screen gives 2000 * 0.65 =
        // 1300 px.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .65f);
    }


    private void initViews() {
        mDialogBottomsheetIvClose = (ImageView) findViewById(R.id.dialog_bottomsheet_iv_close);
        mDialogBottomsheetRlTitle = (RelativeLayout) findViewById(R.id.dialog_bottomsheet_rl_title);
        mRecyclerview = (RecyclerView) findViewById(R.id.recyclerView);


        mDialogBottomsheetIvClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        adapter = new SelectDepartmentAdapter();
        mRecyclerview.setAdapter(adapter);
    }


    public void getData() {
        // A GET with the fixed parameter sourceid=1; the reply is a BodyBean envelope whose
        // returnData holds the list.
        String URL = Api.BASE_URL + "/sounds/sys/v2/getProvience";
        OkHttpUtils
                .get()
                .url(URL)
                .addParams("sourceid", "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.showShortToast(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        MyLogger.d("xx" + response);
                        BodyBean bean = GsonUtils.fromLocalJson(response, BodyBean.class);

                        if (bean.isOk()){
                            // returnData is turned back into a string with toString and parsed by
                            // the second Gson helper into a typed ArrayList of DepartmentBean.
                            ArrayList<DepartmentBean> result = GsonUtilss.fromJson(bean.getReturnData().toString(), new TypeToken<ArrayList<DepartmentBean>>() {
                            });
                            // An empty list leaves the adapter's current items as they are.
                            if (!result.isEmpty()) adapter.setNewData(result);
                        }else {
                            ToastUtil.showShortToast(bean.getReturnMsg());
                        }
                    }
                });

    }

    /**
     * 结果回调
     */
    onResultCluck onResultCluck;

    /**
     * The field is read only at tap time, so it can be set any time before the user picks an
     * entry.
     */
    public void setOnResultCluck(onResultCluck onResultCluck) {
        this.onResultCluck = onResultCluck;
    }

    public interface onResultCluck {
        void onResultBack(DepartmentBean bean);
    }
}
