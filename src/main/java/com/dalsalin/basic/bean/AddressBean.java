/*
 * Serializable code entry with a type, its own code and display name, and a parent code that links
 * entries into a hierarchy; codename is also public.
 */
package com.dalsalin.basic.bean;

import java.io.Serializable;

/**
 * 部门 / 地区编码
 */
public class AddressBean implements Serializable {

    private String codetype;
    private String code;
    public String codename;
    private String parentcode;
    private int orderid;

    public String getCodetype() {
        return codetype;
    }

    public String getCode() {
        return code;
    }

    public String getCodename() {
        return codename;
    }

    public String getParentcode() {
        return parentcode;
    }
}
