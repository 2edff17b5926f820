package com.dalsalin.appeal.friend.view;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dalsalin.appeal.friend.bean.MyFriends;

/** The send-confirm popup of basic, given the whole friend/group row it is sent to. */
public class SelectSendView extends com.dalsalin.basic.view.SelectSendView {
    public SelectSendView(@NonNull Context context) {
        super(context);
    }

    public void setUserInfos(MyFriends userInfos) {
        setUserInfo(userInfos.getUrl(), userInfos.getName(), userInfos.getId());
    }
}
