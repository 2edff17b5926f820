/*
 * A member holds one sort-letter string behind a plain getter and setter; nothing here computes or
 * validates it.
 */
package com.dalsalin.user.model;

/**
 * 联系人模型：成员按拼音首字母排序
 */
public class ContactModel {

    public static class MembersEntity {
        private String sortLetters;

        public String getSortLetters() {
            return sortLetters;
        }

        public void setSortLetters(String sortLetters) {
            this.sortLetters = sortLetters;
        }
    }
}
