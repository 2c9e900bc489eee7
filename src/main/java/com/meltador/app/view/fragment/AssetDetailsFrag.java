package com.meltador.app.view.fragment;

/**
 * 资产明细: the member's asset details (AssetDetailsAct). Nothing in the app tells its content: a title page.
 */
public class AssetDetailsFrag extends TitlePageFrag {

    public AssetDetailsFrag() {
        super("资产明细");
    }
}
