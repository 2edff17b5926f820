/*
 * Lets the user pick a place on a Tencent map and send it as a location message. Once location
 * permission is granted, initLocation asks for one fresh fix and makes this fragment the map's
 * location source; the first accepted fix moves the camera there. Each time the camera settles,
 * searchPoi looks for places around the new center, fills the list and preselects the first hit.
 * The keyboard's search action runs the same search with the typed keyword around the stored
 * center. The send button downloads a static map image of the selected place on a background
 * thread and hands it to ImTask with the coordinates, title and address.
 */
package com.dao.friend.ui;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.location.Location;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dao.friend.R;
import com.dao.friend.adapter.SelectMapAdapter;
import com.dao.friend.databinding.FragmentSelectMapBinding;
import com.dao.friend.task.ImTask;
import com.dalsalin.basic.adapter.OnItemClickListener;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.utils.KeyBoardUtils;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.TimeUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.download.library.DownloadImpl;
import com.luck.picture.lib.permissions.RxPermissions;
import com.lxj.xpopup.util.KeyboardUtils;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdate;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.LocationSource;
import com.tencent.tencentmap.mapsdk.maps.SupportMapFragment;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.UiSettings;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

/**
 * Implements LocationSource so the map takes its positions from this class,
 * TencentLocationListener to receive fixes, and OnCameraChangeListener to react when the map stops
 * moving.
 */
@Route(path = "/selectmap/fragment")
public class SelectMapFragment extends BaseNoModelFragment<FragmentSelectMapBinding> implements LocationSource, TencentLocationListener, TencentMap.OnCameraChangeListener {
    private SelectMapAdapter adapter;
    /**
     * isGroup and otherid are written from the fragment's arguments by
     * SelectMapFragment$$ARouter$$Autowired, so they must stay public and non-final.
     */
    @Autowired
    public boolean isGroup;
    @Autowired
    public String otherid;

    /**
     * Taken from the child SupportMapFragment in initView; all later map calls rely on it.
     */
    private TencentMap mTencentMap;
    protected UiSettings mapUiSettings;
    //定位管理类，负责开启/停止定位
    private TencentLocationManager locationManager;
    /**
     * Both are created in initLocation and cleared in deactivate, so they are null before
     * permission is granted and after the map releases its location source.
     */
    private TencentLocationRequest locationRequest;
    TranslateAnimation alphaAnimation2;

    //定义标注物
    private MyLocationStyle locationStyle;
    /**
     * Set by the map through activate; while it is null, onLocationChanged ignores incoming fixes.
     */
    private LocationSource.OnLocationChangedListener locationChangedListener;
    /**
     * The place that send shares, set either to the first search hit or to the row the user
     * tapped.
     */
    private SearchResultObject.SearchResultData searchResultData;

    /**
     * Cleared after the first accepted fix, so later fixes do not pull the camera away from where
     * the user has panned.
     */
    boolean isfrist = true;//第一次定位
    /**
     * Filled from each fix and used as the search region; it stays empty until a fix arrives.
     */
    String city = "";
    /**
     * Hold the device position after a fix, then are overwritten with the camera center each time
     * the map settles, so keyword searches run around whatever the map shows.
     */
    double latitude;
    double longitude;
    /**
     * Used only to stop the center pin's bounce two seconds after it starts.
     */
    private Handler handler=new Handler();


    @Override
    protected int onCreate() {
        return R.layout.fragment_select_map;
    }

