/*
 * Turns the location client into a single request. startLocate discards any client still running,
 * builds a new one for a single fix with an address, and registers itself as listener.
 * onLocationChanged releases the client first, then passes city, latitude, longitude and the raw
 * fix to the callback only when the error code is 0.
 */
package com.meltador.app.utils;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * Asks the AMap location client for one fix and hands it to the callback; a failed attempt hands
 * nothing on.
 */
public class LocationUtil implements AMapLocationListener {
    private AMapLocationClient client;
    private ILocationCallBack callBack;

    public interface ILocationCallBack {
        void callBack(String res, double lat, double lgt, AMapLocation aMapLocation);
    }

    public void startLocate(Context context) {
        releaseClient();
        // Using the application context keeps the client from holding a reference to an activity.
        client = new AMapLocationClient(context.getApplicationContext());
        client.setLocationOption(new AMapLocationClientOption().setOnceLocation(true).setNeedAddress(true));
        client.setLocationListener(this);
        client.startLocation();
    }

    public void setLocationCallBack(ILocationCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        releaseClient();
        if (location == null || location.getErrorCode() != 0 || callBack == null) {
            return;
        }
        callBack.callBack(location.getCity(), location.getLatitude(), location.getLongitude(), location);
    }

    private void releaseClient() {
        if (client != null) {
            client.onDestroy();
            client = null;
        }
    }
}
