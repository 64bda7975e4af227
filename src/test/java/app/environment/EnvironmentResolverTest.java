/*
 * Checks how EnvironmentResolver picks its environment in a non-production build. SwitcherProvider
 * stands in for the switcher app: registered at the authority of EnvironmentUris.broadcasterUri,
 * it answers any query with one row whose environment column holds the static value the test sets.
 * With it registered and set to "staging", the resolver returns STAGING and its previous and
 * current environments differ until loadEnvironment runs again. Without the provider the resolver
 * stays on TEST with no change seen.
 */
package app.environment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import app.config.BuildConfig;

import com.ixtatix.environment.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A non-production build reads the test environment from the environment switcher's
 * content provider; a change (current differs from previous) is what makes App restart.
 */
@RunWith(RobolectricTestRunner.class)
public class EnvironmentResolverTest {

    /** The test environment switcher app: publishes the chosen environment name. */
    public static class SwitcherProvider extends ContentProvider {
        /**
         * Static, so a test can set the value after Robolectric has created the provider; each
         * query reads it again.
         */
        static String environment;

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // One column, environment, and one row holding the current value.
            MatrixCursor cursor = new MatrixCursor(new String[] {"environment"});
            cursor.addRow(new Object[] {environment});
            return cursor;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void switchedEnvironmentIsLoadedAndSeenAsAChange() {
        Context context = ApplicationProvider.getApplicationContext();
        // Registers the provider under the switcher's authority, so the resolver's queries reach
        // it.
        Robolectric.setupContentProvider(SwitcherProvider.class, EnvironmentUris.broadcasterUri.getAuthority());
        EnvironmentResolver resolver = new EnvironmentResolver(context, new BuildConfig());

        // Set before getEnvironment, so the resolver's first read sees it.
        SwitcherProvider.environment = "staging";
        assertEquals(Environment.STAGING, resolver.getEnvironment());
        assertNotEquals(resolver.previousEnvironment, resolver.currentEnvironment);

        // A further load with the switcher unchanged leaves previous and current equal.
        resolver.loadEnvironment();
        assertEquals(resolver.previousEnvironment, resolver.currentEnvironment);
    }

    @Test
    public void withoutTheSwitcherTheTestEnvironmentStays() {
        // No provider is registered in this test, so the resolver finds no switcher to read from.
        EnvironmentResolver resolver = new EnvironmentResolver(ApplicationProvider.getApplicationContext(), new BuildConfig());

        assertEquals(Environment.TEST, resolver.getEnvironment());
        assertEquals(resolver.previousEnvironment, resolver.currentEnvironment);
    }
}
