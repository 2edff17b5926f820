/*
 * Conversation screen that keeps the base more-menu shown and puts MoreForwardClickActions in
 * place of its first action.
 */
package com.dalsalin.appeal.friend.ui.im;

import io.rong.imkit.actions.IClickActions;
import io.rong.imkit.fragment.ConversationFragment;

import java.util.ArrayList;
import java.util.List;

public class MyConversationFragment extends ConversationFragment {

    @Override
    public boolean showMoreClickItem() {
        return true;
    }

    @Override
    public List<IClickActions> getMoreClickActions() {
        List<IClickActions> list = new ArrayList<>();
        list.addAll(super.getMoreClickActions());//添加基类的操作

        // Relies on the base list holding at least one action.
        list.remove(0);//移除基类的转发
        list.add(0, new MoreForwardClickActions());//多选转发
        return list;

    }
}
