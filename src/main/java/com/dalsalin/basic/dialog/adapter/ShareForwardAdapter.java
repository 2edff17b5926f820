/*
 * Shows each ShareActive of a share panel as a vertical cell built in code, a 48dp icon above a
 * 12sp grey name, with no layout resource. onCreateDefViewHolder builds the views and tags them
 * with two generated ids, and convert later finds the same views through those ids and fills them
 * from the item's icon resource and name. Every holder shares these ids, so both methods must keep
 * using the same two fields.
 */
package com.dalsalin.basic.dialog.adapter;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsalin.basic.dialog.bean.ShareActive;

/**
 * 分享面板的图标列表（图标 + 名字）
 */
public class ShareForwardAdapter extends BaseQuickAdapter<ShareActive, BaseViewHolder> {
    /**
     * generateViewId gives ids that do not clash with other generated ones; being static, they are
     * fixed once when the class loads and reused by every cell.
     */
    private static final int ID_ICON = View.generateViewId();
    private static final int ID_NAME = View.generateViewId();

    public ShareForwardAdapter() {
        // The layout resource id is 0 because onCreateDefViewHolder is overridden and never
        // inflates a layout.
        super(0);
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Sizes are dp values multiplied by density and truncated to px; at density 3.0 the
        // padding is 30px, the icon 144px square and the name's top margin 18px.
        float density = parent.getResources().getDisplayMetrics().density;
        LinearLayout item = new LinearLayout(parent.getContext());
        item.setOrientation(LinearLayout.VERTICAL);
        item.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = (int) (10 * density);
        item.setPadding(padding, padding, padding, padding);
        ImageView icon = new ImageView(parent.getContext());
        icon.setId(ID_ICON);
        int size = (int) (48 * density);
        item.addView(icon, new LinearLayout.LayoutParams(size, size));
        TextView name = new TextView(parent.getContext());
        name.setId(ID_NAME);
        name.setGravity(Gravity.CENTER);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        name.setTextColor(Color.parseColor("#666666"));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = (int) (6 * density);
        item.addView(name, params);
        item.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return createBaseViewHolder(item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ShareActive item) {
        // getImage must be a drawable resource id, since it goes to setImageResource.
        holder.setImageResource(ID_ICON, item.getImage());
        holder.setText(ID_NAME, item.getName());
    }
}
