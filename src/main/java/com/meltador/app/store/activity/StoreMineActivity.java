package com.meltador.app.store.activity;

import com.meltador.app.store.fragment.StoreMineFragment;
import com.meltador.app.view.activity.BasicFragmentActivity;

/**
 * 我的店铺, opened from the mine tab: hosts StoreMineFragment, the store keeper's page.
 */
public class StoreMineActivity extends BasicFragmentActivity<StoreMineFragment> {
}
