/*
 * Stand-in for SQLCipher for Android's net.sqlcipher.database.SupportFactory (net.zetetic:android-database-sqlcipher),
 * which is not served here and whose native library cannot run under Robolectric. Same constructor and role (the
 * Room open-helper factory that opens a database with a passphrase); the database it opens is a plain framework
 * SQLite database: the passphrase is kept but not applied.
 */
package net.sqlcipher.database;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public class SupportFactory implements SupportSQLiteOpenHelper.Factory {
    private final byte[] passphrase;

    public SupportFactory(byte[] passphrase) {
        this.passphrase = passphrase;
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return new FrameworkSQLiteOpenHelperFactory().create(configuration);
    }
}
