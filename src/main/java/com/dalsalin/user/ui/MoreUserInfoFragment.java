/*
 * Edits the user's sex and address. initData fills both fields from the stored login; tapping sex
 * opens an XPopup list, and tapping the address opens a JDCityPicker set up in initCity. Each
 * choice is shown at once, sent through Api with the stored user id and token, and a successful
 * reply replaces the stored login with the returned user. The "updata_me" LiveDataBus channel is
 * also set to true so other screens can refresh.
 */
package com.dalsalin.user.ui;

import android.text.TextUtils;

import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.ButtonUtils;
import com.dalsalin.basic.utils.LiveDataBus;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.basic.utils.Utils;
import com.dalsalin.basic.widget.toast.toast.T;
import com.dalsalin.user.R;
import com.dalsalin.user.api.Api;
import com.dalsalin.user.databinding.FragmentMoreUserInfoBinding;
import com.google.gson.Gson;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.cityjd.JDCityConfig;
import com.lljjcoder.style.cityjd.JDCityPicker;
import com.lxj.xpopup.XPopup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MoreUserInfoFragment extends BaseNoModelFragment<FragmentMoreUserInfoBinding> {

    /**
     * Built in initCity, which initView calls before registering the address click handler that
     * uses it.
     */
    private JDCityPicker cityPicker;
    /**
     * Starts as PRO_CITY; initCity switches it to PRO_CITY_DIS, the only type onSelected acts on.
     */
    public JDCityConfig.ShowType mWheelType = JDCityConfig.ShowType.PRO_CITY;
    private JDCityConfig jdCityConfig = new JDCityConfig.Builder().build();

    @Override
    protected int onCreate() {
        return R.layout.fragment_more_user_info;
    }

    @Override
    protected void initView() {
        dataBinding.appLeft.setOnClickListener(view -> activity.finish());
        dataBinding.llSex.setOnClickListener(view -> {
            UserInfo login = SharePreUtil.getLogin();
            String auditstatus = login.getAuditstatus();
            // An audit status of "P" blocks the change with a toast, and the popup never opens.
            if (!TextUtils.isEmpty(auditstatus) && "P".equals(auditstatus)){
                ToastUtil.showShortToast("实名后，不能修改，如果要修改，请联系客服");
                return;
            }

            new XPopup.Builder(context)
                    .asCenterList("选择性别", new String[]{"男", "女"}, (position, text) -> {
                        // The label changes before the request is made, so it keeps the chosen
                        // value even if the call fails.
                        dataBinding.tvSex.setText(text);
                        // Any text other than the male label maps to SEX_FEMALE.
                        String sex = text.equals("男") ? Utils.SEX_MALE : Utils.SEX_FEMALE;
                        showDialog();
                        Api.getInstance().changeSex(sex, login.getUserid(), login.getToken())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(bean -> {
                                    dismissDialog();
                                    if (bean.isOk()) {
                                        // The server's returnData is serialized and stored as the
                                        // new login, so later getLogin calls see the updated user.
                                        SharePreUtil.login(getContext(), new Gson().toJson(bean.getReturnData()));
                                        LiveDataBus.get().getChannel("updata_me").setValue(true);
                                    }
                                    ToastUtil.showShortToast(bean.getReturnMsg());
                                }, throwable -> {
                                    dismissDialog();
                                    T.showShort(getActivity(), "发生错误了" + throwable.getMessage());
                                });
                    })
                    .show();
        });


        initCity();

        dataBinding.tvAddress.setOnClickListener(view -> {
            // Repeat taps that ButtonUtils judges too fast for tv_address are ignored, so the
            // picker is not opened twice.
            if (!ButtonUtils.isFastDoubleClick(R.id.tv_address)) {
                cityPicker.showCityPicker();
            }
        });

    }


    @Override
    protected void initData() {

        UserInfo userInfo = SharePreUtil.getLogin(getContext());
        if (userInfo != null) {
            String sex = userInfo.getSex();
            // Only SEX_FEMALE shows the female label; any other value, null included, shows the
            // male one.
            if (Utils.SEX_FEMALE.equals(sex)) {
                dataBinding.tvSex.setText("女");
            } else {
                dataBinding.tvSex.setText("男");
            }

            String address = userInfo.getAddress();
            if (TextUtils.isEmpty(address)) {
                dataBinding.tvAddress.setText("暂无填写地址");
            } else {
                String[] split = address.split("-");
                StringBuffer stringBuffer = new StringBuffer();
                // Collapses a repeated leading part. For example, "X-X-Y" splits to [X, X, Y] and
                // the loop from index 1 builds "X-Y". "X-Y-Z", or a single part, is shown
                // unchanged.
                if (split.length > 1 && split[0].equals(split[1])) {
                    for (int i = 1; i < split.length; i++) {
                        if (i != 1) stringBuffer.append("-");
                        stringBuffer.append(split[i]);
                    }
                    address = stringBuffer.toString();
                }
                dataBinding.tvAddress.setText(address);
            }
        }

    }

    public void initCity() {
        cityPicker = new JDCityPicker();
        cityPicker.init(activity);

        // The three-level wheel type is set on the config before setConfig so the picker is built
        // with it.
        mWheelType = JDCityConfig.ShowType.PRO_CITY_DIS;
        jdCityConfig.setShowType(mWheelType);
        cityPicker.setConfig(jdCityConfig);
        //监听选择点击事件及返回结果
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                if (mWheelType == JDCityConfig.ShowType.PRO_CITY_DIS) {
                    //省市区级联
                    String address = "";
                    // Equal province and city names drop the province: province A, city A and
                    // district D give "A-D", while otherwise the result is "P-C-D". This matches
                    // the collapsed form initData displays.
                    if (province.getName().equals(city.getName())) {
                        address = city.getName() + "-" + district.getName();
                    } else {
                        address = province.getName() + "-" + city.getName() + "-" + district.getName();
                    }
                    dataBinding.tvAddress.setText("" + address);

                    UserInfo userInfo = SharePreUtil.getLogin(getContext());
                    showDialog();
                    // address is reassigned above, so it is copied into an effectively final local
                    // that the lambda can capture.
                    String finalAddress = address;
                    Api.getInstance().changeAdress(finalAddress, userInfo.getUserid(), userInfo.getToken())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(bean -> {
                                dismissDialog();
                                if (bean.isOk()) {
                                    SharePreUtil.login(getContext(), new Gson().toJson(bean.getReturnData()));
                                }
                                ToastUtil.showShortToast(bean.getReturnMsg());
                                // Unlike the sex change, the refresh signal fires whether or not
                                // the server reported success.
                                LiveDataBus.get().getChannel("updata_me").setValue(true);
                            }, throwable -> {
                                dismissDialog();
                                ToastUtil.showShortToast("修改失败" + throwable.getMessage());
                            });
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }


}
