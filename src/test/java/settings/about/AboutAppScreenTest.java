/*
 * Opens the dashboard navigation graph at the About screen inside a NavHostFragment under
 * GraphTestApp, then checks its version texts and two links. "Open source software" must navigate
 * to the HTML viewer. The terms link must download the privacy policy and open it in the PDF
 * viewer. The PDF renderer and its page come from the shadows in the Config. The second test runs
 * in native graphics mode so the rendered page is a real bitmap whose pixels can be counted.
 * showAbout does the shared set-up, and both tests read the shown fragment from the host's child
 * fragment manager.
 */
package settings.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager.widget.ViewPager;

import app.di.component.GraphTestApp;
import com.ixtatix.pdfviewer.PdfViewerFragment;

import java.io.File;

import com.ixtatix.remotecontrol.presentation.htmlViewer.HtmlViewerFragment;
import com.ixtatix.remotecontrol.presentation.settings.about.AboutAppFragment;
import com.weldefen.remotecontrol.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The "About this app" screen of the settings tab, injected from the application graph,
 * shows the app's version and legal texts, and "Open source software" opens the licence list in the
 * HTML viewer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GraphTestApp.class,
        shadows = {sim.pdf.ShadowPdfRenderer.class, sim.pdf.ShadowPdfRenderer.ShadowPage.class})
public class AboutAppScreenTest {

    /** The About screen in the settings tab's navigation host. */
    private static NavHostFragment showAbout(AppCompatActivity activity) {
        // commitNow attaches the host synchronously, so its NavController exists at once. The
        // start destination is changed before setGraph so About is the first screen, and idling
        // the main looper lets that fragment be created.
        NavHostFragment host = new NavHostFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        NavController navController = host.getNavController();
        NavGraph graph = navController.getNavInflater().inflate(R.navigation.main_dashboard_nav_graph);
        graph.setStartDestination(R.id.aboutAppFragment);
        navController.setGraph(graph);
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    @Test
    public void aboutShowsTheVersionAndOpensTheOpenSourceList() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NavHostFragment host = showAbout(activity);
        NavController navController = host.getNavController();

        Fragment about = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(about instanceof AboutAppFragment);
        View view = about.requireView();
        // The version text is the app name followed by " 2.5.0". The header is the version label
        // string with a colon appended.
        assertEquals(activity.getString(R.string.app_name) + " 2.5.0",
                ((TextView) view.findViewById(R.id.versionName)).getText().toString());
        assertEquals(activity.getString(R.string.settings_aboutapp_version) + ":",
                ((TextView) view.findViewById(R.id.versionCodeHeader)).getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(R.id.manufacturerCE).getVisibility());

        // Navigation after the click can be posted to the main looper, so the looper is idled
        // before the current destination is checked.
        view.findViewById(R.id.openSourceSoftwareLink).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(R.id.htmlViewerFragment, navController.getCurrentDestination().getId());
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof HtmlViewerFragment);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void termsDownloadThePrivacyPolicyAndShowItInThePdfViewer() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NavHostFragment host = showAbout(activity);

        // no PDF app on the device: the downloaded policy opens in the app's own viewer
        host.getChildFragmentManager().getPrimaryNavigationFragment().requireView()
                .findViewById(R.id.termsConditionPrivacyLink).performClick();
        // Polls at most 300 times, idling the main looper and sleeping 20 ms each round. That
        // gives the download about six seconds of real time to finish and navigate. The assertion
        // after the loop fails if it did not.
        for (int i = 0; i < 300 && host.getNavController().getCurrentDestination().getId() != R.id.pdfViewerFragment; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertEquals(R.id.pdfViewerFragment, host.getNavController().getCurrentDestination().getId());
        Fragment viewer = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(viewer instanceof PdfViewerFragment);
        // The viewer's arguments carry the local path of the downloaded PDF, and a non-empty file
        // shows that the download wrote content.
        String path = viewer.requireArguments().<com.ixtatix.pdfviewer.PdfViewerArguments>getParcelable("pdfViewerArgs").pdfFilePath;
        assertTrue(new File(path).length() > 0);
        assertEquals(activity.getString(R.string.privacy_policy_label),
                ((android.widget.TextView) viewer.requireView().findViewById(R.id.toolbarTitle)).getText().toString());

        // the viewer's pager shows the policy's one page, its text drawn
        ViewPager pager = viewer.requireView().findViewById(R.id.pdfViewPager);
        // The same bounded polling applies here: the pager needs an adapter and at least one
        // created page before its first child can be read.
        for (int i = 0; i < 300 && (pager.getAdapter() == null || pager.getChildCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(1, pager.getAdapter().getCount());
        Bitmap page = ((BitmapDrawable) ((ImageView) pager.getChildAt(0).findViewById(R.id.itemPdfViewerPageImageView)).getDrawable()).getBitmap();
        // Counts fully opaque pixels whose red, green and blue sum is below 3 × 0x80, meaning the
        // average channel is under half intensity. More than 50 such pixels counts as drawn text,
        // and a blank white page would give zero.
        int dark = 0;
        for (int y = 0; y < page.getHeight(); y++) {
            for (int x = 0; x < page.getWidth(); x++) {
                int pixel = page.getPixel(x, y);
                if (Color.alpha(pixel) == 255 && Color.red(pixel) + Color.green(pixel) + Color.blue(pixel) < 3 * 0x80) dark++;
            }
        }
        assertTrue("no text drawn on the page: " + dark + " dark pixels", dark > 50);
    }
}
