/*
 * Immutable name and phone-number pair for one address-book contact, set only through the
 * constructor.
 */
package com.dalsalin.basic.bean;

/**
 * 手机通讯录联系人
 */
public class PhoneDtoBean {

    private String name;
    private String telPhone;

    public PhoneDtoBean(String name, String telPhone) {
        this.name = name;
        this.telPhone = telPhone;
    }

    public String getName() {
        return name;
    }

    public String getTelPhone() {
        return telPhone;
    }
}
