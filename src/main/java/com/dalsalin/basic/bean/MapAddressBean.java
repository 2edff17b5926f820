/*
 * Place search response: a status and message, plus a list of results, each with a title, address,
 * category and latitude/longitude pair. Results have setters so they can be edited or built after
 * parsing, while the outer fields are read-only.
 */
package com.dalsalin.basic.bean;

import java.util.List;

/**
 * 腾讯地图 WebService 地点搜索结果
 */
public class MapAddressBean {

    private int status;
    private String message;
    private List<DataEntity> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private String title;
        private String address;
        private String category;
        private LocationEntity location;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public LocationEntity getLocation() {
            return location;
        }

        public void setLocation(LocationEntity location) {
            this.location = location;
        }

        public static class LocationEntity {
            private double lat;
            private double lng;

            /**
             * Takes longitude first and latitude second, the reverse of the field order; new
             * LocationEntity(116.4, 39.9) gives lng 116.4 and lat 39.9.
             */
            public LocationEntity(double lng, double lat) {
                this.lng = lng;
                this.lat = lat;
            }

            public double getLat() {
                return lat;
            }

            public double getLng() {
                return lng;
            }
        }
    }
}
