/*
 * Lets the user pick a nearby place on a Tencent map and send it as a RongIM location message to
 * the conversation named by the targetId and isGroup extras. initView sets up the map, its camera
 * listener and its location source, then asks for location permission. onResume gets the current
 * position, fills the adapter with nearby addresses, preselects the first one and centres the map
 * on that position. Tapping a row sets searchResultData, which the send button reads to build the
 * message. cameraPosition_ is shared by the camera listener and the row click, so a camera move
 * caused by a selection does not start a new nearby search.
 */
package com.dalsalin.appeal.friend.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.location.Location
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.dalsalin.appeal.friend.R
import com.dalsalin.appeal.friend.adapter.SelectNewMapAdapter
import com.dalsalin.appeal.friend.databinding.ActivitySelectMapBinding
import com.dalsalin.appeal.friend.dialog.SearchNewMapDialog
import com.dalsalin.appeal.friend.utils.SelectMapViewModel
import com.dalsalin.basic.adapter.OnItemClickListener
import com.dalsalin.basic.base.BaseActivity
import com.dalsalin.basic.base.BaseApp
import com.dalsalin.basic.bean.MapAddressBean
import com.dalsalin.basic.util.LocationUtilKT
import com.dalsalin.basic.utils.SystemUtils
import com.dalsalin.basic.widget.toast.toast.T
import com.drake.net.utils.scopeNetLife
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.LocationSource
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle
import io.rong.imkit.RongIM
import io.rong.imlib.IRongCallback
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.LocationMessage

/**
 * des:选择地图2
 */
class SelectMap2Activity : BaseActivity<SelectMapViewModel, ActivitySelectMapBinding>(), TencentLocationListener {

    /**
     * Null until initView reads it from the binding's map view, so every use goes through a safe
     * call, except the row click, which runs only after initView.
     */
    internal var mTencentMap: TencentMap? = null
    private var locationChangedListener: LocationSource.OnLocationChangedListener? = null
    /**
     * The currently chosen place. The send button dereferences it with !!, so it must be set
     * before btnSend is tapped. Each path shown here that sets it also makes btnSend visible.
     */
    internal var searchResultData: MapAddressBean.DataEntity? = null
    private var targetId: String? = null
    private var isGroup = false

    /**
     * Built once on the first failed location callback and then reused, so repeated failures show
     * the same dialog instead of stacking new ones. onRestart dismisses it.
     */
    var xPopup: BasePopupView?=null
    /**
     * The first camera position reported after a reset. The camera listener compares each later
     * position with it to decide whether to search.
     */
    private var cameraPosition_: CameraPosition? = null

    /**
     * Lazily obtained so the manager is created only on first use, with this activity as context.
     */
    internal val mLocationManager: TencentLocationManager by lazy {
        TencentLocationManager.getInstance(this)
    }

    /**
     * Created on first access by SelectMap2ActivityCreateLocationRequest; initLocation is the
     * first caller and configures it.
     */
    internal val locationRequest: TencentLocationRequest by lazy(SelectMap2ActivityCreateLocationRequest)


    override fun onCreate(): Int {
        return R.layout.activity_select_map
    }

