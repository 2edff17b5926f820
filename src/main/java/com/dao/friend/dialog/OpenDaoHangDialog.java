/*
 * Bottom popup that lets the user open an installed map app to navigate to a stored coordinate. On
 * creation it hides the option for each of two map packages that is not installed. If neither is
 * installed, it shows a toast and dismisses itself. The tap handlers pass lat and lng to MapUtil,
 * so setLocal must be called before the user picks an option.
 */
package com.dao.friend.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dao.friend.R;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.lbs.MapUtil;
import com.lxj.xpopup.core.BottomPopupView;

public class OpenDaoHangDialog extends BottomPopupView {
    private TextView mTvDao1;
    private TextView mTvDao2;
    private TextView mTvCancel;

    /**
     * Both stay 0.0 until setLocal is called, so a tap before that navigates to 0,0.
     */
    private double lat, lng;

    private TextView mTvDao3;

    public OpenDaoHangDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_open_daohang;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // Must run before the install checks, because they hide these views and attach listeners
        // to them.
        initViews();
        boolean baidu = MapUtil.checkMapAppsIsExist(getContext(), "com.baidu.BaiduMap");
        if (!baidu) {
            mTvDao1.setVisibility(GONE);
        }
        boolean gaode = MapUtil.checkMapAppsIsExist(getContext(), "com.autonavi.minimap");
        if (!gaode) {
            mTvDao2.setVisibility(GONE);
        }
        // This only fires when both views are hidden; listeners are still attached below even
        // after dismiss.
        if (!baidu && !gaode) {
            ToastUtil.showShortToast("咱无可用导航软件");
            dismiss();
        }

        mTvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mTvDao1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MapUtil.openBaidu(getContext(), lat, lng);

            }
        });
        mTvDao2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MapUtil.openGaoDe(getContext(), lat, lng);

            }
        });
        mTvDao3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    private void initViews() {
        mTvDao1 = findViewById(R.id.tv_dao_1);
        mTvDao2 = findViewById(R.id.tv_dao_2);
        mTvCancel = findViewById(R.id.tv_cancel);
        mTvDao3 = findViewById(R.id.tv_dao_3);
    }

    /**
     * Arguments must be non-null, because assigning a Double to a primitive double field unboxes
     * it and a null throws NullPointerException.
     */
    public void setLocal(Double latitude, Double longitude) {
        lat = latitude;
        lng = longitude;
    }
}
