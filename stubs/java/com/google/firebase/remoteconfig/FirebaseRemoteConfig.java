// Stand-in for Firebase Remote Config (not served here): nothing is fetched or activated, so each key reads its default (setDefaultsAsync).
package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

/**
 * A default that is not a number makes getLong and getDouble throw in this stub, where Firebase
 * returns 0; getBoolean takes only "true", while Firebase also accepts values such as "1" or
 * "yes".
 */
public class FirebaseRemoteConfig {
  private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
  private final Map<String, String> defaults = new HashMap<>();

  public static FirebaseRemoteConfig getInstance() {
    return INSTANCE;
  }

  public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
    return Tasks.forResult(null);
  }

  /** Reads a defaults map (entry: key, value) from an xml resource of the default FirebaseApp's context. */
  public Task<Void> setDefaultsAsync(int resourceId) {
    try (XmlResourceParser xml = FirebaseApp.getInstance().getApplicationContext().getResources().getXml(resourceId)) {
      String tag = null, key = null;
      for (int event = xml.getEventType(); event != XmlResourceParser.END_DOCUMENT; event = xml.next()) {
        if (event == XmlResourceParser.START_TAG) tag = xml.getName();
        else if (event == XmlResourceParser.TEXT && "key".equals(tag)) key = xml.getText();
        else if (event == XmlResourceParser.TEXT && "value".equals(tag)) defaults.put(key, xml.getText());
        else if (event == XmlResourceParser.END_TAG) tag = null;
      }
    } catch (Exception e) {
      return Tasks.forException(e);
    }
    return Tasks.forResult(null);
  }

  public Task<Boolean> fetchAndActivate() {
    return Tasks.forResult(false);
  }

  public String getString(String key) {
    String value = defaults.get(key);
    return value == null ? "" : value;
  }

  public long getLong(String key) {
    return Long.parseLong(getString(key).isEmpty() ? "0" : getString(key));
  }

  public boolean getBoolean(String key) {
    return Boolean.parseBoolean(getString(key));
  }

  public double getDouble(String key) {
    return Double.parseDouble(getString(key).isEmpty() ? "0" : getString(key));
  }
}
