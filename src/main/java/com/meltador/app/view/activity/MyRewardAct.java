package com.meltador.app.view.activity;

import com.meltador.app.mine.activity.MyCoupleActivity;

/**
 * 优惠券, opened from the mine tab: the member's vouchers (MyCoupleActivity).
 */
public class MyRewardAct extends MyCoupleActivity {
}
