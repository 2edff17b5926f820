// Stand-in for CityPickerView (com.lljjcoder), not served by any registry: only the members this app calls.
package com.lljjcoder.style.cityjd;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

/**
 * The original picks from a bundled region database, which is not available here; this stand-in asks for the
 * province, city (and district) names in a dialog and reports them the same way.
 */
public class JDCityPicker {
    private Context context;
    private JDCityConfig config = new JDCityConfig();
    private OnCityItemClickListener listener;

    public void init(Context context) {
        this.context = context;
    }

    public void setConfig(JDCityConfig config) {
        if (config != null) this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        if (context == null) return;
        boolean withDistrict = config.getShowType() == JDCityConfig.ShowType.PRO_CITY_DIS;
        LinearLayout form = new LinearLayout(context);
        form.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        form.setPadding(pad, pad / 2, pad, 0);
        EditText province = field(form, "省");
        EditText city = field(form, "市");
        EditText district = withDistrict ? field(form, "区/县") : null;
        new AlertDialog.Builder(context)
                .setTitle("选择地区")
                .setView(form)
                .setPositiveButton("确定", (d, w) -> {
                    String p = text(province), c = text(city), x = district == null ? "" : text(district);
                    if (TextUtils.isEmpty(p) || TextUtils.isEmpty(c) || (district != null && TextUtils.isEmpty(x))) {
                        if (listener != null) listener.onCancel();
                        return;
                    }
                    if (listener != null) {
                        listener.onSelected(new ProvinceBean(p), new CityBean(c), district == null ? null : new DistrictBean(x));
                    }
                })
                .setNegativeButton("取消", (d, w) -> {
                    if (listener != null) listener.onCancel();
                })
                .setOnCancelListener(d -> {
                    if (listener != null) listener.onCancel();
                })
                .show();
    }

    private static EditText field(LinearLayout form, String hint) {
        EditText edit = new EditText(form.getContext());
        edit.setHint(hint);
        edit.setSingleLine();
        form.addView(edit);
        return edit;
    }

    private static String text(EditText edit) {
        return edit.getText().toString().trim();
    }
}
