package com.renririo.themeiconpack;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "widget.iconchanger.themer.shortcut";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 86;
  public static final String VERSION_NAME = "8.6";
  public static final String app_lovin_banner = "YOUR_APPLOVIN_BANNER_ID";
  public static final String app_lovin_full = "YOUR_APPLOVIN_FULL_ID";
  public static final String app_lovin_open = "YOUR_APPLOVIN_OPEN_ID";
}
