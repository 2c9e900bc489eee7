/*
 * Navigation helpers shared across the app's activities. Activities register themselves in a
 * static stack of weak references, which finishAll and popUntil walk from the top down to finish
 * screens. The push and replace families start activities, using startActivityForResult when the
 * request code is 0 or more. Their CheckNet and CheckNoPage variants first ask AppTools.isConnect
 * and return false, starting nothing, when it reports no connection. onExit applies a two-press
 * rule within 3000 ms before it finishes everything and exits the process.
 */
package com.meltador.app.framework.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.meltador.app.R;
import com.meltador.app.service.MyApplication;
import com.meltador.app.utils.AppTools;

import java.lang.ref.WeakReference;
import java.util.Stack;

@SuppressWarnings("unchecked")
public final class ActivityUtils {

    public static class ActivityStack {
        /**
         * Weak references keep the stack from holding activities alive. Entries whose activity has
         * been collected are thrown away whenever they are met.
         */
        private final Stack<WeakReference<Activity>> activityStack = new Stack<WeakReference<Activity>>();

        public boolean isEmpty() {
            return activityStack.isEmpty();
        }

        public void pushToStack(Activity activity) {
            activityStack.push(new WeakReference<Activity>(activity));
        }

        /**
         * Pops entries until one still refers to a live activity. It returns null only after the
         * stack has been emptied.
         */
        public Activity popFromStack() {
            WeakReference<Activity> weak;
            Activity activity;
            while (!activityStack.isEmpty()) {
                weak = activityStack.pop();
                activity = weak.get();
                if (activity != null) {
                    return activity;
                }
            }
            return null;
        }

        /**
         * Unlike popFromStack, the live top entry stays on the stack, and only dead entries above
         * it are removed.
         */
        public Activity topFromStack() {
            WeakReference<Activity> weak;
            Activity activity;
            while (!activityStack.isEmpty()) {
                weak = activityStack.peek();
                activity = weak.get();
                if (activity != null) {
                    return activity;
                }
                activityStack.pop();
            }
            return null;
        }
    }

    private static Activity sBaseActivity = null;
    /**
     * This static field has the same name as the nested class, and in Java a variable name hides a
     * type name. So calls such as ActivityStack.isEmpty() go to this one shared instance.
     */
    private static ActivityStack ActivityStack = new ActivityStack();

    public static Activity getBaseActivity() {
        return sBaseActivity;
    }

    public static void setBaseActivity(Activity activity) {
        sBaseActivity = activity;
    }

    public static void registerActivityOnCreate(Activity activity) {
        ActivityStack.pushToStack(activity);
    }

    public static void finishAll() {
        Activity activity;
        // popFromStack returns null only when it has emptied the stack, so this loop always ends.
        while (!ActivityStack.isEmpty()) {
            activity = ActivityStack.popFromStack();
            if (null != activity) {
                activity.finish();
            }
        }

    }

    /**
     * 关闭直到某个activity，并以该activity为栈顶
     */
    public static <T extends Activity> T popUntil(Class<T> clazz) {
        // Example: with stack A, B, C (C on top) and clazz set to A's class, C and then B are
        // popped and finished, and A is returned while staying on the stack. If no match is found,
        // every registered activity is finished and null is returned.
        if (clazz == null) {
            return null;
        }
        Activity activity;
        while (!ActivityStack.isEmpty()) {
            activity = ActivityStack.topFromStack();
            // topFromStack gives null only when the stack is empty, which also ends the loop.
            if (null != activity) {
                if (clazz.isAssignableFrom(activity.getClass())) {
                    return (T) activity;
                } else {
                    ActivityStack.popFromStack();
                    activity.finish();
                }
            }
        }
        // 该activity不存在
        return null;
    }

    private static long lastExitPressedMills = 0;
    private static final long MAX_DOUBLE_EXIT_MILLS = 3000;

    public static void onExit() {
        long now = System.currentTimeMillis();
        // Example: a first press at now = 10000 fails 10000 <= 0 + 3000, so it shows the toast and
        // stores 10000. A second press at 12000 passes 12000 <= 13000, so every activity is
        // finished and the process exits.
        if (now <= lastExitPressedMills + MAX_DOUBLE_EXIT_MILLS) {
            finishAll();
            System.exit(0);
        } else {
            Toast.makeText(ActivityUtils.getBaseActivity(),
                    MyApplication.getInstance().getString(R.string.app_exit), Toast.LENGTH_SHORT)
                    .show();
            lastExitPressedMills = now;
        }
    }

