package c.a.cache;

import android.content.SharedPreferences;

import g0.j.b.g;

/**
 * Holds one SharedPreferences instance, passed to g.d with the label "sharedPreferences" before it
 * is stored in the final field.
 */
public final class CachePreferences {
  public final SharedPreferences preferences;

  public CachePreferences(SharedPreferences sharedPreferences) {
    g.d(sharedPreferences, "sharedPreferences");
    this.preferences = sharedPreferences;
  }
}
