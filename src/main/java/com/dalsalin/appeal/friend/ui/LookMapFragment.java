/*
 * Shows one location on a Tencent map. initView reads latitude, longitude, title and address from
 * the host activity's intent extras, fills the name and address text views, places a marker with a
 * 55 by 55 icon at that point and centers the camera on it. Tapping the navigation button opens an
 * OpenDaoHangDialog, given the same coordinates, as an XPopup.
 */
package com.dalsalin.appeal.friend.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.appeal.friend.R;
import com.dalsalin.appeal.friend.databinding.FragmentLookMapBinding;
import com.dalsalin.appeal.friend.dialog.OpenDaoHangDialog;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.lxj.xpopup.XPopup;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

@Route(path = "/lookmap/fragment")
public class LookMapFragment extends BaseNoModelFragment<FragmentLookMapBinding> {

    String title;
    String address;
    Double lat;
    Double lng;
    private TencentMap tencentMap;

    @Override
    protected int onCreate() {
        return R.layout.fragment_look_map;
    }

    @Override
    protected void initView() {
        ARouter.getInstance().inject(this);
        setTitle("位置信息");
        Bundle extras = activity.getIntent().getExtras();
        if(extras!=null){
            // Bundle.getDouble returns 0.0 for a missing key, so extras without coordinates put
            // the marker and the camera at 0,0.
            lat = extras.getDouble("lat");
            lng = extras.getDouble("lng");
            title = extras.getString("title");
            address = extras.getString("address");
        }
        MapView mapFragment = dataBinding.getRoot().findViewById(R.id.look_map_frag);
        //获取地图实例，启动地图
        tencentMap = mapFragment.getMap();
        dataBinding.tvName.setText(title);
        dataBinding.tvAddress.setText(address);
        //添加marker
        BitmapDescriptor mMakerRedIcon = BitmapDescriptorFactory.fromBitmap(getBitMap(R.mipmap.icon_local_big));
        MarkerOptions markerOptions = new MarkerOptions(new LatLng(lat, lng));
        markerOptions.icon(mMakerRedIcon).flat(true).clockwise(false);
        tencentMap.addMarker(markerOptions);
        LatLng mCenterLatLong = new LatLng(lat, lng);//地图中心点
        // Only the camera target changes here, so the map keeps its current zoom level.
        tencentMap.moveCamera(CameraUpdateFactory.newLatLng(mCenterLatLong));
        dataBinding.ivGoDaohang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDaoHangDialog openDaoHangDialog = new OpenDaoHangDialog(getActivity());
                // The listener reads the lat and lng fields when the button is tapped, so the
                // dialog gets the same point as the marker.
                openDaoHangDialog.setLocal(lat,lng);
                new XPopup.Builder(getActivity()).hasStatusBarShadow(true).asCustom(openDaoHangDialog).show();            }
        });
    }

    /**
     * 缩放icon
     */
    private Bitmap getBitMap(int id) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), id);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // 设置想要的大小
        int newWidth = 55;
        int newHeight = 55;
        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        Bitmap bitmap2 = Bitmap.createBitmap(bitmap, 0, 0, width, height,
                matrix, true);
        return bitmap2;
    }

    @Override
    protected void initData() {

    }
}
