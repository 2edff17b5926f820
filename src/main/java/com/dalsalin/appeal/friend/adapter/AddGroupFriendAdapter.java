/*
 * Lists users in pinyin order for picking members of a group chat, with a header letter on the
 * first row of each run of equal initials. On bind, the checkbox state comes from exitingMembers
 * and addList, both keyed by user id. A change listener attached afterwards reports ticks and
 * unticks to the OnchexgeList callback declared in ContactAdapter. In single-pick mode the boxes
 * are hidden and the listener does nothing. SectionIndexer position lookups are answered by
 * scanning the rows for a matching initial.
 */
package com.dalsalin.appeal.friend.adapter;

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

public class AddGroupFriendAdapter extends BaseDBRVAdapter<UserInfo, ContactItemBinding> implements SectionIndexer {

    public ArrayList<String> exitingMembers =new ArrayList<>();
    /**
     * One flag per row position, sized by initData; a flag is set when a bound row's user id is in
     * addList.
     */
    private boolean[] isCheckedArray;
    public ArrayList<String> addList = new ArrayList<>();
    private ContactAdapter.OnchexgeList onchexgeList;
    /**
     * When true, the checkbox is hidden and the change listener ignores changes.
     */
    public boolean isSignleChecked;

    public AddGroupFriendAdapter(){
        super(R.layout.contact_item, 1);
    }

    /**
     * Must run before any row in addList binds, because onBindViewHolder writes into
     * isCheckedArray by position and the array is created here with the list's length.
     */
    public void initData(List<UserInfo> userInfos){
        isCheckedArray = new boolean[userInfos.size()];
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

        // A header shows when the row's initial differs from the row above: for initials A, A, B
        // it appears on rows 0 and 2 only. This groups only adjacent rows, so the data must
        // already be sorted by initial.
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


        Glide.with(context).load(userInfo.getHsurl()).placeholder(R.mipmap.icon_touxiang).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.contactitemAvatarIv);
        binding.contactitemNick.setText(userInfo.getNickname());

        // Clearing the old listener first stops the setChecked calls below from firing a recycled
        // row's listener, which belongs to another user.
        binding.checkbox.setOnCheckedChangeListener(null);
        if (exitingMembers != null && exitingMembers.contains(userInfo.getUserid())) {
            binding.checkbox.setChecked(true);
        } else {
            binding.checkbox.setChecked(false);
        }

        // addList only turns boxes on, so a user found in either list ends up checked.
        if (addList != null && addList.contains(userInfo.getUserid())) {
            binding.checkbox.setChecked(true);
            isCheckedArray[i] = true;
        }
//进入群聊列表，点击选择用户时
        if (binding.checkbox != null) {
            // Attached after the state is set, so it reacts to the user's taps and not to binding.
            binding.checkbox.setOnCheckedChangeListener((compoundButton, b) -> {
                if (!isSignleChecked) {
                    binding.checkbox.setChecked(b);
                    if (b) {
                        if (onchexgeList != null) {
                            onchexgeList.showCheckImage(exitingMembers, null, userInfo);
                        }
                    } else {
                        if (onchexgeList != null) {
                            onchexgeList.deleteImage(userInfo);
                        }
                    }
                }
            });

        }
    }

    public void setOnchexgeList(ContactAdapter.OnchexgeList onchexgeList) {
        this.onchexgeList = onchexgeList;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    /**
     * Returns the first row whose raw pinyin initial, compared as a char code, equals
     * sectionIndex; for example, 66 matches a row whose initial is 'B'. The case is not changed
     * here, unlike in ContactAdapter. Returns 0, the top row, when nothing matches.
     */
    @Override
    public int getPositionForSection(int sectionIndex) {
        for (int i = 0; i < getData().size(); i++) {
            String sortKey = ChinesePinyinUtil.getPinYinHeadChar(getData().get(i).getNickname());
            char firstChar = sortKey.charAt(0);
            if (firstChar == sectionIndex) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public int getSectionForPosition(int position) {
        return 0;
    }
}
