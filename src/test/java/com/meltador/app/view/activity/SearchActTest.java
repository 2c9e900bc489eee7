/*
 * Tests for the search screen. The first test checks the hot words, searches one of them, types
 * and submits a word, and checks the search history. It then confirms that the history survives a
 * new screen and that clearing it lasts. The second test checks that an empty word starts nothing
 * and that the right-hand button then cancels and closes the screen.
 */
package com.meltador.app.view.activity;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.meltador.app.AppTest;
import com.meltador.app.R;
import com.meltador.app.shoppingmall.activity.SearchResultListActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import static com.meltador.app.shoppingmall.ShopFragTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class SearchActTest extends AppTest {

    @Test
    public void hotWordsTypedSearchHistoryAndClear() {
        SearchAct act = start(SearchAct.class);
        // Hot words are compared as an ordered list, so the server's order must be kept.
        assertEquals(Arrays.asList("车厘子", "榴莲", "苹果", "核桃"), texts(act.findViewById(R.id.search_hot_flow)));
        // The history starts empty, so the later checks see only what this test adds.
        assertEquals(Collections.emptyList(), texts(act.findViewById(R.id.search_flow)));
        // A hot word opens its results without entering the history.
        click(withText(act.findViewById(R.id.search_hot_flow), "榴莲"));
        Intent hot = nextStarted(act);
        assertEquals(SearchResultListActivity.class.getName(), hot.getComponent().getClassName());
        assertEquals("榴莲", hot.getStringExtra("content"));

        EditText box = act.findViewById(R.id.search_edit);
        TextView right = act.findViewById(R.id.cancel_btn);
        box.setText("橙");
        // Once the box holds text, the right-hand button reads 搜索; when empty it reads 取消, as
        // checked in the second test.
        assertEquals("搜索", right.getText().toString());
        // onEditorAction with IME_ACTION_SEARCH stands in for pressing the keyboard's search key.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // settle runs pending work so the started intent and the updated history are in place
        // before they are read.
        settle();
        Intent next = nextStarted(act);
        assertEquals(SearchResultListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("橙", next.getStringExtra("content"));
        // A typed search is added to the history, unlike the hot word above.
        assertEquals(Collections.singletonList("橙"), texts(act.findViewById(R.id.search_flow)));

        // Next time the word is still there; clear empties the history.
        SearchAct again = start(SearchAct.class);
        assertEquals(Collections.singletonList("橙"), texts(again.findViewById(R.id.search_flow)));
        // The clear button must empty the history shown on this screen.
        click(again.findViewById(R.id.btn_clear));
        assertEquals(Collections.emptyList(), texts(again.findViewById(R.id.search_flow)));
        // A fresh screen after clearing shows an empty history, so the clear lasts beyond this
        // instance.
        assertEquals(Collections.emptyList(), texts(start(SearchAct.class).findViewById(R.id.search_flow)));
    }

    @Test
    public void anEmptyWordSearchesNothingAndCancelCloses() {
        SearchAct act = start(SearchAct.class);
        EditText box = act.findViewById(R.id.search_edit);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        // With an empty box the search key starts nothing and adds nothing to the history.
        assertNull(nextStarted(act));
        assertEquals(Collections.emptyList(), texts(act.findViewById(R.id.search_flow)));
        TextView right = act.findViewById(R.id.cancel_btn);
        assertEquals("取消", right.getText().toString());
        // With no text, the right-hand button closes the screen.
        click(right);
        assertEquals(true, act.isFinishing());
    }
}
