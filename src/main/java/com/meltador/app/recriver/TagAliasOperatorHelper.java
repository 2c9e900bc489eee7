package com.meltador.app.recriver;

import android.content.Context;

import java.util.Set;

import cn.jpush.android.api.JPushInterface;

/**
 * Hands the app's alias and tag requests to the push service, each under its sequence number.
 */
public class TagAliasOperatorHelper {
    /** Replaces the member's alias or tags (the only action the app asks for). */
    public static final int ACTION_SET = 2;
    private static final TagAliasOperatorHelper INSTANCE = new TagAliasOperatorHelper();

    public static TagAliasOperatorHelper getInstance() {
        return INSTANCE;
    }

    public void handleAction(Context context, int sequence, TagAliasBean tagAliasBean) {
        if (context == null || tagAliasBean == null || tagAliasBean.action != ACTION_SET) {
            return;
        }
        if (tagAliasBean.isAliasAction) {
            if (tagAliasBean.alias != null) {
                JPushInterface.setAlias(context, sequence, tagAliasBean.alias);
            }
        } else if (tagAliasBean.tags != null) {
            JPushInterface.setTags(context, sequence, tagAliasBean.tags);
        }
    }

    public static class TagAliasBean {
        public int action;
        public Set<String> tags;
        public String alias;
        public boolean isAliasAction;
    }
}
