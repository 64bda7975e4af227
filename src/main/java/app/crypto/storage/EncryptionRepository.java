package app.crypto.storage;

import c.j.a.e;
import c.j.a.f;

import g0.j.b.g;

import java.io.FileOutputStream;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * Finds or creates keys by alias through store.
 */
public final class EncryptionRepository {

    public final e store;

    public final c.j.a.a crypto;


    /**
     * Returns the AES key stored under the alias, generating and storing it first when none exists.
     */
    public final SecretKey getOrCreateSecretKey(char[] keyStorePassword, String alias) {
        e currentStore = this.store;
        SecretKey key = null;
        if (currentStore == null) {
            throw null;
        }
        // A lookup that throws leaves hasKey false, so a new key is generated.
        boolean hasKey = false;
        try {
            // Below 18 only store b() is searched; if f.a() holds, a() is searched first and then
            // b(); otherwise only a().
            if ((f.a < 18 ? 1 : 0) != 0) {
                hasKey = currentStore.a(alias, currentStore.b());
            } else if (f.a()) {
                hasKey = currentStore.a(alias, currentStore.a());
                if (!hasKey) {
                    hasKey = currentStore.a(alias, currentStore.b());
                }
            } else {
                hasKey = currentStore.a(alias, currentStore.a());
            }
        } catch (KeyStoreException | CertificateException | IOException | NoSuchAlgorithmException ex) {
            String tag = f.b;
            ex.toString();
        }
        if (!hasKey) {
            e generatingStore = this.store;
            if (generatingStore == null) {
                throw null;
            }
            // Alias, password, 256, AES, CBC and PKCS7Padding describe the key to generate.
            c.j.a.c keyProperties = new c.j.a.c();
            keyProperties.a = alias;
            keyProperties.b = keyStorePassword;
            keyProperties.d = 256;
            keyProperties.c = "AES";
            keyProperties.e = "CBC";
            keyProperties.f = "PKCS7Padding";
            // With f.a() the store makes the key, which is put into keystore b() under the alias,
            // protected by keyStorePassword.
            if (f.a()) {
                try {
                    SecretKey generatedKey = generatingStore.a(keyProperties);
                    KeyStore.SecretKeyEntry entry = new KeyStore.SecretKeyEntry(generatedKey);
                    KeyStore keyStore = generatingStore.b();
                    keyStore.setEntry(keyProperties.a, entry, new KeyStore.PasswordProtection(keyProperties.b));
                    // Skipping this store call leaves the new entry only in the in-memory KeyStore
                    // object, not in file c.
                    keyStore.store(new FileOutputStream(generatingStore.c), generatingStore.b);
                    key = generatedKey;
                } catch (NoSuchAlgorithmException | CertificateException | KeyStoreException | IOException ex) {
                    String tag = f.b;
                    ex.toString();
                }
            } else {
                try {
                    // The AndroidKeyStore provider keeps generated keys in the system keystore, so
                    // no file write follows here.
                    KeyGenerator instance = KeyGenerator.getInstance(keyProperties.c, "AndroidKeyStore");
                    instance.init(generatingStore.b(keyProperties));
                    key = instance.generateKey();
                } catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException ex) {
                    String tag = f.b;
                    ex.toString();
                }
            }
            // key is still null here if generation threw.
            g.a(key, "store.generateSymmetricK\u2026(alias, keyStorePassword)");
        } else {
            e loadingStore = this.store;
            if (loadingStore == null) {
                throw null;
            }
            // Loading mirrors generation: with f.a() the key comes from b() using the password,
            // otherwise from a() with a null password.
            if (f.a()) {
                try {
                    key = (SecretKey) loadingStore.b().getKey(alias, keyStorePassword);
                } catch (KeyStoreException | CertificateException | IOException | NoSuchAlgorithmException | UnrecoverableKeyException ex) {
                    String tag = f.b;
                    ex.toString();
                }
            } else {
                try {
                    key = (SecretKey) loadingStore.a().getKey(alias, null);
                } catch (KeyStoreException | CertificateException | IOException | NoSuchAlgorithmException | UnrecoverableKeyException ex) {
                    String tag = f.b;
                    ex.toString();
                }
            }
            // Also reached with a null key if loading threw.
            g.a(key, "store.getSymmetricKey(alias, keyStorePassword)");
        }
        return key;
    }

    public EncryptionRepository(e store, c.j.a.a crypto) {
        super();
        g.d(store, "store");
        g.d(crypto, "crypto");

        this.store = store;
        this.crypto = crypto;
    }

}
