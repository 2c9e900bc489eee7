package com.meltador.app.mine.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.meltador.app.AppTest;
import com.meltador.app.R;

import org.robolectric.shadows.ShadowDialog;

/** Steps the wallet tests share: pull a list down, tap a card, answer the app's dialog. */
public abstract class WalletSteps extends AppTest {

    /** Drags the list down from its top and lets go, then waits for the reply. */
    static void pullToRefresh(RecyclerView list) {
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 60; y <= 410; y += 50) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 410, 0));
        settle();
        frame();
    }

    /** Taps the card row whose name is shown. */
    static View cardRow(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView bankName = list.getChildAt(i).findViewById(R.id.bank_name);
            if (bankName != null && name.contentEquals(bankName.getText())) {
                return list.getChildAt(i).findViewById(R.id.item_view);
            }
        }
        throw new AssertionError("no card " + name + " in " + texts(list));
    }

    /** The hint of the dialog now showing; then taps its confirm button. */
    static String confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        String hint = ((TextView) dialog.findViewById(R.id.app_dialog_hint)).getText().toString();
        click(dialog.findViewById(R.id.app_dialog_ensure));
        frame();
        return hint;
    }

    static RecyclerView cardList(Activity act) {
        return act.findViewById(R.id.recycler_view);
    }
}
