package app.startup;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import alviro.usecase.FitnessDependencies;

import app.di.component.GraphTestApp;
import app.di.component.StartGraph;
import app.userstate.SignedIn;
import app.userstate.SignedOut;
import app.userstate.UserDataLocation;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start's hearing-fitness models: a signed-in user keeps the last goal and the completed
 * hearing-fitness intro; at the sign-out both are dropped, so the next user starts from the intro.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GraphTestApp.class)
public class FitnessStartupModelsTest {

    @Test
    public void theSignOutDropsTheLastGoalAndTheIntrosCompletion() throws Exception {
        GraphTestApp app = ApplicationProvider.getApplicationContext();
        StartGraph start = app.graph().single("start.graph", () -> new StartGraph(app.graph()));
        FitnessStartupModels models = start.fitnessBackgroundModels();
        FitnessDependencies fitness = models.fitnessClearCacheModel;
        fitness.alviRoStorageRepository.preferences.edit().putInt("last_goal", 6000).apply();
        fitness.alviRoIntroCompletionStateRepository.setIntroCompleted(true);

        // a signed-in user keeps them (the process's one user-state repository may hold an earlier class's state)
        app.graph().userStateRepository().setUserState(
                new SignedIn("fit@example.com", "fit-user", "iss", "fit-user", new UserDataLocation("DE", "EU")));
        models.startFitnessModels();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        Thread.sleep(200);
        assertTrue(fitness.alviRoStorageRepository.preferences.contains("last_goal"));
        assertTrue(fitness.alviRoIntroCompletionStateRepository.isIntroCompleted());

        // the sign-out (as the account's sign-out action writes it)
        app.graph().userStateRepository().setUserState(SignedOut.INSTANCE);
        long end = System.currentTimeMillis() + 20000;
        while ((fitness.alviRoStorageRepository.preferences.contains("last_goal")
                || fitness.alviRoIntroCompletionStateRepository.isIntroCompleted()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }

        assertFalse(fitness.alviRoStorageRepository.preferences.contains("last_goal"));
        assertFalse(fitness.alviRoIntroCompletionStateRepository.isIntroCompleted());
    }
}
