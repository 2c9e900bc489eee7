/*
 * Shares goods 4 from TeMaiActivity to a friend and follows the card into the friend picker. The
 * share button loads the friend list and shows a sheet, and the sheet's button starts
 * ActivityGuoXiaoMyFriends1 with a CustomMsgBean card. Starting the picker with that intent must
 * show its send button.
 */
package com.meltador.app.shoppingmall.activity;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.meltador.app.AppTest;
import com.meltador.app.R;
import com.meltador.app.shopcart.kefu.CustomMsgBean;
import com.meltador.app.view.activity.guoxiaoquan.ActivityGuoXiaoMyFriends1;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TeMaiActivityShareToFriendTest extends AppTest {

    @Test
    public void aProductSharedToAFriendOpensThePickerWithItsCard() {
        signIn("13800000001");
        TeMaiActivity product = start(TeMaiActivity.class, new Intent().putExtra("id", "4"));
        click(product.findViewById(R.id.iv1));
        // lastCall is asked with a capitalised segment while the recorded path is lower case, so
        // the lookup is expected to ignore case.
        assertEquals("api/fruitcircle/friend_list", server.lastCall("api/Fruitcircle/friend_list").path);
        // The sheet is the latest PopupWindow tracked by Robolectric's application shadow.
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(sheet.isShowing());
        click(sheet.getContentView().findViewById(R.id.tv5));
        Intent pick = nextStarted(product);
        assertEquals(ActivityGuoXiaoMyFriends1.class.getName(), pick.getComponent().getClassName());
        // The card travels as the Serializable extra "data" and carries the goods id and title.
        CustomMsgBean card = (CustomMsgBean) pick.getSerializableExtra("data");
        assertEquals("4", card.getGoodId());
        assertEquals("赣南脐橙 5斤装", card.getTitle());

        ActivityGuoXiaoMyFriends1 picker = start(ActivityGuoXiaoMyFriends1.class, pick);
        // The picker reads the sheet's extras as a shared card: its send button shows.
        assertEquals(View.VISIBLE, picker.findViewById(R.id.buttom1).getVisibility());
    }
}