    override fun initView() {
        // With no targetId extra this stays null, and the later Message.obtain receives null.
        targetId = intent.getStringExtra("targetId")
        isGroup = intent.getBooleanExtra("isGroup", false)
        dataBinding!!.recyclerView.adapter = adapter
        isOpen = false
        mTencentMap = dataBinding!!.mapView.getMap()
        mTencentMap?.setBuilding3dEffectEnable(true)
        mTencentMap?.setMyLocationEnabled(true)
        // Must be applied after setMyLocationEnabled(true) so the custom 55x55 icon replaces the
        // default location marker.
        val style = setLocMarkerStyle()
        mTencentMap?.setMyLocationStyle(style)
        val uiSettings = mTencentMap?.getUiSettings()

        uiSettings?.setMyLocationButtonEnabled(true)//设置默认定位按钮是否显示，非必需设置。

        //监听地图移动
        mTencentMap?.setOnCameraChangeListener(object : TencentMap.OnCameraChangeListener {
            override fun onCameraChange(cameraPosition: CameraPosition) {}

            // The first finished move after a reset only records its position. A later move to a
            // different position searches around the new centre. Example: a row click nulls
            // cameraPosition_, its moveCamera lands at A and stores A without searching; the user
            // then pans to B, B differs from A, and searchByText(B) runs. The stored position is
            // never updated afterwards, so every later stop that differs from A also searches.
            override fun onCameraChangeFinished(cameraPosition: CameraPosition) {
                if (cameraPosition_ != null) {
                    if (cameraPosition_ != cameraPosition) {
                        searchByText(cameraPosition.target.latitude, cameraPosition.target.longitude)
                    }
                } else {
                    cameraPosition_ = cameraPosition
                }
            }
        })

        // Configures the lazily created request before the location source is installed.
        initLocation()
        // The map calls activate with the listener that onLocationChanged forwards fixes to.
        // deactivate unregisters this activity from the manager and clears the listener, after
        // which onLocationChanged treats every callback as a failure.
        mTencentMap?.setLocationSource(object : LocationSource {
            override fun activate(onLocationChangedListener: LocationSource.OnLocationChangedListener) {
                locationChangedListener = onLocationChangedListener
            }

            override fun deactivate() {
                mLocationManager
                    .removeUpdates(this@SelectMap2Activity)
                locationChangedListener = null
            }
        })

        // A tap on the my-location control starts SelectMap2ActivityCenterOnMyLocation in a
        // coroutine tied to this activity's lifecycle.
        mTencentMap?.setMyLocationClickListener(TencentMap.OnMyLocationClickListener {
            scopeNetLife(block = SelectMap2ActivityCenterOnMyLocation(this@SelectMap2Activity))
            true
        })



        // Runs after the map is configured, so a granted permission can act on a ready map.
        checkVersion()
        // A non-empty cached city is taken to mean BaseApp also holds usable coordinates, so the
        // map starts there at zoom 15 before onResume's fresh lookup.
        if (!TextUtils.isEmpty(BaseApp.city)) {


            //更新地图中心点
            val update = CameraUpdateFactory.newCameraPosition(CameraPosition(LatLng(BaseApp.latitude, BaseApp.longitude), 15f, 1f, 1f))
            mTencentMap?.moveCamera(update)

        }



    }

    /**
     * Builds a static map image URL for the message preview. The service expects longitude before
     * latitude, so both the centre and the marker "A" are written as lng,lat, at zoom 18 and size
     * 408*240 with scale 2.
     */
    private fun getMapUrl(mLatitude: Double, mLongitude: Double): String {
        val url =
            "http://restapi.amap.com/v3/staticmap?location=" + mLongitude + "," + mLatitude + "&zoom=18&scale=2&size=408*240&markers=mid,,A:" + mLongitude + "," + mLatitude + "&key=YOUR_AMAP_KEY"

        return url
    }


    override fun initData() {

        // Reads title, address and coordinates from searchResultData, puts the address in the
        // message's extra field and sends with no callbacks, then closes the screen without
        // waiting for a result.
        dataBinding!!.btnSend.setOnClickListener {
            val title = searchResultData!!.getTitle()
            val address = searchResultData!!.getAddress()
            val mLatitude = searchResultData!!.getLocation().lat
            val mLongitude = searchResultData!!.getLocation().lng
            // The two branches differ only in conversation type, GROUP or PRIVATE.
            if (isGroup) {
                val locationMessage = LocationMessage.obtain(mLatitude, mLongitude, title, Uri.parse(getMapUrl(mLatitude, mLongitude)))
                locationMessage.extra = address
                val message = Message.obtain(targetId, Conversation.ConversationType.GROUP, locationMessage)
                RongIM.getInstance().sendLocationMessage(message, null, null, null as IRongCallback.ISendMessageCallback?)
            } else {
                val locationMessage = LocationMessage.obtain(mLatitude, mLongitude, title, Uri.parse(getMapUrl(mLatitude, mLongitude)))
                locationMessage.extra = address
                val message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, locationMessage)
                RongIM.getInstance().sendLocationMessage(message, null, null, null as IRongCallback.ISendMessageCallback?)
            }

            finish()
        }

        // Opens the search dialog with the keyboard raised; its picked result goes to
        // SelectMap2ActivityOnSearchResultPicked.
        dataBinding!!.llMap.setOnClickListener {
            XPopup.Builder(this@SelectMap2Activity)
                .autoOpenSoftInput(true)
                .moveUpToKeyboard(false)
                .hasStatusBarShadow(true)
                .asCustom(SearchNewMapDialog(this@SelectMap2Activity, SelectMap2ActivityOnSearchResultPicked(this@SelectMap2Activity))).show()
        }

        dataBinding!!.appLeft.setOnClickListener {
            finish()
        }

