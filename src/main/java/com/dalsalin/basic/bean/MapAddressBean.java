package com.dalsalin.basic.bean;

public class MapAddressBean {
    public static class DataEntity { public static class LocationEntity {} }
}
