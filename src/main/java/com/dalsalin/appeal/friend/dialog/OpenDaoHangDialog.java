/*
 * Bottom sheet that offers navigation to a stored point through one of three map apps. On creation
 * it checks each app's package, hides the row for any app that is missing, and, when none is
 * installed, shows a confirm popup and stops before wiring any click listener. Otherwise each row
 * dismisses the sheet and hands the coordinates, and for the third app also the address, to
 * MapUtil. Call setLocal and setAddress before the user taps, because the values are read only at
 * click time.
 */
package com.dalsalin.appeal.friend.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.dalsalin.appeal.friend.R;
import com.dalsalin.lbs.MapUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;

public class OpenDaoHangDialog extends BottomPopupView {

    private TextView mTvDao1;
    private TextView mTvDao2;
    private TextView mTvCancel;
    private TextView mTvDao3;
    private String address;
    /**
     * Both coordinates stay 0.0 until setLocal is called.
     */
    private double lat, lng;
    private Activity activity;

    public OpenDaoHangDialog(Activity context) {
        super(context);
        activity = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_open_daohang;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initViews();
        boolean b1;
        boolean b2;
        boolean b3;
        // Each package name is checked separately, so any mix of the three rows can remain
        // visible.
        b1 = MapUtil.checkMapAppsIsExist(getContext(), "com.baidu.BaiduMap");
        if (!b1) {
            mTvDao1.setVisibility(View.GONE);
        }
        b2 = MapUtil.checkMapAppsIsExist(getContext(), "com.autonavi.minimap");
        if (!b2) {
            mTvDao2.setVisibility(View.GONE);
        }
        b3 = MapUtil.checkMapAppsIsExist(getContext(), "com.tencent.map");
        if (!b3) {
            mTvDao3.setVisibility(View.GONE);
        }

        // With no app installed the method returns here, so even the cancel row gets no listener.
        // The popup cannot be closed with back, and its confirm action dismisses this sheet as
        // well.
        if (!b1 && !b2 && !b3) {
            new XPopup.Builder(activity)
                    .dismissOnBackPressed(false)
                    .asConfirm("提示", "您的手机里面没有安装导航软件，请安装之后再操作",
                            () -> {
                                this.dismiss();
                            })
                    .show();
            return;
        }


        mTvCancel.setOnClickListener(view -> {
            dismiss();
        });
        mTvDao1.setOnClickListener(view -> {
            // The sheet is dismissed before the external app is opened, so it is already closing
            // when the user leaves the screen.
            dismiss();
            MapUtil.openBaidu(getContext(), lat, lng);
        });
        mTvDao2.setOnClickListener(view -> {
            dismiss();
            MapUtil.openGaoDe(getContext(), lat, lng);
        });
        mTvDao3.setOnClickListener(view -> {
            dismiss();
            MapUtil.openTencent(getContext(), lat, lng, address);
        });

    }


    private void initViews() {
        mTvDao1 = (TextView) findViewById(R.id.tv_dao_1);
        mTvDao2 = (TextView) findViewById(R.id.tv_dao_2);
        mTvCancel = (TextView) findViewById(R.id.tv_cancel);
        mTvDao3 = (TextView) findViewById(R.id.tv_dao_3);
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * The boxed arguments are unboxed into primitive fields, so both must be non-null.
     */
    public void setLocal(Double lat, Double lng) {
        this.lat = lat;
        this.lng = lng;
    }
}
