/*
 * Checks whether each of three map packages is installed, and opens a driving route in one of them
 * through that app's own URI scheme. Each open method builds the URI from the start and end
 * coordinates and the encoded names, then sends ACTION_VIEW bound to the package. When that app is
 * absent, startActivity finds no handler, so the matching install check should come first.
 */
package com.meltador.app.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.meltador.app.service.MyApplication;

/**
 * Opens a route from one point to another in a map app that is installed (Baidu, AMap, Tencent).
 * Points are latitude/longitude pairs with a name.
 */
public class MapUtil {
    public static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";
    public static final String PN_GAODE_MAP = "com.autonavi.minimap";
    public static final String PN_TENCENT_MAP = "com.tencent.map";

    public static boolean isBaiduMapInstalled() {
        return isInstalled(PN_BAIDU_MAP);
    }

    public static boolean isGdMapInstalled() {
        return isInstalled(PN_GAODE_MAP);
    }

    public static boolean isTencentMapInstalled() {
        return isInstalled(PN_TENCENT_MAP);
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, and that is
     * turned into false.
     */
    private static boolean isInstalled(String packageName) {
        try {
            MyApplication.getInstance().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void openBaiDuNavi(Context context, double slat, double slon, String sname,
                                     double dlat, double dlon, String dname) {
        // Coordinates are concatenated as Double strings, so 39.9 and 116.4 become
        // latlng:39.9,116.4. Names are encoded so that spaces or a | cannot break the query.
        open(context, PN_BAIDU_MAP, "baidumap://map/direction?origin=latlng:" + slat + "," + slon
                + "|name:" + enc(sname) + "&destination=latlng:" + dlat + "," + dlon
                + "|name:" + enc(dname) + "&mode=driving");
    }

    public static void openGaoDeNavi(Context context, double slat, double slon, String sname,
                                     double dlat, double dlon, String dname) {
        open(context, PN_GAODE_MAP, "amapuri://route/plan/?slat=" + slat + "&slon=" + slon
                + "&sname=" + enc(sname) + "&dlat=" + dlat + "&dlon=" + dlon
                + "&dname=" + enc(dname) + "&dev=0&t=0");
    }

    public static void openTencentMap(Context context, double slat, double slon, String sname,
                                      double dlat, double dlon, String dname) {
        open(context, PN_TENCENT_MAP, "qqmap://map/routeplan?type=drive&from=" + enc(sname)
                + "&fromcoord=" + slat + "," + slon + "&to=" + enc(dname)
                + "&tocoord=" + dlat + "," + dlon);
    }

    private static void open(Context context, String packageName, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // setPackage limits resolution to that one app, so another handler of the same scheme
        // cannot take the intent.
        intent.setPackage(packageName);
        context.startActivity(intent);
    }

    private static String enc(String s) {
        // A null name becomes an empty parameter rather than the text "null".
        return s == null ? "" : Uri.encode(s);
    }
}
