package com.meltador.app;

/**
 * The second base of the app's screens; it behaves as BaseActivity.
 */
public class BaseActivity1 extends BaseActivity {
}
