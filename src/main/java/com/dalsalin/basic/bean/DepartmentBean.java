/*
 * Read-only code and display-name pair, with no setters or constructor arguments.
 */
package com.dalsalin.basic.bean;

/**
 * 省市区 / 部门编码
 */
public class DepartmentBean {

    private String code;
    private String codename;

    public String getCode() {
        return code;
    }

    public String getCodename() {
        return codename;
    }
}
