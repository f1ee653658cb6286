/*
 * Holds a fixed list of four package-name strings, built once in the static initializer and read
 * through the shared INSTANCE.
 */
package com.example.android.shortcutext.utils;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * This is shortcut packageManager list.
 *
 */
public final class ShortcutPackages {

    public static final ShortcutPackages INSTANCE;

    /**
     * This is the list.
     */
    private static final List<String> listPkg;

    private ShortcutPackages() {
    }

    public final List<String> getListPkg() {
        return listPkg;
    }

    static {
        INSTANCE = new ShortcutPackages();
        String[] array = new String[] { "widget.iconchanger.themer.shortcut", "com.aesthetic.iconpack.iconchanger", "com.iconchanger.customizeapp.shortcut", "com.widgetios14.colorwidgets.photo" };
        // getListPkg returns this same list object on every call, so all callers share one list.
        listPkg = CollectionsKt.listOf(array);
    }
}
