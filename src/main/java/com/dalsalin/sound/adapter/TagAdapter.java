/*
 * Binds plain String tags into item_round_search_teg rows through the base adapter, passing the
 * literal variable id 1.
 */
package com.dalsalin.sound.adapter;

import com.dalsalin.basic.adapter.BaseDBRVAdapter;
import com.dalsalin.sound.R;
import com.dalsalin.sound.databinding.ItemRoundSearchTegBinding;

public class TagAdapter extends BaseDBRVAdapter<String, ItemRoundSearchTegBinding> {

    public TagAdapter() {
        super(R.layout.item_round_search_teg, 1);
    }
}
