/*
 * Returns a per-alias key store password kept in PasswordRepository, creating it on the first
 * request. When no password is stored for the alias, 128 random bytes from SecureRandom are turned
 * into a String and written under the repository's key for that alias. The stored value is then
 * read back and returned.
 */
package app.crypto.manager;

import app.crypto.storage.EncryptionRepository;
import app.crypto.storage.PasswordRepository;
import app.util.helpers.CommonHelpers;

import g0.j.b.g;

import java.security.SecureRandom;

/**
 * Provides the key store password, creating and storing
 * a random one if none exists yet.
 */
public final class EncryptionManager {

    public final EncryptionRepository encryptionRepository;
    public final PasswordRepository passwordRepository;


    public EncryptionManager(EncryptionRepository _encryptionRepository, PasswordRepository _passwordRepository) {
        g.d(_encryptionRepository, "encryptionRepository");
        g.d(_passwordRepository, "passwordRepository");
        this.encryptionRepository = _encryptionRepository;
        this.passwordRepository = _passwordRepository;
    }

    public final String getOrCreatePassword(String alias) {
        // An empty stored value, which is the repository's default when nothing is saved, means no
        // password exists yet.
        if (!(this.passwordRepository.getKeyStorePassword(alias).length() > 0)) {
            PasswordRepository repository = this.passwordRepository;
            if (this.encryptionRepository == null) {
                throw null;
            }
            SecureRandom random = new SecureRandom();
            byte[] bytes = new byte[128];
            random.nextBytes(bytes);
            String value = new String(bytes, g0.p.a.a);
            if (repository == null) {
                throw null;
            }
            g.d(alias, "alias");
            g.d(value, "value");
            // The key is built as alias_key_store_password; for example, alias main gives
            // main_key_store_password, the same key that getKeyStorePassword reads.
            CommonHelpers.putString(repository.sharedPreferences, repository.buildPreferenceKey("key_store_password", alias), value);
        }

        // The password is read back from preferences rather than returning value, so both paths
        // return through the same read.
        return this.passwordRepository.getKeyStorePassword(alias);
    }
}
