package com.meltador.app.recriver;

import java.util.regex.Pattern;

/**
 * Checks for the push service's aliases and tags.
 */
public class ExampleUtil {
    /** Letters, digits, Chinese characters and _!@#$&*+=.| only. */
    private static final Pattern TAG_ALIAS = Pattern.compile("^[\u4E00-\u9FA50-9a-zA-Z_!@#$&*+=.|]+$");

    public static boolean isValidTagAndAlias(String s) {
        return s != null && TAG_ALIAS.matcher(s).matches();
    }
}