        adapter.setOnItemListener(object : OnItemClickListener<MapAddressBean.DataEntity> {
            override fun onItemClick(dataEntity: MapAddressBean.DataEntity, position: Int) {
                // Clearing the stored camera position first makes the moveCamera below count as a
                // fresh baseline rather than a user pan, so it does not replace the list with a
                // new search.
                cameraPosition_=null
                // posiont marks the highlighted row; notifyDataSetChanged redraws every row so the
                // old highlight is cleared.
                adapter.posiont=position
                dataBinding!!.btnSend.visibility=View.VISIBLE
                searchResultData = dataEntity
                adapter
                    .notifyDataSetChanged()


                //更新地图中心点
                val update = CameraUpdateFactory.newCameraPosition(CameraPosition(LatLng(dataEntity.getLocation().lat, dataEntity.getLocation().lng), 15f, 1f, 1f))
                mTencentMap!!.moveCamera(update)
            }

            override fun onItemLongClick(dataEntity: MapAddressBean.DataEntity, position: Int): Boolean {
                return false
            }
        })
    }

    private fun initLocation() {
        // Asks for a fix every 5000 ms, with GPS, direction and indoor mode allowed.
        locationRequest.setInterval(5000)
        locationRequest.setRequestLevel(3)
        locationRequest.setAllowGPS(true)
        locationRequest.setAllowDirection(true)
        locationRequest.setIndoorLocationMode(true)
    }


    /**
     * 检查版本    权限
     */
    private fun checkVersion() {
        //6.0以上需要动态申请权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Below API 23 location permission is granted at install time, so no request is made.
            permissionsRequest()
        }
    }

    private fun permissionsRequest() {
        XXPermissions.with(this)
            .permission(Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)
            .request(object : OnPermissionCallback {

                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // When only some of the requested permissions are granted, this is treated the
                    // same as a denial.
                    if (all) {
                        scopeNetLife(block = SelectMap2ActivityLocateWhenGranted(this@SelectMap2Activity))
                    } else {
                        // The dialog cannot be dismissed by touch, back or auto-dismiss. "去设置"
                        // opens this app's settings and "关闭" finishes the activity.
                        XPopup.Builder(this@SelectMap2Activity)
                            .autoDismiss(false)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .isDestroyOnDismiss(false)//对于只使用一次的弹窗，推荐设置这个
                            .isDestroyOnDismiss(false)//对于只使用一次的弹窗，推荐设置这个
                            .asConfirm("提示", "权限申请失败，请手动允许", "关闭", "去设置",
                                { SystemUtils.toSelfSetting(this@SelectMap2Activity) }, { finish() }, false)
                            .show()
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    XPopup.Builder(this@SelectMap2Activity)
                        .autoDismiss(false)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .isDestroyOnDismiss(false)//对于只使用一次的弹窗，推荐设置这个
                        .isDestroyOnDismiss(false)//对于只使用一次的弹窗，推荐设置这个
                        .asConfirm("提示", "权限申请失败，请手动允许", "关闭", "去设置",
                            { SystemUtils.toSelfSetting(this@SelectMap2Activity) }, { finish() }, false)
                        .show()
                }
            })

    }

    /**
     * Converts a successful Tencent fix into an android.location.Location carrying provider,
     * coordinates, accuracy and bearing, and passes it to the map's listener. When error is not
     * ERROR_OK, or no listener is active, it shows the GPS-settings dialog instead.
     */
    override fun onLocationChanged(location: TencentLocation, error: Int, reason: String) {
        if (error == TencentLocation.ERROR_OK && locationChangedListener != null) {
            val androidLocation = Location(location.getProvider())
            val latitude = location.getLatitude() // 获取纬度
            val longitude = location.getLongitude() // 获取经度
            androidLocation.setLatitude(latitude)
            androidLocation.setLongitude(longitude)
            androidLocation.setAccuracy(location.getAccuracy())
            androidLocation.setBearing(location.getBearing())
            // Copies the field into a local before calling it, so the call uses the value that the
            // null check just above tested.
            val mLocationChangedListener = locationChangedListener
            mLocationChangedListener!!.onLocationChanged(androidLocation)
        } else {
            // The dialog is built only once; after that only show() runs.
            if (xPopup == null) {
                xPopup = XPopup.Builder(this@SelectMap2Activity)
                    .autoDismiss(false)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .isDestroyOnDismiss(false)//对于只使用一次的弹窗，推荐设置这个
                    .isDestroyOnDismiss(false)//对于只使用一次的弹窗，推荐设置这个
                    .asConfirm(
                        "提示", "道来不能确定您的位置，你可以通过以下操作提高道来的定位精准度：在位置设置中打开GPS和无线网络；", "关闭", "去设置",
                        { SystemUtils.toGpsSetting(this@SelectMap2Activity) }, { finish() }, false
                    )
            }
            xPopup?.show()
        }
    }

    /**
     * 定位结果
     *
     * @param location 位置信息
     */
    @Deprecated("过期了")
    private fun showLocationInfo(location: TencentLocation) {
        // 经度
        val longitude = location.getLongitude()
        // Writes the fix into BaseApp's shared city and coordinates, which initView reads to pick
        // its starting camera position.
        val latitude = location.getLatitude()
        BaseApp.city = location.getCity()
        BaseApp.latitude = latitude
        BaseApp.longitude = longitude
    }

    /**
     * 设置定位Marker图标
     */
    private fun setLocMarkerStyle(): MyLocationStyle {
        // 自定义系统定位小蓝点
        val myLocationStyle = MyLocationStyle().myLocationType(MyLocationStyle.LOCATION_TYPE_MAP_ROTATE_NO_CENTER)
        // Uses the resource scaled to 55x55 pixels as the location marker.
        val mBitmapDescriptor = BitmapDescriptorFactory.fromBitmap(getBitMap(R.mipmap.icon_local_ding)) // 设置小蓝点的图标
        myLocationStyle.icon(mBitmapDescriptor)
        return myLocationStyle
    }

    /**
     * 缩放图片资源
     */
    private fun getBitMap(res: Int): Bitmap {
        // Scales the decoded resource with a matrix so the result is 55x55 whatever the source
        // size. Example: a 110x88 source gives scale factors 0.5 and 0.625, and both sides come
        // out at 55.
        val mbitmap = BitmapFactory.decodeResource(resources, res)
        val width = mbitmap.width
        val height = mbitmap.height
        // 设置想要的大小
        val newWidth = 55
        val newHeight = 55
        // 计算缩放比例
        val scaleWidth = newWidth.toFloat() / width
        val scaleHeight = newHeight.toFloat() / height
        // 取得想要缩放的matrix参数
        val matrix = Matrix()
        matrix.postScale(scaleWidth, scaleHeight)
        // 得到新的图片
        return Bitmap.createBitmap(mbitmap, 0, 0, width, height, matrix, true)
    }


    /**
     * A null latitude skips the search entirely; longitude is passed through unchecked.
     */
    fun searchByText(latitude: Double?, longitude: Double?) {

        if (latitude != null) {
            scopeNetLife(block = SelectMap2ActivityListNearbyAddresses(latitude, longitude, this))
        }


    }

    override fun onStart() {
        super.onStart()
        dataBinding!!.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        dataBinding!!.mapView.onResume()
        // Runs on every resume in a lifecycle-bound scope, so returning to the screen refreshes
        // the list and resets the selection to the first address.
        scopeNetLife {
            val location = LocationUtilKT.getLocaltion()
            // Without a location nothing changes: the list, the selection and the camera stay as
            // they were.
            if (location == null) return@scopeNetLife
            val listAddaress = LocationUtilKT.getLocaltionListAddaress(location.latitude, location.longitude, "", this@SelectMap2Activity)
            // The empty string is passed as the keyword for the nearby address lookup.
            if (listAddaress.isNotEmpty()) {
                adapter.setNewData(listAddaress)
                searchResultData = listAddaress[0]
                adapter.posiont=0
                dataBinding!!.btnSend.visibility=View.VISIBLE
                adapter.notifyDataSetChanged()
                dataBinding!!.recyclerView.scrollToPosition(0)
            }
            //更新地图中心点
            val update = CameraUpdateFactory.newCameraPosition(CameraPosition(LatLng(location.latitude, location.longitude), 15f, 1f, 1f))
            // The camera moves even when no addresses came back, so the map still centres on the
            // fetched position.
            mTencentMap?.moveCamera(update)

        }

    }

    override fun onPause() {
        super.onPause()
        // Each lifecycle callback is forwarded to the map view so it can pause, resume and release
        // its rendering in step with the activity.
        dataBinding!!.mapView.onPause()
    }

    override fun onStop() {
        super.onStop()
        dataBinding!!.mapView.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        dataBinding!!.mapView.onDestroy()
    }

    override fun onRestart() {
        super.onRestart()

        dataBinding!!.mapView.onRestart()
        // Hides a location-failure dialog that is still showing when the user comes back, for
        // example from the GPS settings screen.
        xPopup?.dismiss()
    }

    override fun onStatusUpdate(name: String, status: Int, desc: String) {

    }

    override fun initViewModel(): SelectMapViewModel {
        return ViewModelProviders.of(this).get(SelectMapViewModel::class.java)
    }

    /**
     * Only String errors are shown as a toast; any other type is ignored.
     */
    override fun showError(errorMsg: Any) {
        if (errorMsg is String) {
            T.showToast(errorMsg)
        }
    }

    /**
     * Created on first access by SelectMap2ActivityCreateAdapter; initView attaches it to the
     * RecyclerView before any data arrives.
     */
    internal val adapter: SelectNewMapAdapter by lazy(SelectMap2ActivityCreateAdapter)

}
