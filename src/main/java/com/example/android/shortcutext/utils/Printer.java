package com.example.android.shortcutext.utils;

/*
Kotlin/Java printer function.
 */
public interface Printer {

    /**
     * Two-argument form, for messages that carry no exception.
     */
    void log(String tag,String message);

    /**
     * This is a general log output method.
     */
    void log(String tag,String message, Exception exception);

}
