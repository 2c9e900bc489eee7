/*
 * Drives the account screen under Robolectric: it picks a date through the calendar button's
 * dialog and checks the header text, then checks that the withdraw row and the detail row each
 * start their own screen.
 */
package com.meltador.app.store.activity;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import com.meltador.app.AppTest;
import com.meltador.app.R;
import com.meltador.app.mine.activity.WithdrawActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;


import static org.junit.Assert.assertEquals;

public class MyAccountActivityTest extends AppTest {

    @Test
    public void datePickerSetsTheDateAndTheHeaderOpensWithdrawAndDetails() {
        MyAccountActivity act = start(MyAccountActivity.class);
        frame();

        click(act.findViewById(R.id.calendar_btn));
        // The picker is the latest dialog shown. updateDate takes zero-based months, so month
        // index 2 shows as 03 in the expected header text.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2026, 2, 5);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("2026-03-05", ((TextView) act.findViewById(R.id.date_txt)).getText().toString());

        click(act.findViewById(R.id.withdraw));
        assertEquals(WithdrawActivity.class.getName(), nextStarted(act).getComponent().getClassName());
        click(act.findViewById(R.id.account_detail_view));
        assertEquals(MyAccountDetailActivity.class.getName(), nextStarted(act).getComponent().getClassName());
    }
}
