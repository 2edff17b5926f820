/*
 * Serializable holder for forwarded content: an int type code plus an ordered map of named values.
 */
package com.dalsalin.basic.bean.action;

import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * 转发内容：code 为 ZhuanfaConstant.ZhuanfaEnum 的类型
 */
public class ZhuanfaActive implements Serializable {

    private int code;
    /**
     * LinkedHashMap keeps insertion order. Java serialization of this object also needs every
     * stored value to be serializable.
     */
    private LinkedHashMap<String, Object> linkedHashMap;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public LinkedHashMap<String, Object> getLinkedHashMap() {
        return linkedHashMap;
    }

    public void setLinkedHashMap(LinkedHashMap<String, Object> linkedHashMap) {
        this.linkedHashMap = linkedHashMap;
    }
}
