/*
 * Orders contact members by sort letter: "@" sorts before every other letter, "#" after every
 * other letter, and any other pair compares as plain strings.
 */
package com.dalsalin.user.pinyin;

import com.dalsalin.user.model.ContactModel;

import java.util.Comparator;

public class PinyinComparator implements Comparator<ContactModel.MembersEntity> {

    @Override
    public int compare(ContactModel.MembersEntity lhs, ContactModel.MembersEntity rhs) {
        if (lhs.getSortLetters().equals(rhs.getSortLetters())) {
            return 0;
        } else if (lhs.getSortLetters().equals("@")
                || rhs.getSortLetters().equals("#")) {
            // For example, "@" vs "B" or "A" vs "#" both return -1.
            return -1;
        } else if (lhs.getSortLetters().equals("#")
                || rhs.getSortLetters().equals("@")) {
            return 1;
        } else {
            return lhs.getSortLetters().compareTo(rhs.getSortLetters());
        }
    }

}
