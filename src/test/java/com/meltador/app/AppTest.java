package com.meltador.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.meltador.app.bean.RUserInfoBean;
import com.meltador.app.service.SharedInfo;
import com.yolanda.nohttp.rest.RequestQueue;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import shopserver.CoreApi;
import shopserver.ShopServer;

/**
 * The base of the app's tests: a shop server stand-in seeded anew for each test, and the steps a
 * user takes (start a screen, wait for the replies, read what it shows).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = ShopServer.shared();
    }

    /** Signs the member with this mobile in, as a login reply would. */
    protected RUserInfoBean signIn(String mobile) {
        Map<String, Object> reply = CoreApi.loginReply(server.store, server.store.memberByMobile(mobile));
        Gson gson = new Gson();
        RUserInfoBean bean = gson.fromJson(gson.toJson(reply), RUserInfoBean.class);
        SharedInfo.getInstance().setUserInfoBean(bean);
        return bean;
    }

    protected <T extends Activity> T start(Class<T> clazz) {
        return start(clazz, new Intent());
    }

    protected <T extends Activity> T start(Class<T> clazz, Intent intent) {
        intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), clazz);
        T activity = Robolectric.buildActivity(clazz, intent).setup().get();
        settle();
        return activity;
    }

    /** Runs the main looper until every request sent has been answered and handled. */
    protected static void settle() {
        long end = System.currentTimeMillis() + 15000;
        do {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (RequestQueue.inFlight() == 0) {
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                if (RequestQueue.inFlight() == 0) {
                    return;
                }
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                return;
            }
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("requests still unanswered after 15 s");
    }

    /** Lets the next frame lay the screen out (50 ms of main-looper time), then settles. */
    protected static void frame() {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        settle();
    }

    protected static void click(View view) {
        view.performClick();
        settle();
    }

    /** The next activity the given one started, or null. */
    protected static Intent nextStarted(Activity activity) {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    /** Every text that a view tree shows. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
