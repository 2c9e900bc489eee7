/*
 * Stand-in for JPush (cn.jpush.android.api), a push service that is not rebuilt here. It accepts
 * its calls and sends nothing. It keeps in memory, readable by tests: this device's registration id
 * (made once per run), the alias and the tags set through it. No notification arrives and no
 * answer to an alias or tag operation is sent; a notification style is accepted and not kept.
 */
package cn.jpush.android.api;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public class JPushInterface {
    private static final String REGISTRATION_ID =
            UUID.randomUUID().toString().replace("-", "").substring(0, 19);
    private static final Set<String> TAGS = new LinkedHashSet<>();
    private static String alias;

    public static String getRegistrationID(Context context) {
        return REGISTRATION_ID;
    }

    public static void setPushNotificationBuilder(Integer id, BasicPushNotificationBuilder builder) {
    }

    public static synchronized void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
    }

    public static synchronized void setTags(Context context, int sequence, Set<String> tags) {
        TAGS.clear();
        if (tags != null) {
            TAGS.addAll(tags);
        }
    }

    /** Tests only: the alias set last (null when none). */
    public static synchronized String getAliasForTests() {
        return alias;
    }

    /** Tests only: the tags now set, in the order they were added. */
    public static synchronized Set<String> getTagsForTests() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(TAGS));
    }
}
