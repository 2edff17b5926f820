/*
 * Lists contacts in pinyin order, with a header letter on the first row of each run of equal
 * initials, and lets the user pick contacts by tapping whole rows. The selection is addList, keyed
 * by friend id. A row tap asks the OnchexgeList callback to add or remove the contact and then
 * redraws. selectBox toggles an id directly. The checkbox only displays state. The file also
 * declares OnchexgeList, which AddGroupFriendAdapter reuses, and answers SectionIndexer position
 * lookups by scanning initials.
 */
package com.dalsalin.appeal.friend.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.SectionIndexer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dalsalin.appeal.friend.R;
import com.dalsalin.appeal.friend.databinding.ContactItemBinding;
import com.dalsalin.basic.adapter.BaseDBRVAdapter;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.ChinesePinyinUtil;

import java.util.ArrayList;
import java.util.List;

public class ContactAdapter extends BaseDBRVAdapter<UserInfo, ContactItemBinding> implements SectionIndexer {

    /**
     * Friend ids passed to the callback when an unpicked row is tapped.
     */
    public ArrayList<String> exitingMembers =new ArrayList<>();
    public boolean isSignleChecked;
    private OnchexgeList onchexgeList;
    /**
     * Friend ids currently picked; they decide each box's final checked state and which callback a
     * row tap makes.
     */
    public ArrayList<String> addList = new ArrayList<>();

    public ContactAdapter(){
        super(R.layout.contact_item, 1);
    }

    public void initData(List<UserInfo> userInfos){
        setNewData(userInfos);
    }
    @Override
    protected void onBindViewHolder(UserInfo userInfo, ContactItemBinding binding, int i) {

        if (isSignleChecked) {
            binding.checkbox.setVisibility(View.GONE);
        } else {
            binding.checkbox.setVisibility(View.VISIBLE);
        }
        String currentCatalog = ChinesePinyinUtil.getPinYinHeadChar(userInfo.getNickname());

        // Same header rule as in AddGroupFriendAdapter: shown on row 0 and wherever the initial
        // changes from the row above.
        if (i == 0) {
            // 获取当前首字头,并显示
            binding.contactitemCatalog.setVisibility(View.VISIBLE);
            binding.contactitemCatalog.setText(currentCatalog);
        } else {
            UserInfo userInfos = getData().get(i-1);
            String preCatalog = ChinesePinyinUtil.getPinYinHeadChar(userInfos.getNickname());
            if (currentCatalog.equals(preCatalog)) {
                binding.contactitemCatalog.setVisibility(View.GONE);
            } else {
                binding.contactitemCatalog.setVisibility(View.VISIBLE);
                binding.contactitemCatalog.setText(currentCatalog);
            }
        }


        // The default avatar is used both while loading and when the load fails.
        Glide.with(context).load(userInfo.getHsurl()).placeholder(R.mipmap.icon_touxiang).error(R.mipmap.icon_touxiang).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.contactitemAvatarIv);
        binding.contactitemNick.setText(userInfo.getNickname());

        if (exitingMembers != null && exitingMembers.contains(userInfo.getFriendid())) {
            binding.checkbox.setChecked(true);
        } else
            binding.checkbox.setChecked(false);
        // The box is display-only; taps are handled by the row listener below.
        binding.checkbox.setClickable(false);
        binding.checkbox.setFocusable(false);
        binding.checkbox.setFocusableInTouchMode(false);
        if (addList.contains(userInfo.getFriendid())){
            binding.checkbox.setChecked(true);
        }else{
            binding.checkbox.setChecked(false);
        }
        // Tapping a picked row calls deleteImage, and an unpicked one calls showCheckImage with
        // exitingMembers. With no callback set, or in single-pick mode, the tap does nothing. The
        // redraw then shows any change the callback made to addList.
        binding.getRoot().setOnClickListener(v -> {
            if (onchexgeList == null || isSignleChecked) return;
            if (addList.contains(userInfo.getFriendid())) onchexgeList.deleteImage(userInfo);
            else onchexgeList.showCheckImage(exitingMembers, null, userInfo);
            notifyDataSetChanged();
        });

    }

    public void setOnchexgeList(OnchexgeList onchexgeList) {
        this.onchexgeList = onchexgeList;
    }


    /**
     * Callback for picking contacts: showCheckImage receives the existing-member ids, a bitmap
     * that both adapters pass as null, and the tapped user; deleteImage receives the user being
     * unpicked.
     */
    public interface OnchexgeList {
        void showCheckImage(ArrayList<String> ming, Bitmap createGroupBean, UserInfo userInfo);

        void deleteImage(UserInfo userInfo);
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    /**
     * Uppercases the initial before comparing its char code with sectionIndex, so 'b' and 'B' both
     * match 66. Returns the first matching row, or 0 when none matches.
     */
    @Override
    public int getPositionForSection(int sectionIndex) {
        for (int i = 0; i < getData().size(); i++) {
            char firstChar = ChinesePinyinUtil.getPinYinHeadChar(getData().get(i).getNickname()).toUpperCase().charAt(0);
            if (firstChar == sectionIndex) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Toggles one friend id in addList and redraws, without going through the callback.
     */
    public void selectBox(String myFriends) {
        if (addList.contains(myFriends)){
            addList.remove(myFriends);
        }else{
            addList.add(myFriends);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getSectionForPosition(int position) {
        return 0;
    }
}
