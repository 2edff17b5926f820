/*
 * Bottom popup listing six fixed report reasons. onCreate fills a RecyclerView through a
 * data-binding adapter that binds each ReportList to the bean variable of item_dialog_report.
 * Tapping a row closes the popup and routes to /native/activity with a bundle holding the reason,
 * its type code, a target path and the reported source. setSourcetype must be called before a row
 * is tapped, or the bundle carries null source values.
 */
package com.dalsalin.basic.dialog;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.basic.BR;
import com.dalsalin.basic.R;
import com.dalsalin.basic.adapter.BaseDBRVAdapter;
import com.dalsalin.basic.adapter.OnItemClickListener;
import com.dalsalin.basic.databinding.ItemDialogReportBinding;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 举报原因列表，选择后进入填写举报内容页
 */
public class ReportListViewDialog extends BottomPopupView {
    private String sourcetype;
    private String sourceid;

    public ReportListViewDialog(Context context) {
        super(context);
    }

    public void setSourcetype(String sourcetype, String sourceid) {
        this.sourcetype = sourcetype;
        this.sourceid = sourceid;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_report_list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ReportAdapter adapter = new ReportAdapter();
        recyclerView.setAdapter(adapter);
        // getReportList builds a fresh list on every call, so each popup gets its own copy.
        adapter.setNewData(getReportList());
        adapter.setOnItemListener(new OnItemClickListener<ReportList>() {
            @Override
            public void onItemClick(ReportList reportList, int position) {
                reportActive(reportList);
            }

            @Override
            public boolean onItemLongClick(ReportList reportList, int position) {
                return false;
            }
        });
    }

    private static List<ReportList> getReportList() {
        List<ReportList> list = new ArrayList<>();
        // The type codes are the strings 1 to 6 in display order; the chosen one travels in the
        // bundle under the key type.
        list.add(new ReportList("涉嫌抄袭", "1"));
        list.add(new ReportList("发布广告", "2"));
        list.add(new ReportList("造谣、伪科学", "3"));
        list.add(new ReportList("色情媚俗", "4"));
        list.add(new ReportList("违法乱纪", "5"));
        list.add(new ReportList("其他", "6"));
        return list;
    }

    private void reportActive(ReportList reportList) {
        // Dismissing before building the bundle closes the popup whatever the navigation then
        // does.
        dismiss();
        Bundle bundle = new Bundle();
        bundle.putString("title", reportList.getTitle());
        bundle.putString("url", "/addreport/fragment");
        bundle.putString("type", reportList.getType());
        bundle.putString("sourcetype", sourcetype);
        bundle.putString("sourceid", sourceid);
        ARouter.getInstance().build("/native/activity")
                .with(bundle)
                .navigation();
    }

    @Override
    protected int getMaxHeight() {
        // Caps the popup at 75% of the screen height; on a 2400px screen that is 1800px.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.75f);
    }

    private static class ReportAdapter extends BaseDBRVAdapter<ReportList, ItemDialogReportBinding> {
        ReportAdapter() {
            // BR.bean is the variable id that the item binding accepts in setVariable, which is
            // how each row's ReportList reaches its title view.
            super(R.layout.item_dialog_report, BR.bean);
        }
    }

    /**
     * 举报原因
     */
    public static class ReportList {
        /**
         * Both fields are final and set only in the constructor, so a reason cannot change after
         * it has been listed.
         */
        private final String title;
        private final String type;

        public ReportList(String title, String type) {
            this.title = title;
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }
    }
}
