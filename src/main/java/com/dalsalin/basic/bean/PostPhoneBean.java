package com.dalsalin.basic.bean;

/**
 * 上传通讯录的请求体
 */
public class PostPhoneBean {

    public static class AddressListBean {
        private String name;
        private String phone;

        public AddressListBean(String name, String phone) {
            this.name = name;
            this.phone = phone;
        }
    }
}
