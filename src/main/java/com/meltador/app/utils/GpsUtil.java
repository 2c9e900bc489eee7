package com.meltador.app.utils;

import android.content.Context;
import android.location.LocationManager;

/**
 * Whether the phone's location service is on.
 */
public class GpsUtil {

    /** True when GPS or network location is switched on. */
    public static boolean isOPen(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return false;
        }
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
