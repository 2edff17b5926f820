/*
 * Labels twelve cells by adapter position and ignores the bound Integer: positions 0–8 show 1–9, 9
 * is blank, 10 shows 0, and 11 hides the text and shows the image instead.
 */
package com.dalsalin.appeal.friend.adapter;

import android.view.View;

import com.dalsalin.appeal.friend.R;
import com.dalsalin.appeal.friend.databinding.RvItemFaceNumberBinding;
import com.dalsalin.basic.adapter.BaseDBRVAdapter;

public class NumberAdapter extends BaseDBRVAdapter<Integer, RvItemFaceNumberBinding> {

    public NumberAdapter() {
        // Passes 0 as the binding variable id.
        super(R.layout.rv_item_face_number, 0);
    }

    @Override
    protected  void onBindViewHolder(Integer integer, RvItemFaceNumberBinding binding, int POS){
        // Positions above 11 match no case and leave the cell as it is.
        switch (POS){
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                // POS+1 turns position 0 into "1" and position 8 into "9".
                binding.rvItemFaceTv.setText(String.valueOf(POS+1));
                break;
            case 9:
                binding.rvItemFaceTv.setText("");
                break;
            case 10:
                binding.rvItemFaceTv.setText("0");
                break;
            case 11:
                binding.rvItemFaceTv.setVisibility(View.GONE);
                binding.rvItemFaceIv.setVisibility(View.VISIBLE);
                break;
        }
    }





}
