package com.meltador.app.webbean;

/**
 * The app version the page may ask about (the web shell keeps a field of it and reads nothing).
 */
public class Version {
}
