package com.dalsalin.basic.bean;

public class SoundInfoBean {
    public static class AuthorBean {}
    public static class OauthorBean {}
}
