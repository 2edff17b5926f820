package com.dalsalin.user.widget;

/**
 * 可按字母索引的列表项：返回所属的索引字母
 */
public interface Indexable {
    /**
     * Returns the letter this item is grouped under in an alphabetical list.
     */
    String getIndex();
}
