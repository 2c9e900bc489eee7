/*
 * Hosts RechargeRecordFrag through BasicFragmentActivity; RechargeActivity opens it from the
 * withdraw_record link.
 */
package com.meltador.app.mine.activity;

import com.meltador.app.view.activity.BasicFragmentActivity;
import com.meltador.app.view.fragment.RechargeRecordFrag;

public class RechargeRecordAct extends BasicFragmentActivity<RechargeRecordFrag> {
}
