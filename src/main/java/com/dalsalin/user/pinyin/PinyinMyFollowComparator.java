/*
 * Orders followed users by sort letter like PinyinComparator: equal letters tie, "@" first, "#"
 * last, others by String.compareTo, so "B" vs "#" gives -1.
 */
package com.dalsalin.user.pinyin;

import com.dalsalin.user.bean.MyFollowBean;

import java.util.Comparator;

public class PinyinMyFollowComparator implements Comparator<MyFollowBean> {

    @Override
    public int compare(MyFollowBean lhs, MyFollowBean rhs) {
        if (lhs.getSortLetters().equals(rhs.getSortLetters())) {
            return 0;
        }
        if (lhs.getSortLetters().equals("@")
                || rhs.getSortLetters().equals("#")) {
            return -1;
        } else if (lhs.getSortLetters().equals("#")
                || rhs.getSortLetters().equals("@")) {
            return 1;
        } else {
            return lhs.getSortLetters().compareTo(rhs.getSortLetters());
        }
    }

}
