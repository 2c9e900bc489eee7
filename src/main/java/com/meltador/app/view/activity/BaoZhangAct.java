package com.meltador.app.view.activity;

import com.meltador.app.view.fragment.BaoZhangFrag;

/**
 * @功能描述 保障
 */

public class BaoZhangAct extends BasicFragmentActivity<BaoZhangFrag> {
}