    /**
     * When an intent is passed in, it is reused and only its target class is overwritten, so its
     * extras go along with it.
     */
    private static Intent getIntent(Activity a, Class<? extends Activity> clazz, Intent intent) {
        if (intent == null) {
            intent = new Intent();
        }
        intent.setClass(a, clazz);
        return intent;
    }

    public static void push(Activity a, Class<? extends Activity> clazz, Intent intent, int requestCode) {

        System.err.println(String.format("ActivityUtils %s -> %s", a.getClass().getSimpleName(), clazz.getSimpleName()));
        Intent _intent = getIntent(a, clazz, intent);
        // A negative code, like the -1 the shorter overloads pass, starts the activity without
        // asking for a result.
        if (requestCode >= 0) {
            a.startActivityForResult(_intent, requestCode);
        } else {
            a.startActivity(_intent);
        }
    }

    public static void push(Activity a, Class<? extends Activity> clazz, Intent intent) {
        push(a, clazz, intent, -1);
    }

    public static void push(Activity a, Class<? extends Activity> clazz) {
        push(a, clazz, null, -1);
    }

    public static boolean pushCheckNet(Activity a, Class<? extends Activity> clazz, Intent intent, int requestCode) {
        boolean isConnect = AppTools.isConnect(a);
        if (!isConnect) {
            return false;
        }

        push(a, clazz, intent, requestCode);
        return true;
    }

    public static boolean pushCheckNet(Activity a, Class<? extends Activity> clazz, Intent intent) {
        return pushCheckNet(a, clazz, intent, -1);
    }

    public static boolean pushCheckNet(Activity a, Class<? extends Activity> clazz) {
        return pushCheckNet(a, clazz, null, -1);
    }

    public static boolean pushCheckNet(Activity a, Class<? extends Activity> clazz, int code) {
        return pushCheckNet(a, clazz, null, code);
    }

    public static boolean pushCheckNoPage(Activity a, Class<? extends Activity> clazz, Intent intent, int requestCode) {
        // When offline, this returns false and starts nothing, although a non-null intent still
        // gets its target class set.
        if (!AppTools.isConnect(a)) {
            getIntent(a, clazz, intent);
            return false;
        }

        push(a, clazz, intent, requestCode);
        return true;
    }

    public static boolean pushCheckNoPage(Activity a, Class<? extends Activity> clazz, Intent intent) {
        return pushCheckNoPage(a, clazz, intent, -1);
    }

    public static boolean pushCheckNoPage(Activity a, Class<? extends Activity> clazz) {
        return pushCheckNoPage(a, clazz, null, -1);
    }

    public static boolean pushCheckNoPage(Activity a, Class<? extends Activity> clazz, int code) {
        return pushCheckNoPage(a, clazz, null, code);
    }

    public static void pop(Activity a) {
        pop(a, null);
    }

    public static void pop(Activity a, Intent intent) {
        if (intent != null) {
            // RESULT_OK is set only when an intent is passed in. Otherwise the activity finishes
            // without setting a result.
            a.setResult(Activity.RESULT_OK, intent);
        }
        a.finish();
    }

    public static void replace(Activity a, Class<? extends Activity> clazz, Intent intent, int code) {
        // The new activity is started before the current one finishes, so the current activity is
        // still running when it launches the next.
        push(a, clazz, intent, code);
        pop(a);
    }

    public static void replace(Activity a, Class<? extends Activity> clazz, Intent intent) {
        replace(a, clazz, intent, -1);
    }

    public static void replace(Activity a, Class<? extends Activity> clazz, int code) {
        replace(a, clazz, null, code);
    }

    public static void replace(Activity a, Class<? extends Activity> clazz) {
        replace(a, clazz, null);
    }

    public static boolean replaceCheckNet(Activity a, Class<? extends Activity> clazz, Intent intent, int code) {
        boolean isConnect = AppTools.isConnect(a);
        if (!isConnect) {
            return false;
        }
        replace(a, clazz, intent, code);
        return true;
    }

    public static boolean replaceCheckNet(Activity a, Class<? extends Activity> clazz, Intent intent) {
        return replaceCheckNet(a, clazz, intent, -1);
    }

    public static boolean replaceCheckNet(Activity a, Class<? extends Activity> clazz, int code) {
        return replaceCheckNet(a, clazz, null, code);
    }

    public static boolean replaceCheckNet(Activity a, Class<? extends Activity> clazz) {
        return replaceCheckNet(a, clazz, null);
    }
}
