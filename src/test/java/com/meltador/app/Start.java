/*
 * Walks the app from the login screen, screen by screen, as a device would. For each screen it
 * prints the class and shown texts and draws a PNG into target/screens; native graphics mode makes
 * those pictures hold real pixels. A first-start agreement dialog is confirmed; otherwise time
 * passes so delayed steps run.
 */
package com.meltador.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a device would: the shop server stand-in, then the launcher screen. For each
 * screen that opens it prints the class and the texts shown and writes a picture to
 * target/screens/. A first start's agreement dialog is confirmed, as a user would.
 * Run: mvn -q test -Dtest=Start
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends AppTest {
    /**
     * Numbers the pictures, giving each file its two-digit prefix.
     */
    private int shots;

    @Test
    public void start() throws Exception {
        System.out.println("shop server stand-in at " + server.address());
        Activity screen = Robolectric.buildActivity(com.meltador.app.view.activity.LoginingAct.class).setup().get();
        // At most ten screens are followed, so a chain that keeps starting screens still ends.
        for (int step = 0; step < 10 && screen != null; step++) {
            settle();
            show(screen);
            if (!tapAgreement(screen)) {
                // With no dialog tapped, runs 2 s of main-looper time so delayed posts on the
                // screen can fire.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            }
            settle();
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next == null) {
                break;
            }
            // Builds the next screen from the class the intent names, passing the intent for its
            // extras; asSubclass fails if that class is not an Activity.
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
        }
    }

    /** Confirms the first start's agreement dialog, if it shows. */
    private boolean tapAgreement(Activity screen) throws Exception {
        if (!(screen instanceof FragmentActivity)) {
            return false;
        }
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            // Only the first dialog fragment holding a tv_confirm view is tapped.
            if (f instanceof DialogFragment && f.getView() != null && f.getView().findViewById(R.id.tv_confirm) != null) {
                System.out.println("  (dialog) " + texts(f.getView()));
                picture(f.getView(), screen.getClass().getSimpleName() + "-dialog");
                System.out.println("  tap: 同意");
                f.getView().findViewById(R.id.tv_confirm).performClick();
                // Returning true tells the caller these 2 s of looper time already ran.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
                return true;
            }
        }
        return false;
    }

    private void show(Activity screen) throws Exception {
        View root = screen.getWindow().getDecorView();
        System.out.println("screen: " + screen.getClass().getName());
        System.out.println("  texts: " + texts(root));
        picture(root, screen.getClass().getSimpleName());
    }

    private void picture(View root, String name) throws Exception {
        // An unlaid-out root has width 0, so it is laid out at 1080x1920 before drawing.
        int w = root.getWidth() > 0 ? root.getWidth() : 1080;
        int h = root.getHeight() > 0 ? root.getHeight() : 1920;
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, w, h);
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // Pre-increment numbers files from 01, e.g. the third picture is 03-LoginingAct.png if
        // that screen is drawn third.
        File file = new File(dir, String.format("%02d-%s.png", ++shots, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  picture: " + file.getPath());
    }
}
