package com.meltador.app.shoppingmall.activity;

import com.meltador.app.view.activity.MyMsgeAct;

/**
 * 消息中心, opened by the home tab's and the mine tab's message buttons: the message centre
 * MyMsgeAct (系统公告, 订单跟踪, 资讯) under the name its callers use.
 */
public class MsgActivity extends MyMsgeAct {
}
