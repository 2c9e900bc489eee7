package com.meltador.app.store.activity;

import com.meltador.app.TitlePageActivity;

/**
 * 选择商品: picks the product for the add-product forms. Nothing in the app tells its content: a title page.
 */
public class SelectProductActivity extends TitlePageActivity {

    public SelectProductActivity() {
        super("选择商品");
    }
}
