/*
 * Acts as a scan router with no screen of its own: it opens CommonScanActivity for a result right
 * away and routes on the scanned text. Text of the form "key:value" opens a user page for
 * "userid", a share-group page for "groupid", or a web page when the key contains "http"; any
 * other key is only shown in a toast. Text without ":" opens a product web page when it equals one
 * of six fixed codes and otherwise reopens a scanner. Every path except the rescan closes the host
 * activity.
 */
package com.dalsalin.appeal.friend.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.appeal.friend.R;
import com.dalsalin.basic.activity.CommonScanActivity;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.basic.widget.toast.toast.T;

public class ScanFragment extends BaseNoModelFragment {

    @Override
    protected int onCreate() {
        return R.layout.fragment_scan;
    }


    @Override
    protected void initData() {

    }

    /**
     * The scanner opens as soon as the view is built, with request code 1.
     */
    @Override
    protected void initView() {
        //跳转扫一扫Activity
        startActivityForResult(new Intent(getActivity(),CommonScanActivity.class),1);


    }


    /**
     * Neither requestCode nor resultCode is checked; only data decides. A null Intent, as returned
     * when the scanner closes without setting a result, just closes the host activity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //解析二维码
        if (data!=null) {
            // Missing extras or an empty result both toast and close.
            if(data.getExtras()==null){
                T.showToast("暂无内容");
                activity.finish();
                return;
            }
            String result = data.getExtras().getString("ScanCreatMode");
            Log.i("二维码", "onActivityResult: " + result);

            if (TextUtils.isEmpty(result)) {
                T.showToast("暂无内容");
                activity.finish();
                return;
            }

            // Splits on ":": "userid:123" gives key "userid" and value "123"; "groupid:9:x" gives
            // value "9", since only the second piece is used.
            String[] split = result.split(":");
            if(split.length>1){
                String key=split[0];
                String value=split[1];
                if ("userid".equals(key)){
                    Bundle bundle=new Bundle();
                    bundle.putString("userid",value);
                    bundle.putString("url","/userge/fragment");
                    ARouter.getInstance().build("/native/activity")
                            .with(bundle)
                            .navigation();
                } else  if ("groupid".equals(key)){
                    Bundle bundle=new Bundle();
                    // The group id is passed under the "userid" key to the share-group fragment.
                    bundle.putString("userid",value);
                    bundle.putString("url","/sharegroup/fragment");
                    ARouter.getInstance().build("/native/activity")
                            .with(bundle)
                            .navigation();
                }else if(key.contains("http")||key.contains("https")){

                    Bundle bundle=new Bundle();
                    bundle.putString("url","/web/fragment");
                    bundle.putString("title","二维码内容");
                    bundle.putString("urls",result);
                    bundle.putBoolean("isGoThred", true);
                    ARouter.getInstance().build("/native/activity")
                            .with(bundle)
                            .navigation();
                }
                else {
                    // Any other key is only echoed in a toast.
                    ToastUtil.showShortToast("扫码结果是："+result);
                }
                activity.finish();
                return;
            }else{

                // Text without ":" is compared with six fixed codes; a match opens the web
                // fragment on a page whose path ends with the code plus ".html", so code C gives
                // .../baijiu/C.html.
                if ("6973177440068".equals(result)) {
                    Bundle bundle=new Bundle();
                    bundle.putString("url","/web/fragment");
                    bundle.putString("title","二维码内容");
                    bundle.putString("urls","https://www.shop.example/front/web/static/products/baijiu/"+result+".html");
                    bundle.putBoolean("isGoThred", true);
                    ARouter.getInstance().build("/native/activity")
                            .with(bundle)
                            .navigation();
                } else if ("6973177440051".equals(result)) {
                    Bundle bundle=new Bundle();
                    bundle.putString("url","/web/fragment");
                    bundle.putString("title","二维码内容");
                    bundle.putString("urls","https://www.shop.example/front/web/static/products/baijiu/"+result+".html");
                    bundle.putBoolean("isGoThred", true);
                    ARouter.getInstance().build("/native/activity")
                            .with(bundle)
                            .navigation();
                } else if ("6973177440037".equals(result)) {
                    Bundle bundle=new Bundle();
                    bundle.putString("url","/web/fragment");
                    bundle.putString("title","二维码内容");
                    bundle.putString("urls","https://www.shop.example/front/web/static/products/baijiu/"+result+".html");
                    bundle.putBoolean("isGoThred", true);
                    ARouter.getInstance().build("/native/activity")
                            .with(bundle)
                            .navigation();
                } else if ("6973177440013".equals(result)) {
                    Bundle bundle=new Bundle();
                    bundle.putString("url","/web/fragment");
                    bundle.putString("title","二维码内容");
                    bundle.putString("urls","https://www.shop.example/front/web/static/products/baijiu/"+result+".html");
                    bundle.putBoolean("isGoThred", true);
                    ARouter.getInstance().build("/native/activity")
                            .with(bundle)
                            .navigation();
                } else if ("6973177440020".equals(result)) {
                    Bundle bundle=new Bundle();
                    bundle.putString("url","/web/fragment");
                    bundle.putString("title","二维码内容");
                    bundle.putString("urls","https://www.shop.example/front/web/static/products/baijiu/"+result+".html");
                    bundle.putBoolean("isGoThred", true);
                    ARouter.getInstance().build("/native/activity")
                            .with(bundle)
                            .navigation();
                } else if ("6973177440006".equals(result)) {
                    Bundle bundle=new Bundle();
                    bundle.putString("url","/web/fragment");
                    bundle.putString("title","二维码内容");
                    bundle.putString("urls","https://www.shop.example/front/web/static/products/baijiu/"+result+".html");
                    bundle.putBoolean("isGoThred", true);
                    ARouter.getInstance().build("/native/activity")
                            .with(bundle)
                            .navigation();
                } else {
                    // Unrecognised text reopens a scanner, a different CommonScanActivity class,
                    // with request code 1, and returns without finishing so that its result comes
                    // back through this method.
                    startActivityForResult(new Intent(getActivity(), com.hylg.scancode.activity_scan.CommonScanActivity.class),1);
                    return;
                }
                activity.finish();
            }
        }else{
            activity.finish();
        }
    }
}
