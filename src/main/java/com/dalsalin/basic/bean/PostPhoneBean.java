/*
 * Request body for uploading contacts: a token, a user id, paging numbers and a list of name and
 * phone pairs, filled through setters and with no getters, so nothing shown reads the fields back.
 */
package com.dalsalin.basic.bean;

/**
 * 上传通讯录的请求体
 */
public class PostPhoneBean {
    private String token;
    private String userid;
    private int pageNum;
    private int pageSize;
    private java.util.List<AddressListBean> addressList;

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setAddressList(java.util.List<AddressListBean> addressList) {
        this.addressList = addressList;
    }

    /**
     * Name and phone are fixed by the constructor; there are no setters.
     */
    public static class AddressListBean {
        private String name;
        private String phone;

        public AddressListBean(String name, String phone) {
            this.name = name;
            this.phone = phone;
        }
    }
}
