package app.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A downloaded legal PDF opens in an installed PDF app, handed over through the app's
 * FileProvider (content URI, read permission granted).
 */
@RunWith(RobolectricTestRunner.class)
public class PdfOpenerTest {

    @Test
    public void aDownloadedPdfOpensInTheInstalledPdfAppThroughTheFileProvider() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ComponentName viewer = new ComponentName("com.example.pdf", "com.example.pdf.ViewerActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(viewer);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addDataType("application/pdf");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(viewer, filter);
        File pdf = new File(app.getFilesDir(), "privacy_policy_en.pdf");
        try (FileOutputStream out = new FileOutputStream(pdf)) {
            out.write("%PDF-1.4".getBytes("US-ASCII"));
        }

        // the account and consent screens get their link handler from the navigator factory, for their activity
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        new NavigatorFactory().createLinkHandler(screen, null).handleLink(pdf.getPath());

        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("application/pdf", opened.getType());
        assertEquals("content", opened.getData().getScheme());
        assertEquals(app.getPackageName() + ".provider", opened.getData().getAuthority());
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, opened.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // the file's place under the provider's root for the files directory
        assertEquals("/files/privacy_policy_en.pdf", opened.getData().getPath());
    }
}
