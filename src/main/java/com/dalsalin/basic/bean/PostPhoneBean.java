package com.dalsalin.basic.bean;

public class PostPhoneBean {
    public static class AddressListBean {}
}
