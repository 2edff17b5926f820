/*
 * Immutable serializable favourite of a map location: the saved name, coordinates, place name,
 * address and thumbnail image, all fixed in the constructor.
 */
package com.dalsalin.basic.bean;

import java.io.Serializable;

/**
 * 收藏：位置
 */
public class CollectionLocationBean implements Serializable {

    private String name;
    private double longs;
    private double lat;
    private String locationName;
    private String locationAddress;
    private String thumbnailImage;

    /**
     * Longitude comes before latitude here, so (name, 116.4, 39.9, …) stores longs 116.4 and lat
     * 39.9.
     */
    public CollectionLocationBean(String name, double longs, double lat, String locationName, String locationAddress, String thumbnailImage) {
        this.name = name;
        this.longs = longs;
        this.lat = lat;
        this.locationName = locationName;
        this.locationAddress = locationAddress;
        this.thumbnailImage = thumbnailImage;
    }

    public String getName() {
        return name;
    }

    public double getLongs() {
        return longs;
    }

    public double getLat() {
        return lat;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getLocationAddress() {
        return locationAddress;
    }

    public String getThumbnailImage() {
        return thumbnailImage;
    }
}
