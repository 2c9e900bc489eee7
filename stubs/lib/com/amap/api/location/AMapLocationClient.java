/*
 * Stand-in for the AMap location SDK (com.amap.api.location), a location service with native code,
 * not rebuilt here. It reports no fix: startLocation answers the listener, on the main thread, with
 * an AMapLocation whose error code is non-zero (AMapLocation.ERROR_CODE_NO_FIX) and has no place.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        final AMapLocationListener l = listener;
        if (l == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                l.onLocationChanged(new AMapLocation(AMapLocation.ERROR_CODE_NO_FIX));
            }
        });
    }

    public void onDestroy() {
        listener = null;
    }
}
