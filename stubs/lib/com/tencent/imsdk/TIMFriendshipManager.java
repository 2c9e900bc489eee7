/*
 * Stand-in for the Tencent IM SDK's profile manager (see TIMManager.java). modifySelfProfile keeps
 * the given profile fields (later values replace earlier ones under the same key) and succeeds.
 */
package com.tencent.imsdk;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class TIMFriendshipManager {
    private static final TIMFriendshipManager INSTANCE = new TIMFriendshipManager();
    private final Map<String, Object> selfProfile = new HashMap<>();

    public static TIMFriendshipManager getInstance() {
        return INSTANCE;
    }

    public void modifySelfProfile(HashMap<String, Object> profileMap, TIMCallBack callBack) {
        selfProfile.putAll(profileMap);
        callBack.onSuccess();
    }

    /** Tests only: the profile fields kept so far. */
    public Map<String, Object> getSelfProfileForTests() {
        return Collections.unmodifiableMap(new HashMap<>(selfProfile));
    }
}
