/*
 * Empty subclass that inherits all behavior from Umeng's WBShareCallBackActivity.
 */
package com.meltador.app;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity {
}