    @Override
    protected void initView() {
        setTitle("");
        adapter = new SelectMapAdapter();
        // The map sits in a child fragment declared in this layout, so it is looked up through the
        // child fragment manager.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_frag);
        mTencentMap = mapFragment.getMap();
        // Looked up through the host activity rather than dataBinding; a tap sends
        // searchResultData, the place picked by a search hit or a row tap.
        activity.findViewById(R.id.btn_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String title = searchResultData.title;
                String address = searchResultData.address;
                LatLng latLng =searchResultData.latLng;
                // These locals shadow the fields of the same names, so the coordinates used are
                // the selected place's, not the camera center.
                double latitude =latLng.latitude;
                double longitude =latLng.longitude;
                // For a place at 39.9,116.4, both center and markers become "39.9,116.4", so the
                // static map is a 600 by 300 roadmap image at zoom 15, centered on the place with
                // a large marker on it.
                String center = latitude + "," + longitude + "";
                String markers = latitude + "," + longitude + "";
                //腾讯静态地图截图
                String mapurl = "https://apis.map.qq.com/ws/staticmap/v2/?" +
                        "center=" + center + "&zoom=15&size=600*300&maptype=roadmap&markers=size:large|color:0xFFCCFF|label:k|"
                        + markers + "&key=YOUR_TENCENT_MAP_KEY";
                // The download blocks, so it runs on a new thread, and the click handler does not
                // wait for it.
                Thread thread  = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        //下载图片
                        String fileName = TimeUtil.CreateDate() +".png";
                        // Images go into a map folder under the external storage root, with a file
                        // name built from TimeUtil.CreateDate plus .png.
                        String filePath = Environment.getExternalStorageDirectory().getAbsolutePath();
                        File file = new File(filePath + "/map");
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        // get performs the download synchronously; the null check below makes a
                        // missing file skip the upload.
                        File mDownLoadFile = DownloadImpl.getInstance()
                                .with(activity)
                                .target(file, fileName)
                                .setUniquePath(false).setForceDownload(true)
                                .setEnableIndicator(false)
                                .url(mapurl)
                                .get();
                        // Only a downloaded file leads to a send: ImTask.upUpFile receives the
                        // place's coordinates, title and address together with the image file.
                        if (mDownLoadFile != null) {


                            // Builds the expected final path. If the downloader wrote somewhere
                            // else, renameTo moves the file there, and a copy still left at a
                            // different path is deleted.
                            File finleFile = new File(file.getAbsoluteFile() + "/" + fileName);
                            mDownLoadFile.renameTo(finleFile);
                            if (mDownLoadFile.exists() && !mDownLoadFile.getAbsolutePath().equals(finleFile.getAbsolutePath())) {
                                mDownLoadFile.delete();
                            }
                            //发送图片，这里的图片，需要重新再上传一次
                            ImTask.getInstance().upUpFile(latitude, longitude, title, address,finleFile);
                        }

                    }
                });
                thread.start();





    // Finishing happens right after the thread starts, so the screen closes while the download and
    // upload go on in the background.
    activity.finish();

    }
			} );
        dataBinding.txtSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
                // The cancel label shows only while the search box has focus.
                if (hasFocus) {
                dataBinding.tvCancel.setVisibility(View.VISIBLE);
            } else {
                dataBinding.tvCancel.setVisibility(View.GONE);
            }
        }
					});
        dataBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Cancel only closes the keyboard; the search text and the results stay.
            KeyBoardUtils.closeKeybord(dataBinding.txtSearch, getContext());
        }
					});
        dataBinding.txtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the keyboard's search action is handled; other actions return false and fall
            // through to the default behaviour.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //搜索内容
                String trim = dataBinding.txtSearch.getText().toString().trim();
                // An empty query shows a toast and consumes the action without searching.
                if (TextUtils.isEmpty(trim)) {
                    ToastUtil.showShortToast("请输入搜索内容");
                    return true;
                }
                //隐藏软键盘
                KeyboardUtils.hideSoftInput(dataBinding.txtSearch);


                // The center is the stored latitude and longitude, meaning the last fix or the
                // last camera target; before either arrives, both are 0.0.
                LatLng center = new LatLng(latitude, longitude);
                //发送请求
                searchPoi(trim, city, center);

                return true;
            }

            return false;
        }
					});


        dataBinding.recyclerView.setAdapter(adapter);
        // Camera settle events drive the nearby search in onCameraChangeFinished.
        mTencentMap.setOnCameraChangeListener(this);
        mapUiSettings=mTencentMap.getUiSettings();
        // 显示定位按钮
        mapUiSettings.setMyLocationButtonEnabled(true);
        // Location starts only when RxPermissions reports true, which happens only if both coarse
        // and fine location are granted.
        new RxPermissions(getActivity()).request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new Consumer<Boolean>() {
        @Override
        public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                initLocation();

            } else {
                ToastUtil.showShortToast("定位失败，请先允许权限");
            }
        }
					}, new Consumer<Throwable>() {
        @Override
        public void accept(Throwable throwable) {
            ToastUtil.showShortToast(throwable.getMessage());
        }
					}

		);
        // A row tap stores its position in the adapter's posiont field, makes that row the place
        // to send and shows the send button; notifyDataSetChanged then redraws every row.
        adapter.setOnItemListener(new OnItemClickListener<SearchResultObject.SearchResultData>() {
        @Override
        public void onItemClick(SearchResultObject.SearchResultData data, int posiont) {
            adapter.posiont = posiont;
            dataBinding.btnSend.setVisibility(View.VISIBLE);
            searchResultData = data;
            adapter.notifyDataSetChanged();

        }

        @Override
        public boolean onItemLongClick(SearchResultObject.SearchResultData data, int position) {
            // Long presses are not consumed.
            return false;
        }
					});


    }

    //初始位定位
    private void initLocation() {
        // Reached only after both location permissions are granted.
        locationManager = TencentLocationManager.getInstance(getActivity());
        /**创建定位请求对象*/
        locationRequest = TencentLocationRequest.create();
        /**
         * 设置定位周期，仅适用于周期定位。
         */
        locationRequest.setInterval(3000);
        /**
         * 设置是否允许使用传感器。
         */
        locationRequest.setAllowDirection(false);

        /**设置允许使用GPS。*/
        locationRequest.setAllowGPS(true);

        //单次定位，回调在主线程
        locationManager.requestSingleFreshLocation(locationRequest, this, Looper.getMainLooper());

        //2.设置激活定位资源和取消激活资源---------- activate、deactivate
        mTencentMap.setLocationSource(this);

        //3.设置开启我的位置
        mTencentMap.setMyLocationEnabled(true);


        //4.图标显示的样式---------------
        setLocMarkerStyle();
        // setLocMarkerStyle fills locationStyle, so it has to run before this line.
        mTencentMap.setMyLocationStyle(locationStyle);
    }

    /**
     * Builds the location marker style with a custom icon scaled by getBitMap.
     */
    private void setLocMarkerStyle() {
        //初始化图标样式
        locationStyle = new MyLocationStyle();
        //设置定位Type
        locationStyle = locationStyle.myLocationType(3);


        //设置自定义图标 通过BitmapDescriptorFactory 的各种 fromXXX 方法生成Bitmap描述符,比较麻烦
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(getBitMap(R.mipmap.icon_local_ding));
        //设置自定义图标
        locationStyle.icon(bitmapDescriptor);
    }

    /**
     * Scales the decoded resource to exactly 55 by 55 pixels, whatever its aspect ratio. For
     * example, a 110 by 80 bitmap gets factors 0.5 and 0.6875, and both sides come out at 55.
     */
    private Bitmap getBitMap(int ICON) {
        //生成Bitmap对象
        Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
                ICON);
        //要改变的宽度和高度
        int newHeight = 55;
        int newWidth = 55;

        int width = bitmapOrg.getWidth();
        int height = bitmapOrg.getHeight();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;

        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);

        return Bitmap.createBitmap(bitmapOrg, 0, 0, width, height, matrix, true);
    }

    /**
     * Fixes that carry an error code, or that arrive before the map has called activate, are
     * dropped.
     */
    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
        //将定位的结果告诉地图
        if (i == TencentLocation.ERROR_OK && locationChangedListener != null) {
            //创建显示标注物
            Location location = new Location(tencentLocation.getProvider());
            // Storing the fix in the fields makes it the center for keyword searches until the
            // camera next settles.
            latitude = tencentLocation.getLatitude();
            longitude = tencentLocation.getLongitude();
            location.setLatitude(latitude);
            //定位对象设置经度
            location.setLongitude(longitude);
            //定位对象设置精确度
            location.setAccuracy(tencentLocation.getAccuracy());
            // The fix's city becomes the search region used by searchPoi.
            city = tencentLocation.getCity();
            //设置标注物从而显示
            locationChangedListener.onLocationChanged(location);
            // Only the first accepted fix moves the camera, to zoom 14 with no tilt or rotation;
            // later fixes only update the map's location layer.
            if (isfrist) {
                //移动到当前位置
                LatLng mapcenterLocation = new LatLng(tencentLocation.getLatitude(), tencentLocation.getLongitude());
                CameraUpdate update = CameraUpdateFactory
                        .newCameraPosition(new CameraPosition(mapcenterLocation, 14f, 0f, 0f));
                mTencentMap.moveCamera(update);
                //位置标记，只定位当前位置一次
                isfrist = false;
            }
        }

    }

    /**
     * 激活定位资源
     **/
    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
        //回调
        locationChangedListener = onLocationChangedListener;
    }

    /**
     * 停止定位资源
     **/
    @Override
    public void deactivate() {
        //停止定位操作
        locationManager.removeUpdates(this);
        // After this, onLocationChanged drops fixes until activate supplies a new listener;
        // calling initLocation again creates a new manager and request.
        locationManager = null;

        locationRequest = null;
        locationChangedListener = null;
    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    /**
     * Each time the map settles, its target becomes the stored center and a nearby search runs
     * with the current box text, falling back to the default keyword when the box is empty.
     */
    @Override
    public void onCameraChangeFinished(CameraPosition cameraPosition) {
        MyLogger.d("xx"+cameraPosition.toString());
        latitude = cameraPosition.target.latitude;
        longitude = cameraPosition.target.longitude;
        LatLng center = cameraPosition.target;
        //搜索当前位置周边信息
        searchPoi(dataBinding.txtSearch.getText().toString(),city,center);

         // The center pin bounces from 30 pixels up back to rest in 500 ms, reversing without end.
         // The handler cancels it after 2000 ms, which is four 500 ms passes, or two full bounces.
         alphaAnimation2 = new TranslateAnimation(0, 0, -30, 0);
        alphaAnimation2.setDuration(500);
        alphaAnimation2.setRepeatCount(-1);
        alphaAnimation2.setRepeatMode(Animation.REVERSE);
        dataBinding.ivCenter.setAnimation(alphaAnimation2);
        alphaAnimation2.start();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                alphaAnimation2.cancel();
            }
        },2000);


    }
    /**
     * Asks for up to 30 places of the filtered categories within radius 6000 of latLng inside the
     * given city, using key or, when key is empty, the fixed default keyword.
     */
    protected void searchPoi(String key, String city, LatLng latLng) {
        TencentSearch tencentSearch = new TencentSearch(getActivity());
        String keyword = "小区";
        if (!TextUtils.isEmpty(key)) {
            keyword = key;
        }
        // autoExtend is switched off, and the region is also centered on latLng.
        SearchParam.Region region = new SearchParam.Region(city)
                .autoExtend(false);
        SearchParam.Nearby ncy = new SearchParam.Nearby(latLng, 6000);
        region.center(latLng);
        SearchParam searchParam = new SearchParam(keyword, region)
                .boundary(ncy)
                .pageIndex(0).pageSize(30).filter("商务楼宇,小区,商厦,超市");

        // The listener is called back asynchronously, and each successful search replaces the
        // list, so when several searches are pending the last one to answer decides what is shown.
        tencentSearch.search(searchParam, new HttpResponseListener<BaseObject>() {
            @Override
            public void onFailure(int i, String s, Throwable throwable) {
                // A failure only shows the message; the list and the selection keep their previous
                // state.
                Toast.makeText(getContext(), s, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(int i, BaseObject baseObject) {
                // A null body or null data leaves the list as it was.
                if (baseObject == null) {
                    return;
                }
                SearchResultObject object = (SearchResultObject) baseObject;
                if (object.data == null) {
                    return;
                }
                List<SearchResultObject.SearchResultData> lists = object.data;
                // An empty result clears the rows but keeps the previous searchResultData and the
                // send button as they were.
                adapter.setNewData(lists);
                if (lists != null && !lists.isEmpty()) {
                    // A non-empty result preselects row 0, so send works without a tap.
                    adapter.posiont = 0;
                    dataBinding.btnSend.setVisibility(View.VISIBLE);
                    searchResultData = lists.get(0);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

}
