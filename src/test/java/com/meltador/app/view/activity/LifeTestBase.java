package com.meltador.app.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meltador.app.AppTest;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Steps the life-service tests share: rows of a list, the open dialog's buttons, the last toast. */
public abstract class LifeTestBase extends AppTest {

    /** Lays the list out as a screen would and returns the texts its rows show. */
    protected static List<String> rowTexts(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return texts(list);
    }

    /** Taps the view showing this text inside root (the list laid out first, if it is one). */
    protected static void tap(View root, String text) {
        if (root instanceof RecyclerView) {
            rowTexts((RecyclerView) root);
        }
        View view = find(root, text);
        assertNotNull("no view shows " + text, view);
        click(view);
    }

    /** Taps a button of the dialog shown last. */
    protected static void tapInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        tap(dialog.getWindow().getDecorView(), text);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static String started(Intent intent) {
        return intent == null ? null : intent.getComponent().getClassName();
    }

    protected Map<String, Object> row(String table, Object id) {
        return server.store.find(table, "id", id);
    }

    /** Asserts that the last request to this path sent the signed-in member's id as "uid". */
    protected void sentMembersUid(String path) {
        Object id = server.store.memberByMobile("13800000001").get("member_id");
        assertEquals(String.valueOf(id), server.lastCall(path).param("uid"));
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return clickable(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view itself, or its nearest parent that takes taps (a row around its label). */
    private static View clickable(View view) {
        View v = view;
        while (v != null && !v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        return v != null && v.hasOnClickListeners() ? v : view;
    }
}
