/*
 * Shows a bottom sheet of six report reasons and opens the report page for the chosen one.
 * setSourcetype must be called before a reason is tapped, because every request forwards the
 * stored source type and id. Each tap closes the sheet and routes through ARouter to
 * "/native/activity". The routed bundle carries the reason label, its code "1" to "6", the
 * "/addreport/fragment" route and the source fields.
 */
package com.dalsalin.basic.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.basic.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class ReportViewDialog extends BottomPopupView {


    /**
     * Set only by setSourcetype and copied unchanged into every report bundle; both stay null if
     * no reason was set before a tap.
     */
    private String sourcetype;
    private String sourceid;


    public ReportViewDialog(Context context) {
        super(context);
    }


    public void setSourcetype(String sourcetype,String sourceid) {
        this.sourcetype = sourcetype;
        this.sourceid = sourceid;
    }

    private TextView tv_add_fy,tv_fabu_gg,ll_zy,tv_sm,tv_lj,tv_qt;

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_report_menu;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
        });
        tv_add_fy = (TextView) findViewById(R.id.tv_add_fy);
        tv_fabu_gg = (TextView) findViewById(R.id.tv_fabu_gg);
        ll_zy = (TextView) findViewById(R.id.ll_zy);
        tv_sm = (TextView) findViewById(R.id.tv_sm);
        tv_lj = (TextView) findViewById(R.id.tv_lj);
        tv_qt = (TextView) findViewById(R.id.tv_qt);

        // Each row pairs its label with a type code, numbered 1 to 6 in the order the rows are
        // wired here.
        tv_add_fy.setOnClickListener(view -> {
            ReportActive("涉嫌抄袭","1");
        });
        tv_fabu_gg.setOnClickListener(view -> {
            ReportActive("发布广告","2");
        });
        ll_zy.setOnClickListener(view -> {
            ReportActive("造谣、伪科学","3");
        });
        tv_sm.setOnClickListener(view -> {
            ReportActive("色情媚俗","4");
        });
        tv_lj.setOnClickListener(view -> {
            ReportActive("违法乱纪","5");
        });
        tv_qt.setOnClickListener(view -> {
            ReportActive("其他","6");
        });
    }

    /**
     * Dismisses first so the sheet is gone before the routed page opens. The "url" key names the
     * fragment route the target activity receives along with the reason.
     */
    public void ReportActive(String title,String type) {
        dismiss();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url","/addreport/fragment");
        bundle.putString("type", type);
        bundle.putString("sourcetype", sourcetype);
        bundle.putString("sourceid", sourceid);
        ARouter.getInstance().build("/native/activity")
                .with(bundle)
                .navigation();
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at three quarters of the screen, e.g. a 2000 px tall screen gives at most
        // 1500 px.
        return  (int) (XPopupUtils.getScreenHeight(getContext()) * 0.75f);
    }


}
