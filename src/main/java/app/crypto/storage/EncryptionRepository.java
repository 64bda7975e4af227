package app.crypto.storage;

import com.yakivmospan.scytale.Crypto;
import com.yakivmospan.scytale.KeyProps;
import com.yakivmospan.scytale.Options;
import com.yakivmospan.scytale.Store;

import g0.j.b.g;


import javax.crypto.SecretKey;

/**
 * Finds or creates keys by alias through store.
 */
public final class EncryptionRepository {

    public final Store store;

    public final Crypto crypto;


    /**
     * Returns the AES key stored under the alias, generating and storing it first when none exists.
     * The key is a 256-bit AES key for CBC with PKCS7 padding, protected by keyStorePassword.
     * Null when the key store cannot give or make the key.
     */
    public final SecretKey getOrCreateSecretKey(char[] keyStorePassword, String alias) {
        Store currentStore = this.store;
        if (currentStore == null) {
            throw null;
        }
        if (currentStore.hasKey(alias)) {
            return currentStore.getSymmetricKey(alias, keyStorePassword);
        }
        KeyProps keyProperties = new KeyProps.Builder()
                .setAlias(alias)
                .setPassword(keyStorePassword)
                .setKeySize(256)
                .setKeyType(Options.ALGORITHM_AES)
                .setBlockModes(Options.BLOCK_MODE_CBC)
                .setEncryptionPaddings(Options.PADDING_PKCS_7)
                .build();
        return currentStore.generateSymmetricKey(keyProperties);
    }

    public EncryptionRepository(Store store, Crypto crypto) {
        super();
        g.d(store, "store");
        g.d(crypto, "crypto");

        this.store = store;
        this.crypto = crypto;
    }

}
