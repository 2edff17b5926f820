/*
 * One page of results: a size count and the items of type T.
 */
package com.dalsalin.basic.bean;

import java.util.List;

/**
 * 分页数据
 */
public class Pages<T> {

    private int size;
    private List<T> list;

    public int getSize() {
        return size;
    }

    public List<T> getList() {
        return list;
    }
}
