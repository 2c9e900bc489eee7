/* Stand-in for the AMap location listener (see AMapLocationClient.java). */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
