/*
 * Stand-in for an AMap location answer (see AMapLocationClient.java). The stand-in reports no fix:
 * the only answers made carry a non-zero error code and no place.
 */
package com.amap.api.location;

public class AMapLocation {
    /** This stand-in's error code: no fix could be made. */
    public static final int ERROR_CODE_NO_FIX = 12;

    private final int errorCode;

    AMapLocation(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public double getLatitude() {
        return 0;
    }

    public double getLongitude() {
        return 0;
    }

    public String getCoordType() {
        return null;
    }

    public String getCity() {
        return null;
    }

    public String getStreet() {
        return null;
    }

    public String getAoiName() {
        return null;
    }

    public String getCityCode() {
        return null;
    }
}
