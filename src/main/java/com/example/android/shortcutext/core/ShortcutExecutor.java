package com.example.android.shortcutext.core;

/**
 * Handed to a ShortcutAction with each pin request; the app needs no members of it.
 */
public final class ShortcutExecutor {
}
