/*
 * Opens the QR scanner as soon as its view is set up and routes on the scanned text, then finishes
 * the host activity in every case. The text is split on ':'. A "userid" or "groupid" first part
 * opens the user or shared-group screen with the second part as "userid", a first part containing
 * "http" opens the web screen with the full text, and anything else is only toasted.
 */
package com.dao.friend.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dao.friend.R;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.utils.ToastUtil;
import com.hylg.scancode.activity_scan.CommonScanActivity;

/**
 * 扫一扫的跳转
 */
@Route(path = "/scan/fragment")
public class ScanFragment extends BaseNoModelFragment {

    @Override

    protected int onCreate() {
        return R.layout.fragment_scan;
    }

    /**
     * Request code 1 is not checked when the result comes back, so any returned result is handled
     * the same way.
     */
    @Override
    protected void initView() {
                   //跳转到二维码页面
        this.startActivityForResult(new Intent(getActivity(),CommonScanActivity.class), 1);
    }

    @Override
    protected void initData() {


    }
    /**
     * @param requestCode 请求码，即调用startActivityForResult()传递过去的值
     * @param resultCode 结果码
     * @param data 该Intent携带的数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode,Intent data) {
        // resultCode is not checked. With no data, for example when the scanner is closed without
        // a result, the activity simply finishes.
        if (data!=null) {
            Bundle bundle = data.getExtras();
            String scanResult = bundle.getString("ScanCreatMode");//识别二维码得到的数据
            Log.i("二维码", "onActivityResult: " + scanResult);
            String[] split = scanResult.split(":");
            String result = split[0];
            String userid = split.length > 1 ? split[1] : "";
            if ("userid".equals(result)) {
                Bundle b = new Bundle();
                b.putString("userid", userid);
                b.putString("url", "/userge/fragment");
                ARouter.getInstance().build("/native/activity").with(b).navigation();
            } else if ("groupid".equals(result)) {
                Bundle b = new Bundle();
                b.putString("userid", userid);
                b.putString("url", "/sharegroup/fragment");
                ARouter.getInstance().build("/native/activity").with(b).navigation();
            } else if (result.contains("http")) {
                //跳转到网页
                Bundle bundle1 = new Bundle();
                bundle1.putString("title","");
                bundle1.putString("url", scanResult);
                ARouter.getInstance().build("/web/fragment").with(bundle1).navigation();
            } else {
                ToastUtil.showShortToast("扫码结果是：" + scanResult);
            }
            activity.finish();
        }else{
            activity.finish();

        }
    }
}
