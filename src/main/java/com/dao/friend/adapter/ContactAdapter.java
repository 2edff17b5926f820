/*
 * Binds users as contact rows, each with a pinyin letter header and a checkbox for multi-picking.
 * It also serves as a SectionIndexer for jumping to a letter. exitingMembers and addList decide
 * which rows are ticked on bind. Ticks the user makes are reported through OnchexgeList, set by
 * setOnchexgeList. initData must load the data, since it sizes the per-row flag array to match.
 * isSignleChecked hides checkboxes and suppresses callbacks, for single-pick use.
 */
package com.dao.friend.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SectionIndexer;

import com.bumptech.glide.Glide;
import com.dao.friend.R;
import com.dao.friend.databinding.ContactItemBinding;
import com.dao.friend.utils.PingYinUtil;
import com.dalsalin.basic.adapter.BaseDBRVAdapter;
import com.dalsalin.basic.bean.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class ContactAdapter extends BaseDBRVAdapter<UserInfo, ContactItemBinding> implements SectionIndexer {
    public ArrayList<String> exitingMembers = new ArrayList<>();
    public ArrayList<String> addList = new ArrayList<>();
    /**
     * Set true for rows whose user is in addList; indexed by row position.
     */
    private boolean[] isCheckedArray;
    private Bitmap[] bitmaps;
    public boolean isSignleChecked;
    private OnchexgeList onchexgeList;

    public ContactAdapter() {
        super(R.layout.contact_item, 1);
    }

    /**
     * Arrays are sized before setNewData, so a list of 30 users gives 30 flags.
     */
    public void initData(List<UserInfo> list){
        bitmaps = new Bitmap[list.size()];
        isCheckedArray = new boolean[list.size()];
        setNewData(list);
    }

    @Override
    protected void onBindViewHolder(UserInfo userInfo, ContactItemBinding binding, int i) {
        if (isSignleChecked) {
            binding.checkbox.setVisibility(View.GONE);
        } else{
            binding.checkbox.setVisibility(View.VISIBLE);
        }

        // The header letter comes from the nickname's pinyin spelling. It is shown on row 0 or
        // where it differs from the row above, so for "an", "ao", "bo" only rows 0 and 2 show a
        // header. This relies on the list being sorted by spelling.
        String firstLetter=PingYinUtil.converterToFirstSpell(userInfo.getNickname()).substring(0,1);
        if(i==0){
            binding.contactitemCatalog.setVisibility(View.VISIBLE);
            binding.contactitemCatalog.setText(firstLetter);
        }else{
            if(firstLetter.equals(PingYinUtil.converterToFirstSpell(getData().get(i-1).getNickname()).substring(0,1))){
                binding.contactitemCatalog.setVisibility(View.GONE);
            }else{
                binding.contactitemCatalog.setVisibility(View.VISIBLE);
                binding.contactitemCatalog.setText(firstLetter);
            }
        }
        Glide.with(context)
                .load(userInfo.getHsurl())
                .placeholder(R.mipmap.touxiang)
                .into(binding.contactitemAvatarIv);
        binding.contactitemNick.setText(userInfo.getNickname());
        // Detaching the listener first keeps the state restore below from firing showCheckImage or
        // deleteImage for a recycled row.
        binding.checkbox.setOnCheckedChangeListener(null);
        if(exitingMembers!=null&&exitingMembers.contains(userInfo.getUserid())){
            binding.checkbox.setChecked(true);
        } else {
            binding.checkbox.setChecked(false);
        }
        // Runs after the exitingMembers check, so a picked user stays ticked either way.
        if(addList!=null&&addList.contains(userInfo.getUserid())){
            binding.checkbox.setChecked(true);
            isCheckedArray[i] = true;
        }

        if(binding.checkbox!=null){
            binding.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // In single-pick mode a toggle is ignored. Otherwise a tick sends the member
                    // ids, a null bitmap and the user, and an untick sends the user to remove.
                    if (!isSignleChecked) {
                        binding.checkbox.setChecked(isChecked);
                        if (isChecked) {
                            if (onchexgeList != null) {
                                onchexgeList.showCheckImage(exitingMembers,null,userInfo);
                            }
                        } else {
                            if (onchexgeList != null) {
                                onchexgeList.deleteImage(userInfo);
                            }
                        }
                    }
                }
            });

        }
    }
    public void setOnchexgeList(OnchexgeList onchexgeList) {
        this.onchexgeList = onchexgeList;
    }
    /**
     * showCheckImage gets the existing-member ids, a bitmap (null from this adapter) and the
     * ticked user; deleteImage gets the unticked user.
     */
    public interface OnchexgeList{
        void showCheckImage(ArrayList<String> exitingMembers, Bitmap headBitmap, UserInfo postion);
        void deleteImage(UserInfo postion);
    }

    /**
     * 获取Alpha首字符第一次在列表中出现的位置
     * @param section 首字符
     * @return  position index
     */
    @Override
    public int getPositionForSection(int section) {
        // Compares each upper-cased initial with section as a char code, so a miss returns 0, the
        // same answer as a match on the first row.
        for (int i = 0; i < getData().size(); i++) {
            String str=PingYinUtil.converterToFirstSpell(getData().get(i).getNickname()).substring(0,1).toUpperCase();
            char first = str.charAt(0);
            if (first == section) {
                return i;
            }
        }
        return 0;
    }

    /**
     * 始终返回0
     * @param position 当前列表中的位置
     * @return 0
     */
    @Override
    public int getSectionForPosition(int position) {
        return 0;
    }
    /**
     * 不提供分类索引，返回null
     */
    @Override
    public Object[] getSections() {
        return null;
    }

}
