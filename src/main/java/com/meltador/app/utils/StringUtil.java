package com.meltador.app.utils;

/**
 * Text checks.
 */
public class StringUtil {

    /** True for null, "" and the text "null". */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0 || "null".equals(s);
    }
}
