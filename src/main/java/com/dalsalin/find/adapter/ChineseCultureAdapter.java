/*
 * Binds each ChineseCultureBean to an item_ac_chinese_culture row, passing the bean as the
 * layout's "bean" variable.
 */
package com.dalsalin.find.adapter;

import com.dalsalin.basic.adapter.BaseDBRVAdapter;
import com.dalsalin.basic.bean.ChineseCultureBean;
import com.dalsalin.find.BR;
import com.dalsalin.find.R;
import com.dalsalin.find.databinding.ItemAcChineseCultureBinding;

/**
 * 中国文化列表：标题、浏览数和视频
 */
public class ChineseCultureAdapter extends BaseDBRVAdapter<ChineseCultureBean, ItemAcChineseCultureBinding> {

    public ChineseCultureAdapter() {
        // BR.bean tells the base adapter which binding variable receives each item.
        super(R.layout.item_ac_chinese_culture, BR.bean);
    }

    @Override
    protected void onBindViewHolder(ChineseCultureBean bean, ItemAcChineseCultureBinding binding, int position) {
        // The player is set up with the item's url and title on every bind, so a recycled row
        // takes the new item's video.
        binding.standardPlayer.setUp(bean.getUrl(), true, bean.getTitle());
    }
}
