/*
 * Immutable serializable favourite of plain text: a name and the text itself in context, fixed at
 * construction.
 */
package com.dalsalin.basic.bean;

import java.io.Serializable;

/**
 * 收藏：文字
 */
public class CollectionTxtBean implements Serializable {

    private String name;
    private String context;

    public CollectionTxtBean(String name, String context) {
        this.name = name;
        this.context = context;
    }

    public String getName() {
        return name;
    }

    public String getContext() {
        return context;
    }
}
