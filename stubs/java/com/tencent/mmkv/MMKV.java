// Stand-in for Tencent MMKV, whose native code can't load here: the same calls over Android's SharedPreferences.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * initialize returns nothing in this stub, unlike MMKV, which returns its root directory; encode
 * always reports true, where MMKV reports whether the write succeeded.
 */
public class MMKV {
  private static Context appContext;
  private final SharedPreferences prefs;

  private MMKV(SharedPreferences prefs) {
    this.prefs = prefs;
  }

  public static void initialize(Context context) {
    appContext = context.getApplicationContext();
  }

  public static MMKV defaultMMKV() {
    if (appContext == null) {
      throw new IllegalStateException("MMKV.initialize(context) has not been called");
    }
    return new MMKV(appContext.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
  }

  public int getInt(String key, int defValue) {
    return prefs.getInt(key, defValue);
  }

  public MMKV putInt(String key, int value) {
    prefs.edit().putInt(key, value).apply();
    return this;
  }

  public long getLong(String key, long defValue) {
    return prefs.getLong(key, defValue);
  }

  public MMKV putLong(String key, long value) {
    prefs.edit().putLong(key, value).apply();
    return this;
  }

  public boolean getBoolean(String key, boolean defValue) {
    return prefs.getBoolean(key, defValue);
  }

  public MMKV putBoolean(String key, boolean value) {
    prefs.edit().putBoolean(key, value).apply();
    return this;
  }

  public String getString(String key, String defValue) {
    return prefs.getString(key, defValue);
  }

  public MMKV putString(String key, String value) {
    prefs.edit().putString(key, value).apply();
    return this;
  }

  public boolean encode(String key, String value) {
    putString(key, value);
    return true;
  }

  public String decodeString(String key) {
    return prefs.getString(key, null);
  }
}
