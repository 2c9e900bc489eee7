/* Stand-in for the ChinaUMS pay plugin's result listener (see UnifyPayPlugin.java). */
package com.chinaums.pppay.unify;

public interface UnifyPayListener {
    void onResult(String resultCode, String resultInfo);
}
