package app.counseling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import app.di.component.GraphTestApp;

import com.ixtatix.remotecontrol.presentation.counseling.CounselingFragment;
import com.weldefen.remotecontrol.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The hearing guide of the dashboard (CounselingFragment, injected from the application graph)
 * opens the guide's start page, and each page that finishes loading gets the app's translations for
 * that page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GraphTestApp.class)
public class CounselingScreenTest {

    @Test
    public void theGuideOpensItsStartPageAndTranslatesEachLoadedPage() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NavHostFragment host = new NavHostFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        NavController navController = host.getNavController();
        NavGraph graph = navController.getNavInflater().inflate(R.navigation.main_dashboard_nav_graph);
        graph.setStartDestination(R.id.counselingFragment);
        navController.setGraph(graph);
        shadowOf(Looper.getMainLooper()).idle();

        CounselingFragment guide = (CounselingFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        WebView page = guide.requireView().findViewById(R.id.counselingWebView);
        assertEquals("file:///android_asset/index.html", shadowOf(page).getLastLoadedUrl());

        // the "Care" page finished loading: its texts are set from the app's translations
        guide.client.onPageFinished(page, "file:///android_asset/Care.html");
        String script = shadowOf(page).getLastLoadedUrl();
        // the translations go in as one JSON string (the page's script parses it) with the page's name
        assertTrue(script, script.startsWith("javascript:setTranslatedText(\"{"));
        assertTrue(script.contains("\\\"Care\\\": {"));
        assertTrue(script.endsWith("\",\"Care\")"));
    }
}
