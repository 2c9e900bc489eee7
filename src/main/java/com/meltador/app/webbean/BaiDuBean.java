/*
 * Holds the location reply as strings only. The class and its nested result have setters and no
 * getters, so the app fills them and nothing shown reads them back.
 */
package com.meltador.app.webbean;

/**
 * The location the app hands the page: {code, type, result{latitude, longitude, coorType, city,
 * address, citycode}}; code 10000 is a fix, 10001 location off.
 */
public class BaiDuBean {
    /**
     * Kept as a string, so a code is set as "10000" or "10001", not as a number.
     */
    private String code;
    private String type;
    private ResultBean result;

    public void setCode(String code) {
        this.code = code;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * Coordinates are strings as well, so any number formatting is up to whoever sets them.
         */
        private String latitude;
        private String longitude;
        private String coorType;
        private String city;
        private String address;
        private String citycode;

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setCoorType(String coorType) {
            this.coorType = coorType;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCitycode(String citycode) {
            this.citycode = citycode;
        }
    }
}
