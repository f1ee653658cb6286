/*
 * Implements SettingRequest by passing its Context to a new SettingPermission and starting that on
 * each start call.
 */
package com.example.android.shortcutext.setting;

import android.content.Context;

public class AllRequest implements SettingRequest {

    private final Context mContext;

    public AllRequest(Context context) {
        mContext = context;
    }

    @Override
    public void start() {
        new SettingPermission(mContext).start();
    }
}
