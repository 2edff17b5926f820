/*
 * Binds CommentBean replies into data-bound rows through the BR.CommentBena variable and makes
 * each row's header open the replier's user page.
 */
package com.dalsalin.sound.adapter;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.basic.adapter.BaseDBRVAdapter;
import com.dalsalin.basic.bean.CommentBean;
import com.dalsalin.sound.BR;
import com.dalsalin.sound.R;
import com.dalsalin.sound.databinding.ItemDialogCommentReplyBinding;

public class ReCommentAdapter extends BaseDBRVAdapter<CommentBean, ItemDialogCommentReplyBinding> {
    public ReCommentAdapter() {
        super(R.layout.item_dialog_comment_reply, BR.CommentBena);
    }

    @Override
    protected void onBindViewHolder(CommentBean bean, ItemDialogCommentReplyBinding binding, int i) {
        // Header tap routes to /native/activity with the comment's userid and the /userge/fragment
        // url.
        binding.header.setOnClickListener(v -> {
            Bundle intent = new Bundle();
            intent.putString("userid", bean.getUserid());
            intent.putString("url", "/userge/fragment");
            ARouter.getInstance().build("/native/activity").with(intent).navigation();
        });
    }
}
