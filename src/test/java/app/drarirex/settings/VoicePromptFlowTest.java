/*
 * Builds the voice prompt settings by hand over a connected simulated pair and checks what a
 * Robolectric TextToSpeech was last asked to say. Each test puts the pair on the air, stores it as
 * the saved pair, binds the service, and creates the TextToSpeech, a TtsSpeaker around it and
 * VoicePromptSettings with the graph's preferences, BLE repository, the StartGraph's battery
 * notification source and the graph's schedulers; prompts are enabled before connecting. The
 * program test then changes the left aid's program, switches prompts off and checks nothing new is
 * spoken; the battery test lets the connection-time levels pass and then sets the right aid's
 * level.
 */
package app.drarirex.settings;

import static sim.hearingaid.SimulatedHearingAidRig.bindService;
import static sim.hearingaid.SimulatedHearingAidRig.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;

import androidx.test.core.app.ApplicationProvider;

import app.di.component.GraphTestApp;
import app.di.component.StartGraph;
import app.tts.TtsSpeaker;

import com.ixtatix.ble.HearingAidManagerService;
import com.weldefen.blegenericmodule.ble.manager.OperationMode;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import sim.hearingaid.ShadowHackInstrument;
import sim.hearingaid.ShadowSimulatedBluetoothGatt;
import sim.hearingaid.SimulatedHearingAid;
import sim.hearingaid.SimulatedHearingAidRig;

/**
 * With voice prompts switched on, the name of the program the user switches to on the hearing
 * aid is spoken (voice prompts built as the start builds them, over the connected simulated pair);
 * switched off, nothing is spoken. A battery level an aid reports is spoken for its side.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GraphTestApp.class,
        shadows = {ShadowSimulatedBluetoothGatt.class, ShadowHackInstrument.class})
public class VoicePromptFlowTest {

    // Takes the simulated aids off the air after each test, so the next test's pair connects on
    // its own.
    @After
    public void tearDown() {
        SimulatedHearingAid.clearAir();
    }

    @Test
    public void theNewProgramsNameIsSpokenWhilePromptsAreOn() {
        GraphTestApp app = ApplicationProvider.getApplicationContext();
        SimulatedHearingAid[] aids = SimulatedHearingAid.pair("00:11:22:33:80:01", "00:11:22:33:80:02");
        SimulatedHearingAidRig.install(app, aids);
        app.getSharedPreferences("ble_data", 0).edit()
                .putString("leftBLE", aids[0].address).putString("rightBLE", aids[1].address).apply();
        bindService(app);
        StartGraph start = app.graph().single("start.graph", () -> new StartGraph(app.graph()));
        // The init listener ignores the status; the Robolectric shadow of this TextToSpeech
        // records the last spoken text that the tests read.
        TextToSpeech tts = new TextToSpeech(app, status -> { });
        VoicePromptSettings prompts = new VoicePromptSettings(app, app.graph().pairing().iftttPreferences(), new TtsSpeaker(tts),
                app.graph().ble().bleServiceRepository(), start.batteryNotificationSource(), app.graph().schedulers());
        prompts.setVoicePromptEnabled(true);
        // the app's own view of the connections (the program changes follow a side once it is connected)
        io.reactivex.subscribers.TestSubscriber<app.hearingaid2.SideState> left =
                app.graph().ble().bleServiceRepository().getLeftConnectionStateChanges().test();
        io.reactivex.subscribers.TestSubscriber<app.hearingaid2.SideState> right =
                app.graph().ble().bleServiceRepository().getRightConnectionStateChanges().test();
        app.graph().ble().hearingAidController().setOperationMode(OperationMode.BLE, true);
        app.pairing3.HearingAidController controller = app.graph().ble().hearingAidController();
        waitFor(() -> isReady(controller.hearingAidPair.leftDevice) && isReady(controller.hearingAidPair.rightDevice));
        waitFor(() -> connected(left) && connected(right));

        // Program 1 on the left aid is expected to be announced as "Music".
        aids[0].changeProgramOnDevice(1);
        waitFor(() -> "Music".equals(shadowOf(tts).getLastSpokenText()));

        prompts.setVoicePromptEnabled(false);
        // The change is made with prompts off and is awaited on the aid itself, since nothing is
        // spoken to wait for.
        aids[0].changeProgramOnDevice(0);
        waitFor(() -> aids[0].activeProgram == 0);
        // give the change time to travel; nothing new is spoken
        long end = System.currentTimeMillis() + 3000;
        // Loops for 3 s of wall-clock time, each pass moving the main looper 50 ms ahead, so a
        // late announcement would still have run before the check.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
        }
        // The last spoken text is still the earlier announcement: the switch to program 0 was not
        // spoken.
        org.junit.Assert.assertEquals("Music", shadowOf(tts).getLastSpokenText());
    }

    @Test
    public void aBatteryLevelReportedByAnAidIsSpokenForItsSide() {
        GraphTestApp app = ApplicationProvider.getApplicationContext();
        SimulatedHearingAid[] aids = SimulatedHearingAid.pair("00:11:22:33:82:01", "00:11:22:33:82:02");
        SimulatedHearingAidRig.install(app, aids);
        app.getSharedPreferences("ble_data", 0).edit()
                .putString("leftBLE", aids[0].address).putString("rightBLE", aids[1].address).apply();
        bindService(app);
        StartGraph start = app.graph().single("start.graph", () -> new StartGraph(app.graph()));
        TextToSpeech tts = new TextToSpeech(app, status -> { });
        VoicePromptSettings prompts = new VoicePromptSettings(app, app.graph().pairing().iftttPreferences(), new TtsSpeaker(tts),
                app.graph().ble().bleServiceRepository(), start.batteryNotificationSource(), app.graph().schedulers());
        prompts.setVoicePromptEnabled(true);
        app.pairing3.HearingAidController controller = app.graph().ble().hearingAidController();
        controller.setOperationMode(OperationMode.BLE, true);
        waitFor(() -> isReady(controller.hearingAidPair.leftDevice) && isReady(controller.hearingAidPair.rightDevice));
        // the levels read at connection are spoken first; let them pass
        long settle = System.currentTimeMillis() + 2000;
        while (System.currentTimeMillis() < settle) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
        }

        // aids[1] is the right aid, the one stored under rightBLE.
        aids[1].setBatteryLevel(15);
        // The expected text is the right-side battery string formatted with 15, so both the side
        // and the level must match.
        waitFor(() -> app.getString(com.weldefen.remotecontrol.R.string.speechsynth_rightbatterylevel, 15)
                .equals(shadowOf(tts).getLastSpokenText()));
    }

    // True if any state received so far was Connected, not just the latest one.
    private static boolean connected(io.reactivex.subscribers.TestSubscriber<app.hearingaid2.SideState> states) {
        return states.values().stream().anyMatch(state -> state instanceof app.hearingaid2.SideState.Connected);
    }

    // The instanceof test is false for null, so the wait keeps polling until the controller has a
    // HearingAidDevice on that side and it is ready.
    private static boolean isReady(app.ble.hearingaid.HearingAid hearingAid) {
        return hearingAid instanceof app.ble.hearingaid.HearingAidDevice && hearingAid.isReady();
    }

}
