/*
 * Forwards log calls from one shared instance to the Printer last given to setLogger; while none
 * is set, output is dropped.
 */
package com.example.android.shortcutext.utils;

/**
 * Lightweight logging utility
 */
public final class AppLogger implements Printer {
    /**
     * Holder's static initializer runs on first use, so the single instance is created lazily.
     */
    public static AppLogger get() {
        return AppLogger.Holder.INSTANCE;
    }

    private Printer mPrinter;

    private AppLogger() {
    }

    @Override
    public void log(String tag,String message) {
        // Copying the field to a local means the null check and the call see the same printer.
        Printer printer = this.mPrinter;
        if (printer != null) {
            printer.log(tag,message);
        }
    }

    @Override
    public void log(String tag,String message, Exception exception) {
        Printer printer = this.mPrinter;
        if (printer != null) {
            printer.log(tag,message, exception);
        }
    }

    /**
     * Sets the printer that receives the log output.
     */
    public void setLogger(Printer printer) {
        this.mPrinter = printer;
    }

    public static final class Holder {

        private static final AppLogger INSTANCE;

        private Holder() {
        }

        static {
            INSTANCE = new AppLogger();
        }
    }
}
