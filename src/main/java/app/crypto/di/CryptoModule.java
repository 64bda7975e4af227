/*
 * Static provider methods for the crypto objects: an EncryptionRepository backed by a Store and a
 * symmetric Crypto, a PasswordRepository over a private preferences file, and an EncryptionManager
 * combining the two. The factories in this package call these methods, and
 * EncryptionManagerFactory needs the other two results as its inputs.
 */
package app.crypto.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.crypto.manager.EncryptionManager;
import app.crypto.storage.EncryptionRepository;
import app.crypto.storage.PasswordRepository;

import com.yakivmospan.scytale.Crypto;
import com.yakivmospan.scytale.Options;
import com.yakivmospan.scytale.Store;

import g0.j.b.g;

public abstract class CryptoModule {

    public static final EncryptionRepository provideEncryptionRepository(final Application app) {
        g.d(app, "app");
        Store store = new Store(app);
        Crypto crypto = new Crypto(Options.TRANSFORMATION_SYMMETRIC);

        return new EncryptionRepository(store, crypto);
    }

    public static final PasswordRepository providePasswordRepository(final Context context) {
        g.d(context, "context");
        // Every PasswordRepository built here uses this same preferences file name, so each one
        // sees the passwords the others stored.
        String prefFile = "encryptionPreferences";
        // MODE_PRIVATE keeps the file readable only by this app.
        SharedPreferences prefs = context.getSharedPreferences(prefFile, Context.MODE_PRIVATE);
        g.a(prefs, "context.getSharedPrefere\u2026CE, Context.MODE_PRIVATE)");

        return new PasswordRepository(prefs);
    }

    public static final EncryptionManager provideEncryptionManager(final EncryptionRepository encryptionRepository,
                                                                   final PasswordRepository passwordRepository) {
        g.d(encryptionRepository, "encryptionRepository");
        g.d(passwordRepository, "passwordRepository");
        return new EncryptionManager(encryptionRepository, passwordRepository);
    }

}
