/*
 * Reads per-alias secrets from SharedPreferences under keys built as alias, underscore, prefix,
 * and returns an empty string when nothing is stored.
 */
package app.crypto.storage;

import android.content.SharedPreferences;

import app.util.helpers.CommonHelpers;

import g0.j.b.g;

/**
 * Persistence layer for encryption secrets.
 *
 * @property sharedPreferences Access to the persisted data
 */
public final class PasswordRepository {

    public final SharedPreferences sharedPreferences;


    public final String getDbPassword(String alias) {
        g.d(alias, "alias");
        // The empty-string default lets callers test the length to see whether a password exists.
        return CommonHelpers.getStringWithDefault(this.sharedPreferences, this.buildPreferenceKey("db_password", alias), "");
    }


    public final String getKeyStorePassword(String alias) {
        g.d(alias, "alias");
        return CommonHelpers.getStringWithDefault(this.sharedPreferences, this.buildPreferenceKey("key_store_password", alias), "");
    }


    /**
     * For example, alias db and prefix db_password give db_db_password; EncryptionManager writes
     * through this method, so reads and writes use the same key.
     */
    public final String buildPreferenceKey(String prefix, String alias) {
        return alias + '_' + prefix;
    }

    public PasswordRepository(SharedPreferences sharedPreferences) {
        super();
        g.d(sharedPreferences, "sharedPreferences");
        this.sharedPreferences = sharedPreferences;
    }

}
