package com.meltador.app.view.activity;

/**
 * The record list (RechargeRecordFrag) as the wallet hub opens it; the same screen as
 * mine.activity.RechargeRecordAct, which the withdrawal screens open.
 */
public class RechargeRecordAct extends com.meltador.app.mine.activity.RechargeRecordAct {
}
