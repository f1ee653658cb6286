package com.example.android.shortcutext.core;

import android.content.Context;

/**
 * Told the outcome of a pin request.
 */
public interface ShortcutAction {

    void onCreateAction(boolean requestPinShortcut, int check, ShortcutExecutor shortcutExecutor);

    /**
     * The launcher refused the request: the user has to allow shortcuts in the app's settings.
     */
    void showPermissionDialog(Context context, int check, ShortcutExecutor shortcutExecutor);

    void onUpdateAction(boolean updatePinShortcut);
}
