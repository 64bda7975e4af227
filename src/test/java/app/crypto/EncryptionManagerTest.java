package app.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import app.crypto.di.CryptoModule;
import app.crypto.manager.EncryptionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The key-store password of encrypted storage is made once per alias and kept. */
@RunWith(RobolectricTestRunner.class)
public class EncryptionManagerTest {

    private EncryptionManager manager(Application app) {
        return CryptoModule.provideEncryptionManager(CryptoModule.provideEncryptionRepository(app),
                CryptoModule.providePasswordRepository(app));
    }

    @Test
    public void passwordIsCreatedOnceAndKeptAcrossManagers() {
        Application app = ApplicationProvider.getApplicationContext();
        String first = manager(app).getOrCreatePassword("godzilla");
        assertFalse(first.isEmpty());
        // a new manager (as after a restart) reads the stored password back instead of making one
        assertEquals(first, manager(app).getOrCreatePassword("godzilla"));
    }

    @Test
    public void eachAliasHasItsOwnPassword() {
        Application app = ApplicationProvider.getApplicationContext();
        EncryptionManager manager = manager(app);
        assertNotEquals(manager.getOrCreatePassword("godzilla"), manager.getOrCreatePassword("inbox"));
    }
}
