package com.meltador.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Steps the mine tab's tests share: lay a screen out so its lists show their rows, find and tap
 * a shown text, read the last toast, and pick a photo through the picker stand-in.
 */
public abstract class MineSteps extends AppTest {

    /** Measures and lays the screen out as a 1080x1920 display would, and returns its root. */
    protected static View lay(Activity activity) {
        View root = activity.getWindow().getDecorView();
        lay(root);
        return root;
    }

    protected static void lay(View root) {
        for (int i = 0; i < 2; i++) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
        }
    }

    /** The shown view whose text is exactly this, or null. */
    protected static TextView shown(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = shown(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the row that shows this text (the text or the nearest clickable parent). */
    protected static void tapText(View root, String text) {
        View view = shown(root, text);
        assertNotNull("not shown: " + text, view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        click(view);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Taps the photo slot, chooses "拍照" in the sheet, takes the picture in the picker stand-in
     * and hands its result back to the screen, as the system would.
     */
    protected static void pickPhoto(Activity activity, View slot) {
        click(slot);
        Dialog sheet = ShadowDialog.getLatestDialog();
        click(sheet.findViewById(R.id.take_photo));
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        Activity picker = Robolectric.buildActivity(
                com.luck.picture.lib.PicturePickActivity.class, request).setup().get();
        View root = picker.getWindow().getDecorView();
        View shoot = null;
        for (View v : root.getTouchables()) {
            if (v instanceof TextView && "拍照".contentEquals(((TextView) v).getText())) {
                shoot = v;
            }
        }
        assertNotNull(shoot);
        shoot.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        settle();
    }
}
