/*
 * Shows the full-screen loader through its static helpers on an activity's support fragment
 * manager and finds it again by the "Loader" tag. The first test checks that the loader is
 * cancellable and is gone after dismissLoader. The second test checks that a cancel listener
 * passed only to the loader still runs after forced garbage collection. Each test gets a fresh
 * fragment manager from the helper.
 */
package com.ixtatix.ui.components.loader;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import kotlin.Unit;

/** The full-screen loader shown over a screen and dismissed again. */
@RunWith(RobolectricTestRunner.class)
public class FullScreenLoaderDialogFragmentTest {

    /**
     * Each call builds and sets up a new activity under an AppCompat light theme, so the tests
     * share no fragment state.
     */
    private FragmentManager fragmentManager() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        return activity.getSupportFragmentManager();
    }

    @Test
    public void cancellableLoaderIsShownAndDismissed() {
        FragmentManager fragmentManager = fragmentManager();
        FullScreenLoaderDialogFragment.showCancellable(fragmentManager);
        FullScreenLoaderDialogFragment loader = (FullScreenLoaderDialogFragment) fragmentManager.findFragmentByTag("Loader");
        assertNotNull(loader);
        assertTrue(loader.isCancelable());

        // Dismissal may only be scheduled, so pending transactions are executed and the main
        // looper is idled before the tag lookup expects null.
        FullScreenLoaderDialogFragment.dismissLoader(fragmentManager);
        fragmentManager.executePendingTransactions();
        ShadowLooper.idleMainLooper();
        assertNull(fragmentManager.findFragmentByTag("Loader"));
    }

    @Test
    public void cancelListenerRunsEvenWhenTheCallerKeepsNoReference() {
        FragmentManager fragmentManager = fragmentManager();
        AtomicBoolean cancelled = new AtomicBoolean();
        FullScreenLoaderDialogFragment.showWithCancelListener(fragmentManager, () -> {
            cancelled.set(true);
            return Unit.INSTANCE;
        });
        // the lambda above is referenced by nothing but the loader
        System.gc();
        // Two collections with finalization in between give a weakly held listener the chance to
        // be cleared. The test passes only if the loader keeps the lambda reachable.
        System.runFinalization();
        System.gc();

        FullScreenLoaderDialogFragment loader = (FullScreenLoaderDialogFragment) fragmentManager.findFragmentByTag("Loader");
        // The dialog is cancelled directly, and the main looper is idled so that any posted
        // callback runs before the flag is checked.
        loader.getDialog().cancel();
        ShadowLooper.idleMainLooper();
        assertTrue(cancelled.get());
    }
}
