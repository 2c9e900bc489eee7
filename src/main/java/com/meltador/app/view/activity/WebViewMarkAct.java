/*
 * Activity whose behaviour comes wholly from BasicFragmentActivity typed with WebViewMarkFrag.
 */
package com.meltador.app.view.activity;

import com.meltador.app.view.fragment.WebViewMarkFrag;

public class WebViewMarkAct extends BasicFragmentActivity<WebViewMarkFrag> {

}
