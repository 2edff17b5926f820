package com.dalsalin.basic.bean;

public class RequestPeoBean {
    public static class RequestContentsBean {}
}
