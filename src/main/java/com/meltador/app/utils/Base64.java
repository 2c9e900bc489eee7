package com.meltador.app.utils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Base64 text of files, for uploads that send a picture inside a form field.
 */
public class Base64 {

    /** The Base64 encoding of the file's bytes, or "" when the file can't be read. */
    public static String encodeBase64File(File file) {
        try {
            return java.util.Base64.getEncoder().encodeToString(Files.readAllBytes(file.toPath()));
        } catch (IOException e) {
            return "";
        }
    }
}
