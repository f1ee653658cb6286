package com.example.android.shortcutext.setting;

/**
 * The request setting.
 */
public interface SettingRequest {

    /**
     * request start.
     */
    void start();
}
