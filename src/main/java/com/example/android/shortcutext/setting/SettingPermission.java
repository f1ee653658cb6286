package com.example.android.shortcutext.setting;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the app's details screen in the system settings, where its permissions are granted.
 */
public class SettingPermission implements SettingRequest {

    private final Context mContext;

    public SettingPermission(Context context) {
        mContext = context;
    }

    @Override
    public void start() {
        mContext.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", mContext.getPackageName(), null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
