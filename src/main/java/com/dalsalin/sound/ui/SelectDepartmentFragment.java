/*
 * Runs a multi-level picker in which each level is an AddressListFragment page in a view pager,
 * and tapping an item loads the next level as a new page. The root level comes either from a list
 * in the host activity's intent under "t" or from a built-in JSON of four top groups, which a
 * located province entry may head. onItemAddressClick drops pages deeper than the tapped one,
 * records the pick in data by page index, and picks a codetype from the item's name and codetype.
 * getData turns that codetype into an endpoint plus sourceid, and setHttpUrl appends the reply as
 * the next page. Confirm posts data on the default EventBus and closes the activity; reset and a
 * successful location fix both clear everything and rebuild the root.
 */
package com.dalsalin.sound.ui;

import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.bean.AddressBean;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.retrofit.BaseApi;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.PermissionUtils;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.sound.R;
import com.dalsalin.sound.adapter.NewSelectDepartmentAdapter;
import com.dalsalin.sound.databinding.FragmentSelectDepartmentBinding;
import com.dalsalin.sound.fragment.AddressListFragment;
import com.dalsalin.sound.utils.AddUtils;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.tencentmap.mapsdk.maps.LocationSource;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择相关部门页面
 *
 */
public class SelectDepartmentFragment extends BaseNoModelFragment<FragmentSelectDepartmentBinding> implements AddressListFragment.OnItemAddressClickListener, LocationSource, TencentLocationListener {

    /**
     * Its getFragments() list is changed directly here (cleared, truncated), and each page is
     * created with the page count before it as its level, so page index and level line up.
     */
    private NewSelectDepartmentAdapter pagerAdapter;
    String city = "";
    /**
     * Written only by onLocationChanged and passed by getDataAll into getAllProvience; while it is
     * still empty no entry matches, so the root shows only the four groups.
     */
    String province = "";
    /**
     * Index of the deepest page, reset to getCount() - 1 after each page is added and compared
     * with the tapped page's level to decide whether deeper pages must go.
     */
    private int currentLevel = 0;
    private StringBuffer stringBuffer = new StringBuffer();
    /**
     * Code of the last tapped item; getData reads this field rather than a parameter to fill
     * sourceid, so it must be set before getData runs.
     */
    private String sourceid;
    String codeName;
    /**
     * Picked item per page index, e.g. {0=全国省市, 1=北京市}; a put on an existing key keeps that key's
     * original slot in the LinkedHashMap order, and the whole map is the payload posted on
     * confirm.
     */
    LinkedHashMap<Integer, AddressBean> data = new LinkedHashMap<>();
    double latitude;
    double longitude;
    /**
     * Both are created only in initLocation, so they stay null when location permission is never
     * granted.
     */
    private TencentLocationManager locationManager;
    private TencentLocationRequest locationRequest;


    @Override
    protected int onCreate() {
        return R.layout.fragment_select_department;
    }

