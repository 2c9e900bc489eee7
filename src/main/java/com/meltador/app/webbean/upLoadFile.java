package com.meltador.app.webbean;

/**
 * An uploaded file (the web shell keeps a field of it and reads nothing).
 */
public class upLoadFile {
}
