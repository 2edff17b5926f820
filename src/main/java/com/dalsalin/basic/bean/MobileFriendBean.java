package com.dalsalin.basic.bean;

public class MobileFriendBean {
    public static class ReturnDataBean {}
}
