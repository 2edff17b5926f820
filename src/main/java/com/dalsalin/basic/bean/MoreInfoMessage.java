package com.dalsalin.basic.bean;

public class MoreInfoMessage {
    public static class ReturnDataBean {}
}
