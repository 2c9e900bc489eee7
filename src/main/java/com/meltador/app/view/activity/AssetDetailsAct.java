package com.meltador.app.view.activity;

import com.meltador.app.view.fragment.AssetDetailsFrag;

/**
 * @功能:资产明细
 */
public class AssetDetailsAct extends BasicFragmentActivity<AssetDetailsFrag> {
}
