package com.meltador.app.view.activity;

import com.meltador.app.view.fragment.SelectCouponFrag;

/**
 * 选择优惠券
 */

public class SelectCouponAct extends BasicFragmentActivity<SelectCouponFrag> {

}