    /**
     * Wires the pager and the two buttons, then either starts location at once or asks for the two
     * location permissions first.
     */
    @Override
    protected void initView() {
        setTitle("选择相关部门");
        // The child fragment manager is used because the pages are fragments nested inside this
        // fragment.
        pagerAdapter = new NewSelectDepartmentAdapter(getChildFragmentManager());
        dataBinding.viewpaer.setAdapter(pagerAdapter);

        // Reset drops every pick and every page, then rebuilds the root level through getDataAll,
        // so the user starts again from level 0.
        dataBinding.filterBtnReset.setOnClickListener(view -> {
            data.clear();
            pagerAdapter.getFragments().clear();
            getDataAll();
        });
        // Posts the whole level-to-item map, not a single item, so subscribers receive a
        // LinkedHashMap<Integer, AddressBean>; the screen closes right after.
        dataBinding.filterBtnConfirm.setOnClickListener(view -> {
            EventBus.getDefault().post(data);
            activity.finish();
        });

        // Location only decides which province entry heads the root list; without permission the
        // picker still works, just without that entry.
        if (XXPermissions.isGranted(requireActivity(), "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")) {
            /**
             * 如果已经授予权限，则不用申请了
             */
            initLocation();
        } else {
            XXPermissions.with(this).permission("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // The all flag is not checked, so initLocation runs even when only
                            // some of the requested permissions were granted.
                            initLocation();
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // The dialog cannot be dismissed by tapping outside; cancel does
                            // nothing and leaves province empty, while the other button opens the
                            // app's settings.
                            new AlertDialog.Builder(activity)
                                    .setCancelable(false)
                                    .setTitle("提示")
                                    .setMessage("定位权限被拒绝，请开启权限进行更好使用该功能")
                                    .setPositiveButton("去设置", (dialog, which) -> PermissionUtils.launchAppDetailsSettings())
                                    .setNegativeButton("取消", (dialog, which) -> {
                                    })
                                    .show();
                        }
                    });
        }
    }

    /**
     * Builds a location request and asks for one fresh fix, delivered to onLocationChanged on the
     * main looper so the callback can touch views and the pager directly.
     */
    private void initLocation() {
        locationManager = TencentLocationManager.getInstance(getActivity());
        locationRequest = TencentLocationRequest.create();
//设置定位周期位5s
        locationRequest.setInterval(5000);
//设置定位级别
        locationRequest.setRequestLevel(3);
//允许使用GPS定位
        locationRequest.setAllowGPS(true);
//允许使用方向传感器
        locationRequest.setAllowDirection(true);
//设置是否开启室内定位
        locationRequest.setIndoorLocationMode(true);
//调用单次定位，对单次定位Tencentlocation只回调一次
        locationManager.requestSingleFreshLocation(locationRequest, this, Looper.getMainLooper());
    }

    /**
     * A serialized list under "t" in the host activity's intent becomes the root page as it is and
     * skips the built-in groups; if a location fix arrives later, onLocationChanged replaces that
     * root with getDataAll's.
     */
    @Override
    protected void initData() {
        // Only the ArrayList type is checked at runtime; any other value stored under "t" throws
        // ClassCastException here.
        ArrayList<AddressBean> t = (ArrayList<AddressBean>) activity.getIntent().getSerializableExtra("t");
        if (t != null) {
            initListUi(t);
        } else {
            getDataAll();
        }

    }

    /**
     * The parameter is compared with the field of the same name; when they differ, every page with
     * index above the parameter is dropped together with its pick before the new pick is stored.
     */
    @Override
    public void onItemAddressClick(int currentLevel, int position, AddressBean addressBean) {
        // Example: pages 0 to 2 are open and the field is 2; a tap with parameter 0 collects
        // indexes 1 and 2, removes them from the page list and from data, and the fetch below
        // appends a fresh level 1.
        if (this.currentLevel != currentLevel) {
            int size = pagerAdapter.getFragments().size();
            ArrayList<Fragment> fragments = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                if (i > currentLevel) {
                    Fragment fragment = pagerAdapter.getFragments().get(i);
                    fragments.add(fragment);
                    // i is autoboxed to Integer, so this removes by key, matching the page-index
                    // keys stored by data.put below.
                    data.remove(i);
                }
            }
            // Pages are collected first and removed after the loop, so the list is not changed
            // while the loop is still indexing into it.
            pagerAdapter.getFragments().removeAll(fragments);
            pagerAdapter.notifyDataSetChanged();
        }
        // Updated before any getData call below because getData reads the field.
        sourceid = addressBean.getCode();
        codeName = addressBean.getCodename();
        stringBuffer.append(codeName);


        // The key is the pager's current item; a second tap on the same page replaces the earlier
        // pick under that key.
        int position2 = dataBinding.viewpaer.getCurrentItem();
        data.put(position2, addressBean);
        // The leaf test matches by code or by name, so either one alone stops the cascade and
        // leaves the current pages as they are.
        if ("67".equals(sourceid)
                || "68".equals(sourceid)
                || "69".equals(sourceid)
                || "台湾省".equals(codeName) || "香港特别行政区".equals(codeName) || "澳门特别行政区".equals(codeName)) {
            //判断点击的是否是 台湾省 香港特别行政区 澳门特别行政区，
            //如果是的话就不再加载下一级

        } else if (codeName.contains("省市")) {
            // Reached for names containing 省市, which must be tested before plain 省 and 市 because
            // 全国省市 contains all three; its codetype group makes getData call getProvience with
            // sourceid 2.
            String codetype = addressBean.getCodetype();
            getData(codetype);
        } else if (codeName.contains("省")) {
            // 省直属 names pass their own codetype; any other province name goes to getCity through
            // groupcom, e.g. 河北省 with code 13 requests getCity with sourceid=13.
            if (codeName.contains("省直属")) {
                String codetype = addressBean.getCodetype();
                getData(codetype);
            } else {
                getData("groupcom");
            }
        } else if (codeName.contains("市")) {
            // A codetype containing groupcom, or a name with 市直属, is passed through, so 北京市
            // (groupcom, code 11) requests getCity with sourceid=11; other city names go to
            // getCountry when codetype is area and to getArea otherwise.
            String codetype = addressBean.getCodetype();
            if (codetype.contains("groupcom") || codeName.contains("市直属")) {
                getData(codetype);
            } else {
                if (codetype.equals("area")) {
                    getData("area");
                } else {
                    getData("city");
                }
            }
        } else if (codeName.contains("军")) {
            // Names containing 军, such as the 军队 root group, pass an empty codetype, which reaches
            // the switch default in getData: no parameter and no endpoint suffix are added.
            getData("");
        } else {
            // Everything else passes its own codetype, e.g. 国家部门 (group, code 1) calls
            // getProvience with params {sourceid=1}, a case setHttpUrl treats specially.
            String codetype = addressBean.getCodetype();
            getData(codetype);
        }
    }

    /**
     * 初始化ui和数据
     *
     * @param listCity
     */
    public void initListUi(ArrayList<AddressBean> listCity) {
        // The level given to the page is the page count before it is added, so the first page gets
        // 0, the next 1, and so on.
        AddressListFragment fragment = AddressListFragment.newInstance(listCity, pagerAdapter.getCount());
        fragment.setOnItemAddressClickListener(this);
        pagerAdapter.add(fragment);
        pagerAdapter.notifyDataSetChanged();
        // Set after notifyDataSetChanged so getCount includes the new page; passing false switches
        // pages without a scroll animation.
        currentLevel = pagerAdapter.getCount() - 1;
        dataBinding.viewpaer.setCurrentItem(currentLevel, false);
    }


    /**
     * Builds the root level from a built-in reply instead of a network call: the located province
     * entry, when found, comes first, then the four groups in the JSON's order (全国省市, 中国央企, 国家部门,
     * 军队), not sorted by orderid.
     */
    public void getDataAll() {
        String str = "{\"returnCode\":\"200\",\"returnMsg\":\"操作成功\",\"returnData\":[{\"codetype\":\"group\",\"code\":\"2\",\"codename\":\"全国省市\",\"parentcode\":\"\",\"orderid\":7},{\"codetype\":\"group\",\"code\":\"3\",\"codename\":\"中国央企\",\"parentcode\":\"\",\"orderid\":8},{\"codetype\":\"group\",\"code\":\"1\",\"codename\":\"国家部门\",\"parentcode\":\"\",\"orderid\":6},{\"codetype\":\"group\",\"code\":\"5\",\"codename\":\"军队\",\"parentcode\":\"\",\"orderid\":9}]}";

        BodyBean commJson = GsonUtilss.fromCommJson(str);
        if (commJson.isOk()) {
            ArrayList<AddressBean> gdp = new ArrayList<>();
            // province stays empty until a location fix arrives, so before that nothing matches
            // and null is returned.
            AddressBean bean = getAllProvience(province);
            if (bean != null) {
                gdp.add(bean);
            }

            final ArrayList<AddressBean> list = GsonUtilss.fromJson(commJson.getReturnData().toString(), new TypeToken<ArrayList<AddressBean>>() {
            });

            // If the built-in list parses to nothing, no page is added, even when a province entry
            // was found.
            if (list == null || list.isEmpty()) return;
            gdp.addAll(list);
            initListUi(gdp);
        }
    }

    /**
     * Maps a codetype to an endpoint under BASE_URL + "/sounds/": all to getCodeAndName with
     * codetype=group, group to getProvience, groupcom to getCity, city to getArea, area to
     * getCountry and village to getDepart, each of the last five sending sourceid; a null codetype
     * throws NullPointerException at the switch.
     */
    public void getData(String codetype) {
        String url = BaseApi.BASE_URL + "/sounds/";
        final HashMap<String, String> params = new HashMap<>();
        switch (codetype) {
            case "all":
                params.put("codetype", "group");
                url = url + "sys/v2/getCodeAndName";
                break;
            case "group":
                params.put("sourceid", sourceid);
                url = url + "sys/v2/getProvience";
                break;
            case "groupcom":
                params.put("sourceid", sourceid);
                url = url + "sys/v2/getCity";
                break;
            case "city":
                params.put("sourceid", sourceid);
                url = url + "sys/v2/getArea";
                break;
            case "area":
                params.put("sourceid", sourceid);
                url = url + "sys/v2/getCountry";
                break;
            case "village":
                params.put("sourceid", sourceid);
                url = url + "sys/v2/getDepart";
                break;
            default:

                break;
        }

        // The request is sent for every codetype, including the default case with empty params.
        setHttpUrl(url, params);
    }

    /**
     * Sends a GET with the given params; a non-empty reply with an ok returnCode becomes the new
     * deepest page, another returnCode shows returnMsg as a toast, and an empty list or a network
     * error adds nothing, so the tapped item then acts as a leaf.
     */
    public void setHttpUrl(String url, HashMap<String, String> params) {
        MyLogger.d(url);
        MyLogger.d(params.toString());
        GetBuilder getBuilder = OkHttpUtils.get().url(url);
        getBuilder.params(params)
                .build().execute(new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                MyLogger.d(response);
                BodyBean bean = GsonUtilss.fromCommJson(response);
                if (bean.isOk()) {
                    ArrayList<AddressBean> list = GsonUtilss.fromJson(bean.getReturnData().toString(), new TypeToken<ArrayList<AddressBean>>() {
                    });
                    if (list == null || list.isEmpty()) return;
                    // Matches only when params hold exactly sourceid=1, as sent after tapping 国家部门
                    // (code 1); a one-entry HashMap renders as {sourceid=1}.
                    if ("{sourceid=1}".equals(params.toString())) {
                        // 把编码为190的条目移到列表最前面
                        AddressBean bean1 = null;
                        // The loop never breaks, so if several items have code 190 the last of
                        // them is the one moved to the front.
                        for (AddressBean bean2 : list) {
                            if ("190".equals(bean2.getCode())) {
                                bean1 = bean2;
                            }
                        }
                        if (bean1 != null) {
                            list.remove(bean1);
                            list.add(0, bean1);
                        }

                    }

                    // Same steps as initListUi: the page's level is the page count before it is
                    // added, and currentLevel then points at it.
                    AddressListFragment fragment = AddressListFragment.newInstance(list, pagerAdapter.getCount());
                    fragment.setOnItemAddressClickListener(SelectDepartmentFragment.this);
                    pagerAdapter.add(fragment);
                    pagerAdapter.notifyDataSetChanged();
                    currentLevel = pagerAdapter.getCount() - 1;
                    dataBinding.viewpaer.setCurrentItem(currentLevel, false);
                } else {
                    ToastUtil.showShortToast(bean.getReturnMsg());
                }
            }

            // Network failures are ignored: no page is added and no message is shown.
            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }


    /**
     * Only a successful fix does anything; it stores the coordinates and names, then drops every
     * pick and page and rebuilds the root so the located province can head it, even if the user
     * had already started choosing.
     */
    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
        if (i == TencentLocation.ERROR_OK) {
            latitude = tencentLocation.getLatitude();
            longitude = tencentLocation.getLongitude();
            city = tencentLocation.getCity();
            province = tencentLocation.getProvince();

            data.clear();
            pagerAdapter.getFragments().clear();
            getDataAll();

        }
    }

    /**
     * Status updates from the location SDK are ignored.
     */
    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }

    /**
     * The LocationSource callbacks do nothing; the single fix comes from initLocation, not through
     * activate.
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {

    }

    @Override
    public void deactivate() {

    }

    /**
     * Looks the parameter up by exact name in a built-in list of province-level entries;
     * getDataAll passes the located province. On a match it asks AddUtils.searchResult for that
     * code: null returns the province entry, one result returns that result with codename set to
     * the province field, and several return the first whose name contains the parameter; no match
     * returns null.
     */
    public AddressBean getAllProvience(String city) {
        // 全国省市 将当前定位 自动搜索到省份
        String str = "{\n" +
                "    \"returnCode\":\"200\",\n" +
                "    \"returnMsg\":\"操作成功\",\n" +
                "    \"returnData\":[\n" +
                "        {\n" +
                "            \"codetype\":\"groupcom\",\n" +
                "            \"code\":\"11\",\n" +
                "            \"codename\":\"北京市\",\n" +
                "            \"parentcode\":\"2\",\n" +
                "            \"orderid\":11\n" +
                "        },\n" +
                "        {\n" +
                "            \"codetype\":\"groupcom\",\n" +
                "            \"code\":\"12\",\n" +
                "            \"codename\":\"天津市\",\n" +
                "            \"parentcode\":\"2\",\n" +
                "            \"orderid\":12\n" +
                "        },\n" +
                "        {\n" +
                "            \"codetype\":\"groupcom\",\n" +
                "            \"code\":\"13\",\n" +
                "            \"codename\":\"河北省\",\n" +
                "            \"parentcode\":\"2\",\n" +
                "            \"orderid\":13\n" +
                "        },\n" +
                "        {\n" +
                "            \"codetype\":\"groupcom\",\n" +
                "            \"code\":\"14\",\n" +
                "            \"codename\":\"山西省\",\n" +
                "            \"parentcode\":\"2\",\n" +
                "            \"orderid\":14\n" +
                "        },\n" +
                "        {\n" +
                "            \"codetype\":\"groupcom\",\n" +
                "            \"code\":\"15\",\n" +
                "            \"codename\":\"内蒙古自治区\",\n" +
                "            \"parentcode\":\"2\",\n" +
                "            \"orderid\":15\n" +
                "        },\n" +
                "        {\n" +
                "            \"codetype\":\"groupcom\",\n" +
                "            \"code\":\"21\",\n" +
                "            \"codename\":\"辽宁省\",\n" +
                "            \"parentcode\":\"2\",\n" +
                "            \"orderid\":21\n" +
                "        },\n" +
                "        {\n" +
                "            \"codetype\":\"groupcom\",\n" +
                "            \"code\":\"22\",\n" +
                "            \"codename\":\"吉林省\",\n" +
                "            \"parentcode\":\"2\",\n" +
                "            \"orderid\":22\n" +
                "        },\n" +
                "        {\n" +
                "            \"codetype\":\"groupcom\",\n" +
                "            \"code\":\"23\",\n" +
                "            \"codename\":\"黑龙江省\",\n" +
                "            \"parentcode\":\"2\",\n" +
                "            \"orderid\":23\n" +
                "        },\n" +
                "        {\n" +
                "            \"codetype\":\"groupcom\",\n" +
                "            \"code\":\"31\",\n" +
                "            \"codename\":\"上海市\",\n" +
                "            \"parentcode\":\"2\",\n" +
                "            \"orderid\":31\n" +
                "        },\n" +
                "        {\n" +
                "            \"codetype\":\"groupcom\",\n" +
                "            \"code\":\"32\",\n" +
                "            \"codename\":\"江苏省\",\n" +
                "            \"parentcode\":\"2\",\n" +
                "            \"orderid\":32\n" +
                "        },\n" +
                "        {\n" +
                "            \"codetype\":\"groupcom\",\n" +
                "            \"code\":\"33\",\n" +
                "            \"codename\":\"浙江省\",\n" +
                "            \"parentcode\":\"2\",\n" +
                "            \"orderid\":33\n" +
                "        },\n" +
                "        {\n" +
                "            \"codetype\":\"groupcom\",\n" +
                "            \"code\":\"34\",\n" +
                "            \"codename\":\"安徽省\",\n" +
                "            \"parentcode\":\"2\",\n" +
                "            \"orderid\":34\n" +
                "        },\n" +
                "        {\n" +
                "            \"codetype\":\"groupcom\",\n" +
                "            \"code\":\"35\",\n" +
                "            \"codename\":\"福建省\",\n" +
                "            \"parentcode\":\"2\",\n" +
                "            \"orderid\":35\n" +
                "        },\n" +
                "        {\n" +
                "            \"codetype\":\"groupcom\",\n" +
                "            \"code\":\"36\",\n" +
                "            \"codename\":\"江西省\",\n" +
                "            \"parentcode\":\"2\",\n" +
                "            \"orderid\":36\n" +
                "        },\n" +
                "        {\n" +
                "            \"codetype\":\"groupcom\",\n" +
                "            \"code\":\"37\",\n" +
                "            \"codename\":\"山东省\",\n" +
                "            \"parentcode\":\"2\",\n" +
                "            \"orderid\":37\n" +
                "        },\n" +
                "        {\n" +
                "            \"codetype\":\"groupcom\",\n" +
                "            \"code\":\"41\",\n" +
                "            \"codename\":\"河南省\",\n" +
                "            \"parentcode\":\"2\",\n" +
                "            \"orderid\":41\n" +
                "        },\n" +
                "        {\n" +
                "            \"codetype\":\"groupcom\",\n" +
                "            \"code\":\"42\",\n" +
                "            \"codename\":\"湖北省\",\n" +
                "            \"parentcode\":\"2\",\n" +
                "            \"orderid\":42\n" +
                "        },\n" +
                "        {\n" +
                "            \"codetype\":\"groupcom\",\n" +
                "            \"code\":\"43\",\n" +
                "            \"codename\":\"湖南省\",\n" +
                "            \"parentcode\":\"2\",\n" +
                "            \"orderid\":43\n" +
                "        },\n" +
                "        {\n" +
                "            \"codetype\":\"groupcom\",\n" +
                "            \"code\":\"44\",\n" +
                "            \"codename\":\"广东省\",\n" +
                "            \"parentcode\":\"2\",\n" +
                "            \"orderid\":44\n" +
                "        },\n" +
                "        {\n" +
                "            \"codetype\":\"groupcom\",\n" +
                "            \"code\":\"45\",\n" +
                "            \"codename\":\"广西壮族自治区\",\n" +
                "            \"parentcode\":\"2\",\n" +
                "            \"orderid\":45\n" +
                "        },\n" +
                "        {\n" +
                "            \"codetype\":\"groupcom\",\n" +
                "            \"code\":\"46\",\n" +
                "            \"codename\":\"海南省\",\n" +
                "            \"parentcode\":\"2\",\n" +
                "            \"orderid\":46\n" +
                "        },\n" +
                "        {\n" +
                "            \"codetype\":\"groupcom\",\n" +
                "            \"code\":\"50\",\n" +
                "            \"codename\":\"重庆市\",\n" +
                "            \"parentcode\":\"2\",\n" +
                "            \"orderid\":50\n" +
                "        },\n" +
                "        {\n" +
                "            \"codetype\":\"groupcom\",\n" +
                "            \"code\":\"51\",\n" +
                "            \"codename\":\"四川省\",\n" +
                "            \"parentcode\":\"2\",\n" +
                "            \"orderid\":51\n" +
                "        },\n" +
                "        {\n" +
                "            \"codetype\":\"groupcom\",\n" +
                "            \"code\":\"52\",\n" +
                "            \"codename\":\"贵州省\",\n" +
                "            \"parentcode\":\"2\",\n" +
                "            \"orderid\":52\n" +
                "        },\n" +
                "        {\n" +
                "            \"codetype\":\"groupcom\",\n" +
                "            \"code\":\"53\",\n" +
                "            \"codename\":\"云南省\",\n" +
                "            \"parentcode\":\"2\",\n" +
                "            \"orderid\":53\n" +
                "        },\n" +
                "        {\n" +
                "            \"codetype\":\"groupcom\",\n" +
                "            \"code\":\"54\",\n" +
                "            \"codename\":\"西藏自治区\",\n" +
                "            \"parentcode\":\"2\",\n" +
                "            \"orderid\":54\n" +
                "        },\n" +
                "        {\n" +
                "            \"codetype\":\"groupcom\",\n" +
                "            \"code\":\"61\",\n" +
                "            \"codename\":\"陕西省\",\n" +
                "            \"parentcode\":\"2\",\n" +
                "            \"orderid\":61\n" +
                "        },\n" +
                "        {\n" +
                "            \"codetype\":\"groupcom\",\n" +
                "            \"code\":\"62\",\n" +
                "            \"codename\":\"甘肃省\",\n" +
                "            \"parentcode\":\"2\",\n" +
                "            \"orderid\":62\n" +
                "        },\n" +
                "        {\n" +
                "            \"codetype\":\"groupcom\",\n" +
                "            \"code\":\"63\",\n" +
                "            \"codename\":\"青海省\",\n" +
                "            \"parentcode\":\"2\",\n" +
                "            \"orderid\":63\n" +
                "        },\n" +
                "        {\n" +
                "            \"codetype\":\"groupcom\",\n" +
                "            \"code\":\"64\",\n" +
                "            \"codename\":\"宁夏回族自治区\",\n" +
                "            \"parentcode\":\"2\",\n" +
                "            \"orderid\":64\n" +
                "        },\n" +
                "        {\n" +
                "            \"codetype\":\"groupcom\",\n" +
                "            \"code\":\"65\",\n" +
                "            \"codename\":\"新疆维吾尔自治区\",\n" +
                "            \"parentcode\":\"2\",\n" +
                "            \"orderid\":65\n" +
                "        },\n" +
                "        {\n" +
                "            \"codetype\":\"groupcom\",\n" +
                "            \"code\":\"66\",\n" +
                "            \"codename\":\"新疆建设兵团\",\n" +
                "            \"parentcode\":\"2\",\n" +
                "            \"orderid\":66\n" +
                "        },\n" +
                "        {\n" +
                "            \"codetype\":\"groupcom\",\n" +
                "            \"code\":\"67\",\n" +
                "            \"codename\":\"香港特别行政区\",\n" +
                "            \"parentcode\":\"2\",\n" +
                "            \"orderid\":67\n" +
                "        },\n" +
                "        {\n" +
                "            \"codetype\":\"groupcom\",\n" +
                "            \"code\":\"68\",\n" +
                "            \"codename\":\"澳门特别行政区\",\n" +
                "            \"parentcode\":\"2\",\n" +
                "            \"orderid\":68\n" +
                "        },\n" +
                "        {\n" +
                "            \"codetype\":\"groupcom\",\n" +
                "            \"code\":\"69\",\n" +
                "            \"codename\":\"台湾省\",\n" +
                "            \"parentcode\":\"2\",\n" +
                "            \"orderid\":69\n" +
                "        }\n" +
                "    ]\n" +
                "}";
        // Every entry in this built-in list has codetype groupcom and parentcode 2.
        BodyBean bean = GsonUtilss.fromCommJson(str);
        final ArrayList<AddressBean> list = GsonUtilss.fromJson(bean.getReturnData().toString(), new TypeToken<ArrayList<AddressBean>>() {
        });
        for (AddressBean bean1 : list) {
            // The comparison is exact, so the located province must equal codename character for
            // character: 河北省 matches, 河北 does not.
            if (city.equals(bean1.getCodename())) {
                List<AddressBean> list1 = new AddUtils().searchResult(bean1.getCode());
                if (list1 == null) return bean1;

                if (list1.size() == 1) {
                    AddressBean bean2 = list1.get(0);
                    // This changes the returned bean itself: its codename now reads as the
                    // province field's value.
                    bean2.codename = province;
                    return bean2;
                }
                // With several results, the first whose name contains the parameter wins; if none
                // does, the province entry itself is returned.
                for (AddressBean bean2 : list1) {
                    if (bean2.getCodename().contains(city)) {
                        return bean2;
                    }
                }
                return bean1;
            }
        }
        return null;
    }
}
