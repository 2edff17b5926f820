/*
 * Binds each PicBean to an item_image row through the BR.bean variable, adding no behavior to
 * BaseDBRVAdapter.
 */
package com.dalsalin.sound.adapter;

import com.dalsalin.basic.adapter.BaseDBRVAdapter;
import com.dalsalin.basic.bean.PicBean;
import com.dalsalin.sound.BR;
import com.dalsalin.sound.R;
import com.dalsalin.sound.databinding.ItemImageBinding;

public class ImageAdapter extends BaseDBRVAdapter<PicBean, ItemImageBinding> {
    public ImageAdapter() {
        super(R.layout.item_image, BR.bean);
    }
}
