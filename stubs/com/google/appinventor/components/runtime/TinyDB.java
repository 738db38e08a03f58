// Stand-in for App Inventor's TinyDB, written for this app: values kept between starts in the SharedPreferences that
// Namespace names.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.content.SharedPreferences;

public class TinyDB implements Component {
  private final Form form;
  private SharedPreferences preferences;

  public TinyDB(ComponentContainer container) {
    form = container.$form();
    Namespace("TinyDB1");
  }

  public void Namespace(String namespace) {
    preferences = form.getSharedPreferences(namespace, Context.MODE_PRIVATE);
  }

  public void StoreValue(String tag, Object value) {
    preferences.edit().putString(tag, String.valueOf(value)).commit();
  }

  /**
   * This stub stores the String.valueOf text and GetValue returns text, where App Inventor's
   * TinyDB stores JSON and decodes it back.
   */
  public Object GetValue(String tag, Object valueIfTagNotThere) {
    return preferences.contains(tag) ? preferences.getString(tag, null) : valueIfTagNotThere;
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }
}
