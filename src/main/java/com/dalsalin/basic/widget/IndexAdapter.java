package com.dalsalin.basic.widget;

/**
 * 可被字母索引条定位的列表适配器
 */
public interface IndexAdapter {
}
