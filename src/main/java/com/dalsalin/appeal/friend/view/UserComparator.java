package com.dalsalin.appeal.friend.view;

import android.text.TextUtils;

import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.ChinesePinyinUtil;

import java.util.Comparator;

/** Orders friends by the pinyin initials of their shown name (remark, else nickname); names not starting with a letter go last. */
public class UserComparator implements Comparator<UserInfo> {

    @Override
    public int compare(UserInfo lhs, UserInfo rhs) {
        String l = key(lhs);
        String r = key(rhs);
        boolean lLetter = !l.isEmpty() && Character.isLetter(l.charAt(0));
        boolean rLetter = !r.isEmpty() && Character.isLetter(r.charAt(0));
        if (lLetter != rLetter) {
            return lLetter ? -1 : 1;
        }
        return l.compareTo(r);
    }

    private static String key(UserInfo user) {
        String name = TextUtils.isEmpty(user.getRemark()) ? user.getNickname() : user.getRemark();
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        return ChinesePinyinUtil.getPinYinHeadChar(name) + name;
    }
}
