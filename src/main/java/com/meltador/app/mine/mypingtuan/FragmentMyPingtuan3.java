package com.meltador.app.mine.mypingtuan;

/**
 * The member's group-buy orders whose group has formed ("拼团成功").
 */
public class FragmentMyPingtuan3 extends FragmentMyPingtuan1 {

    @Override
    protected int pintuanState() {
        return 1;
    }
}
