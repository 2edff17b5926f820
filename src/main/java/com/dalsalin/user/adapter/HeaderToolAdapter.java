/*
 * Shows a RecyclerView in which every row is the same four-button tool bar built from
 * me_header_tools_new. The String list only sets how many rows there are; its contents are never
 * read. onCreateViewHolder builds a full-width HeaderItemView, and that view's initView inflates
 * the layout into itself and wires each button once, so binding has nothing to do. Two buttons
 * route through ARouter to /native/activity with a fragment url, one calls
 * IntentUtils.startKefuRen, and one shows a short toast.
 */
package com.dalsalin.user.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.basic.utils.IntentUtils;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.user.R;

import java.util.ArrayList;

public class HeaderToolAdapter extends RecyclerView.Adapter<HeaderToolAdapter.ViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 until setList supplies a list.
     */
    private                 ArrayList<String> list = new ArrayList<>();

    /**
     * Keeps the caller's list and does not notify, so the row count changes only when another
     * call, such as notifyDataSetChanged, refreshes the RecyclerView.
     */
    public void setList(ArrayList<String> list){
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row gets a newly built tool bar: MATCH_PARENT width spans the list, and
        // WRAP_CONTENT height sizes the row to the inflated layout.
        HeaderItemView inflate = new HeaderItemView(parent.getContext());
        RecyclerView.LayoutParams layoutparams = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        inflate.setLayoutParams(layoutparams);
        return new ViewHolder(inflate);
    }

    /**
     * Left empty because each HeaderItemView wires its buttons in initView and shows no per-item
     * data.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class HeaderItemView extends LinearLayout {
        private                 LinearLayout llQianbao;
        private                 LinearLayout llMyRz;
        private                 LinearLayout llSecurity;
        private                 LinearLayout llCzz;

        public HeaderItemView(Context context) {
            super(context);
            initView();
        }

        public HeaderItemView(Context context, AttributeSet attrs) {
            super(context, attrs);
            initView();
        }

        public HeaderItemView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            initView();
        }


        public void initView() {
            inflate(getContext(), R.layout.me_header_tools_new, this);
            llQianbao = findViewById(R.id.ll_qianbao);
            llMyRz = findViewById(R.id.ll_my_rz);
            llSecurity = findViewById(R.id.ll_security);
            llCzz = findViewById(R.id.ll_czz);

            // Wallet and security both open /native/activity, and the url extra tells it which
            // fragment to show.
            llQianbao.setOnClickListener(view-> ARouter.getInstance().build("/native/activity").withString("url","/mywallet/fragment").navigation());
            llMyRz.setOnClickListener(view-> IntentUtils.startKefuRen(getContext()));
            llSecurity.setOnClickListener(view-> ARouter.getInstance().build("/native/activity").withString("url","/security/fragment").navigation());
            llCzz.setOnClickListener(view-> ToastUtil.showShortToast("签约"));
        }
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
