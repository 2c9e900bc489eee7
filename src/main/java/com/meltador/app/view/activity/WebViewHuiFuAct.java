/*
 * Activity whose behaviour comes wholly from BasicFragmentActivity typed with WebViewHuiFuFrag.
 */
package com.meltador.app.view.activity;

import com.meltador.app.view.fragment.WebViewHuiFuFrag;

public class WebViewHuiFuAct extends BasicFragmentActivity<WebViewHuiFuFrag> {

}
