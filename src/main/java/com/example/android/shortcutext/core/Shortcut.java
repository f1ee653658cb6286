/*
 * Pins launcher shortcuts and relays the launcher's later confirmation to listeners.
 * requestPinShortcut attaches a broadcast PendingIntent that carries the shortcut's id and label.
 * The receiver that init registers turns that broadcast into onAsyncCreate calls on each
 * registered Callback, so init has to run first. The ShortcutAction learns the immediate outcome
 * synchronously.
 */
package com.example.android.shortcutext.core;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Pins launcher shortcuts and tells the registered callbacks once the launcher has created one.
 */
public final class Shortcut {

    /**
     * Both the outgoing broadcast and the receiver's filter use this action, so the two sides stay
     * matched.
     */
    private static final String ACTION_CREATED = "com.example.android.shortcutext.SHORTCUT_CREATED";

    public static final Shortcut singleInstance = new Shortcut();

    /**
     * Copy-on-write, so callbacks may be added or removed while onReceive iterates over a
     * snapshot.
     */
    private final List<Callback> callbacks = new CopyOnWriteArrayList<>();

    private Shortcut() {
    }

    public static Shortcut getSingleInstance() {
        return singleInstance;
    }

    /**
     * Listens for the launcher's confirmation of pin requests; call once from the Application.
     */
    public void init(Context context) {
        // Each init call registers another receiver, so calling it twice delivers every
        // confirmation twice.
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                for (Callback callback : callbacks) {
                    callback.onAsyncCreate(intent.getStringExtra("id"), intent.getStringExtra("label"));
                }
            }
        };
        IntentFilter filter = new IntentFilter(ACTION_CREATED);
        // From API 33 the receiver is not exported; the PendingIntent broadcast still arrives
        // because it is sent as this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    public void addShortcutCallback(Callback callback) {
        callbacks.add(callback);
    }

    public void removeShortcutCallback(Callback callback) {
        callbacks.remove(callback);
    }

    /**
     * The two flags are part of the callers' signature; no caller sets them, and they are unused.
     * When the launcher cannot take the request, action.showPermissionDialog is called.
     */
    public void requestPinShortcut(Context context, ShortcutInfoCompat shortcutInfo, boolean updateIfExist,
                                   boolean autoCreate, ShortcutAction action) {
        String id = shortcutInfo.getId();
        Intent created = new Intent(ACTION_CREATED).setPackage(context.getPackageName())
                .putExtra("id", id).putExtra("label", String.valueOf(shortcutInfo.getShortLabel()));
        // The request code id.hashCode() gives each id its own PendingIntent, and
        // FLAG_UPDATE_CURRENT refreshes it. Ids with equal hashes, such as "Aa" and "BB" (both
        // 2112), share one PendingIntent, so both confirmations then carry the later id and label.
        PendingIntent sender = PendingIntent.getBroadcast(context, id.hashCode(), created,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // GRANTED here only means the launcher supports pin requests; it is not a runtime
        // permission result.
        int check = ShortcutManagerCompat.isRequestPinShortcutSupported(context)
                ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        // requestPinShortcut runs only when pinning is supported; true means the request was
        // handed over, not that the user accepted it.
        boolean requested = check == PackageManager.PERMISSION_GRANTED
                && ShortcutManagerCompat.requestPinShortcut(context, shortcutInfo, sender.getIntentSender());
        ShortcutExecutor executor = new ShortcutExecutor();
        action.onCreateAction(requested, check, executor);
        if (!requested) {
            action.showPermissionDialog(context, check, executor);
        }
    }

    public interface Callback {
        void onAsyncCreate(String id, String label);
    }
}
