package com.meltador.app.shoppingmall.activity;

/**
 * A variant of the product detail bound by TeMaiActivity3_ViewBinding, which binds a subset of
 * TeMaiActivity's views.
 */
public class TeMaiActivity3 extends TeMaiActivity {
}
