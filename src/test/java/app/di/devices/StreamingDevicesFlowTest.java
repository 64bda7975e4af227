/*
 * Drives the streaming-device screens end to end under Robolectric, with simulated hearing aids
 * wired into the test application's graph. Every test but the demo-mode one first connects a pair
 * through connected, which puts the aids on the air, stores their addresses as the saved pair,
 * binds the service and waits until both sides are ready and allow pairing. Screens are opened
 * only after that: the list sheet through the navigator or the remote control's TV page, found
 * again by its fragment tag, and the edit screen by a MAC address extra once the repository has
 * fetched the aids' devices into the store. Results are polled with waitFor and read back from the
 * simulated aids (bonded devices, active streaming device) and from the stored names.
 */
package app.di.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sim.hearingaid.SimulatedHearingAidRig.bindService;
import static sim.hearingaid.SimulatedHearingAidRig.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.di.component.GraphTestApp;
import app.dashboard.ui.util.navigation.NavigationBar;
import app.database.entity.StreamingDeviceNameEntity;
import app.demo.devices.DemoStreamingDeviceManager;
import app.di.component.StartGraph;
import app.hearingaid.ble.di.RemoteControlGraph;
import app.programchange.StreamingDeviceScreen;
import app.sysazo.list.StreamingDeviceListAdapter;
import app.sysazo.list.navigation.ActivityListNavigator;
import app.sysazo.removeresult.RemoveSdResultDialogFragment;

import com.ixtatix.applicationmode.ApplicationMode;
import com.ixtatix.remotecontrol.domain.remoteControl.ProgramAdapterProgramType;
import com.ixtatix.remotecontrol.presentation.remoteControl.RemoteControlFragment;
import com.ixtatix.sysazo.presentation.SysaZoLearnMoreActivity;
import com.ixtatix.sysazo.presentation.edit.StreamingDeviceEditActivity;
import com.ixtatix.sysazo.presentation.list.StreamingDeviceListFragment;
import com.ixtatix.ui.components.editText.EditTextView;
import com.weldefen.blegenericmodule.ble.manager.OperationMode;
import com.weldefen.remotecontrol.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.TimeUnit;

import sim.hearingaid.ShadowHackInstrument;
import sim.hearingaid.ShadowSimulatedBluetoothGatt;
import sim.hearingaid.SimulatedHearingAid;
import sim.hearingaid.SimulatedHearingAidRig;

/**
 * The streaming devices (TV adapters) bonded to a simulated pair, through the app's graph: the
 * list sheet shows the devices both aids know; tapping another device makes it the aids' active
 * streaming device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GraphTestApp.class,
        shadows = {ShadowSimulatedBluetoothGatt.class, ShadowHackInstrument.class})
public class StreamingDevicesFlowTest {
    // Six-byte device addresses handed to the simulated aids as bonded devices; the aids report
    // them back as the colon-separated MAC strings that the list ids and the edit tests use.
    private static final byte[] TV = {0x11, 0x22, 0x33, 0x44, 0x55, 0x01};
    private static final byte[] RADIO = {0x11, 0x22, 0x33, 0x44, 0x55, 0x02};
    private static final byte[] LEFT_ONLY = {0x11, 0x22, 0x33, 0x44, 0x55, 0x03};

    // Set by connectedPair or by the no-devices test, so tests can still drive and inspect the
    // simulated aids after connecting; index 0 is stored as the left aid and index 1 as the right.
    private SimulatedHearingAid[] aids;

    @After
    public void tearDown() {
        // Runs after every test, so no simulated aid from one test is still on the air when the
        // next one connects.
        SimulatedHearingAid.clearAir();
    }

    /** A pair both bonded to TV (1) and RADIO (2), the left one also to a third device; connected. */
    private GraphTestApp connectedPair() {
        // The first address becomes the left aid, because connected stores aids[0] under leftBLE.
        aids = SimulatedHearingAid.pair("00:11:22:33:77:01", "00:11:22:33:77:02");
        // Both aids bond the TV under id 1 and the radio under id 2; the tapping and forgetting
        // tests check these ids in activeStreamingDevice and in bondedDevices.
        for (SimulatedHearingAid aid : aids) {
            aid.addBondedDevice(1, TV);
            aid.addBondedDevice(2, RADIO);
        }
        // Only the left aid knows this device, under id 3, so a list that offers just the devices
        // both aids share shows two rows, not three.
        aids[0].addBondedDevice(3, LEFT_ONLY);
        return connected(aids);
    }

    /** Puts the pair on the air as the stored pair and connects it. */
    private GraphTestApp connected(SimulatedHearingAid[] aids) {
        // The cast holds because @Config makes GraphTestApp the test's application.
        GraphTestApp app = ApplicationProvider.getApplicationContext();
        SimulatedHearingAidRig.install(app, aids);
        // The addresses are written under the keys leftBLE and rightBLE before the service is
        // bound and the operation mode set, so the controller is given this pair as the stored
        // one.
        app.getSharedPreferences("ble_data", 0).edit()
                .putString("leftBLE", aids[0].address).putString("rightBLE", aids[1].address).apply();
        // the remote control's injectors (its TV page), registered before the first injection
        new RemoteControlGraph(app.graph(), new StartGraph(app.graph())).register();
        bindService(app);
        // Switching to the BLE operation mode is what starts the connection; the wait below then
        // polls until it has finished.
        app.graph().ble().hearingAidController().setOperationMode(OperationMode.BLE, true);
        app.pairing3.HearingAidController controller = app.graph().ble().hearingAidController();
        // ready, and the bonded-device list the aid asks for on becoming ready complete (a second request
        // while it arrives would restart it)
        waitFor(() -> controller.hearingAidPair.leftDevice != null && controller.hearingAidPair.leftDevice.isReady()
                && controller.hearingAidPair.rightDevice != null && controller.hearingAidPair.rightDevice.isReady()
                && controller.hearingAidPair.leftDevice.isPairingAllowed() && controller.hearingAidPair.rightDevice.isPairingAllowed());
        return app;
    }

    /** The remote control shown, both aids switched to their TV program (category TV streamer). */
    private RemoteControlFragment onTvProgram() {
        // A bare AppCompatActivity, set up through resume, hosts the fragment; no app screen is
        // needed around it.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RemoteControlFragment remoteControl = new RemoteControlFragment();
        // commitNow attaches the fragment at once, so its adapter exists before the wait below
        // reads it.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, remoteControl).commitNow();
        // Marks the fragment visible, as a pager would, before the test waits for it to show the
        // aids' program.
        remoteControl.setUserVisibleHint(true);
        // it shows the aids' program first (a switch before it listens for their changes would go unseen)
        waitFor(() -> remoteControl.remoteControlAdapter.programType != ProgramAdapterProgramType.DISCONNECTED);
        // Program 2 on both aids is the TV program; the TV-page tests wait for the pager to show
        // its StreamingDeviceScreen.
        aids[0].changeProgramOnDevice(2);
        aids[1].changeProgramOnDevice(2);
        return remoteControl;
    }

    // Opens the sheet the way the app's navigator does and returns it once its view exists.
    private StreamingDeviceListFragment openList(AppCompatActivity activity) {
        new ActivityListNavigator(activity).showList();
        return openedList(activity);
    }

    // Polls the fragment manager for the tag the sheet is added under (the list class's simple
    // name) until the fragment is there and has a view; the one-element array lets the lambda hand
    // the found fragment out, since a captured local must stay effectively final.
    private StreamingDeviceListFragment openedList(AppCompatActivity activity) {
        Fragment[] found = new Fragment[1];
        waitFor(() -> (found[0] = activity.getSupportFragmentManager()
                .findFragmentByTag(StreamingDeviceListFragment.class.getSimpleName())) != null
                && found[0].getView() != null);
        return (StreamingDeviceListFragment) found[0];
    }

    // Two items out of three bonded devices: the TV and the radio, which both aids share.
    @Test
    public void listShowsTheStreamingDevicesBondedToBothAids() {
        connectedPair();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        StreamingDeviceListFragment list = openList(activity);

        RecyclerView rows = list.requireView().findViewById(R.id.streamingDeviceListRecyclerView);
        // the third device is bonded to the left aid only: not offered
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        // isShown is true only if the view and all its ancestors are visible, so the rows are
        // really on screen and not just filled.
        assertTrue(rows.isShown());
    }

    @Test
    public void tappingAnotherDeviceMakesItTheAidsActiveStreamingDevice() {
        connectedPair();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        StreamingDeviceListFragment list = openList(activity);
        RecyclerView rows = list.requireView().findViewById(R.id.streamingDeviceListRecyclerView);
        // The child count is awaited too, because findViewHolderForAdapterPosition returns null
        // for a row that has not been laid out yet.
        waitFor(() -> rows.getAdapter().getItemCount() == 2 && rows.getChildCount() == 2);

        // the row of the radio (item id = its MAC address as the aids report it)
        List<com.ixtatix.sysazo.presentation.list.StreamingDeviceItem> items = ((StreamingDeviceListAdapter) rows.getAdapter()).items;
        // The test assumes no row order: the radio is the item whose id ends in ":02", and if the
        // first item is not it, the second is.
        int radio = items.get(0).id.endsWith(":02") ? 0 : 1;
        rows.findViewHolderForAdapterPosition(radio).itemView.performClick();

        // The radio was bonded under id 2, so both aids report 2 as their active streaming device
        // once the tap has gone through.
        waitFor(() -> aids[0].activeStreamingDevice == 2 && aids[1].activeStreamingDevice == 2);
        // the switch is done: the sheet closes
        waitFor(() -> activity.getSupportFragmentManager()
                .findFragmentByTag(StreamingDeviceListFragment.class.getSimpleName()) == null);
    }

    /** The edit screen of the TV, after the list has read the aids' devices into the stored list. */
    private ActivityController<StreamingDeviceEditActivity> editTv(GraphTestApp app) {
        return edit(app, "11:22:33:44:55:01");
    }

    // blockingAwait with a timeout returns false if the fetch is still running after 40 s, and
    // rethrows it if the fetch fails, so the edit screen opens only once the stored list holds the
    // aids' devices; setup then drives the activity through create, start and resume.
    private ActivityController<StreamingDeviceEditActivity> edit(GraphTestApp app, String macAddress) {
        assertTrue(app.graph().devices().deviceRepository().fetchSysaZo().blockingAwait(40, TimeUnit.SECONDS));
        Intent intent = new Intent(app, StreamingDeviceEditActivity.class).putExtra("StreamingDeviceItem", macAddress);
        return Robolectric.buildActivity(StreamingDeviceEditActivity.class, intent).setup();
    }

    // Takes the store's first emission, the stored name list as it is at that moment.
    private List<StreamingDeviceNameEntity> storedNames(GraphTestApp app) {
        return app.graph().streamingDeviceStore().getAllDevices().blockingFirst();
    }

    @Test
    public void renamingStoresTheNewNameAndEndsTheScreenWithOk() {
        GraphTestApp app = connectedPair();
        StreamingDeviceEditActivity screen = editTv(app).get();
        EditTextView name = screen.findViewById(R.id.nameEditText);
        // the current (default) name is shown first
        waitFor(() -> name.getText().startsWith(app.getString(R.string.sysazo_defaultname)));

        name.setText("Living room");
        // Save is clicked only after the current name has appeared, so the screen cannot overwrite
        // the typed name with the name it loads.
        screen.findViewById(R.id.saveBtn).performClick();

        waitFor(screen::isFinishing);
        // The shadow records what setResult set, so the result can be read after the screen
        // finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The flags are ORed over all stored entries, so the test passes when any entry pairs the
        // TV's address with the new name.
        boolean stored = false;
        for (StreamingDeviceNameEntity entity : storedNames(app)) {
            stored |= "11:22:33:44:55:01".equals(entity.macAddress) && "Living room".equals(entity.deviceName);
        }
        assertTrue(stored);
    }

    @Test
    public void aNameLongerThanTwentyCharactersIsRefused() {
        GraphTestApp app = connectedPair();
        StreamingDeviceEditActivity screen = editTv(app).get();
        EditTextView name = screen.findViewById(R.id.nameEditText);
        // Waits for the screen to fill in the current name before the field is overwritten.
        waitFor(() -> !name.getText().isEmpty());

        // The text has twenty-one characters, one more than the limit the test name gives.
        name.setText("A name of twenty-one!");
        screen.findViewById(R.id.saveBtn).performClick();

        // The caption is looked up inside the EditTextView, so the error must be the one shown
        // under this field.
        TextView error = name.findViewById(R.id.bottomCaptionTextView);
        // contentEquals compares the expected String with the CharSequence the caption holds,
        // whatever its type.
        waitFor(() -> app.getString(R.string.sysazo_editname_validation_warning_nametoolong).contentEquals(error.getText()));
        assertFalse(screen.isFinishing());
        // No stored entry may carry the refused name, so the refusal happened before anything was
        // written.
        for (StreamingDeviceNameEntity entity : storedNames(app)) {
            assertFalse("A name of twenty-one!".equals(entity.deviceName));
        }
    }

    @Test
    public void forgettingRemovesTheDeviceFromBothAids() {
        GraphTestApp app = connectedPair();
        StreamingDeviceEditActivity screen = editTv(app).get();

        screen.findViewById(R.id.forgetBtn).performClick();
        // both aids are connected: the confirmation is asked
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Id 1 is the TV, so the wait passes only when both aids have dropped it.
        waitFor(() -> !aids[0].bondedDevices.containsKey(1) && !aids[1].bondedDevices.containsKey(1));
        // The radio, id 2, is still bonded to the left aid: only the chosen device was removed.
        assertTrue(aids[0].bondedDevices.containsKey(2));
        // both aids reported the removal of the TV: the success dialog is shown
        waitFor(() -> {
            // The dialog is looked up by its TAG on each poll, because it is added only after both
            // removals are reported.
            RemoveSdResultDialogFragment result = (RemoveSdResultDialogFragment) screen.getSupportFragmentManager()
                    .findFragmentByTag(RemoveSdResultDialogFragment.TAG);
            return result != null && result.succeeded;
        });
    }

    @Test
    public void theRemovalResultDialogStillFinishesTheScreenAfterARotation() {
        GraphTestApp app = connectedPair();
        ActivityController<StreamingDeviceEditActivity> controller = editTv(app);
        // Shows the success dialog directly through the screen's navigator, without running a
        // removal.
        controller.get().getLifecycleHelper().streamingDeviceEditNavigator.showRemoveResultDialog(true);
        // Running the main looper first lets the dialog's fragment transaction complete, so the
        // dialog is saved with the activity state and comes back after recreation.
        shadowOf(Looper.getMainLooper()).idle();

        // recreate destroys the activity and builds a new one from its saved state, as a rotation
        // does; the dialog fragment found below is the restored copy.
        StreamingDeviceEditActivity screen = controller.recreate().get();
        RemoveSdResultDialogFragment result = (RemoveSdResultDialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag(RemoveSdResultDialogFragment.TAG);
        // Dismissing the restored dialog must finish the new activity, not the destroyed one it
        // was first shown over.
        result.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void inDemoModeTheListShowsTheThreeDemoTvAdapters() {
        GraphTestApp app = ApplicationProvider.getApplicationContext();
        // No pair is installed here; the service is bound only so the graph's mode controller can
        // run.
        bindService(app);
        // the app's mode decides the repository: the aids' devices, or demo mode's TV adapters
        assertFalse(app.graph().devices().deviceRepository() instanceof DemoStreamingDeviceManager);
        // The mode change happens only once its result is subscribed to; the wait below then sees
        // the graph switch repositories.
        app.graph().ble().applicationModeController().setApplicationMode(ApplicationMode.DEMO).subscribe();
        waitFor(() -> app.graph().devices().deviceRepository() instanceof DemoStreamingDeviceManager);

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView rows = openList(activity).requireView().findViewById(R.id.streamingDeviceListRecyclerView);
        // Three rows, the demo adapters, with no simulated aids connected.
        waitFor(() -> rows.getAdapter().getItemCount() == 3);
        List<com.ixtatix.sysazo.presentation.list.StreamingDeviceItem> items = ((StreamingDeviceListAdapter) rows.getAdapter()).items;
        assertEquals(app.getString(R.string.demo_tvadapter_name1), items.get(0).name);
        // the first demo adapter is the active one
        assertTrue(items.get(0).isSelected);
    }

    @Test
    public void learnMoreOpensTheStreamingDevicesPageWhichCloses() {
        connectedPair();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        StreamingDeviceListFragment list = openList(activity);
        list.requireView().findViewById(R.id.learnMoreButton).performClick();

        // Robolectric records the started activity's intent without launching it; the test builds
        // the page itself from that intent.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SysaZoLearnMoreActivity.class.getName(), started.getComponent().getClassName());
        SysaZoLearnMoreActivity page = Robolectric.buildActivity(SysaZoLearnMoreActivity.class, started).setup().get();
        NavigationBar bar = page.findViewById(R.id.navigationBar);
        // Runs the toolbar's close menu item as if it were tapped; the page is expected to finish
        // itself.
        bar.getToolbar().getMenu().performIdentifierAction(R.id.action_close, 0);
        assertTrue(page.isFinishing());
    }

    @Test
    public void theTvProgramsPageOpensTheStreamingDeviceList() {
        connectedPair();
        // the wearer switches both aids to their TV program: the TV page
        RemoteControlFragment remoteControl = onTvProgram();
        // (the TV page is the first page of the program's pager, beside the general page)
        waitFor(() -> remoteControl.remoteControlAdapter.tabsAdapter != null
                && remoteControl.remoteControlAdapter.tabsAdapter.overlayViewHolder instanceof StreamingDeviceScreen);

        // tapping the active device's name opens the list of the aids' streaming devices
        ((StreamingDeviceScreen) remoteControl.remoteControlAdapter.tabsAdapter.overlayViewHolder).layout
                .getActiveStreamingDeviceName().performClick();
        // The sheet opens in the activity that hosts the remote control, so it is looked up there.
        StreamingDeviceListFragment list = openedList((AppCompatActivity) remoteControl.requireActivity());
        RecyclerView rows = list.requireView().findViewById(R.id.streamingDeviceListRecyclerView);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
    }

    @Test
    public void aidsWithoutStreamingDevicesShowTheNoDevicesMessageOnTheTvPage() {
        // These aids get no bonded devices, unlike connectedPair's.
        aids = SimulatedHearingAid.pair("00:11:22:33:77:11", "00:11:22:33:77:12");
        GraphTestApp app = connected(aids);
        RemoteControlFragment remoteControl = onTvProgram();
        // the page asks the aids for their bonded devices: none, so it tells the wearer so
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        // Reads the dialog's title view by the id the AppCompat alert layout uses for it.
        TextView title = ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals(app.getString(R.string.sysazo_popup_error_title), title.getText().toString());
        StreamingDeviceScreen page = (StreamingDeviceScreen) remoteControl.remoteControlAdapter.tabsAdapter.overlayViewHolder;
        // The TV page shows the no-device placeholder as the active streaming device's name.
        assertEquals(app.getString(R.string.no_streaming_device_name), page.layout.getActiveStreamingDeviceName().getTitle().toString());
    }

    @Test
    public void aNameAnotherBondedDeviceHasIsRefused() {
        GraphTestApp app = connectedPair();
        // The devices are fetched into the store first, so the rename below has a stored entry to
        // change.
        assertTrue(app.graph().devices().deviceRepository().fetchSysaZo().blockingAwait(40, TimeUnit.SECONDS));
        // The TV is renamed through the repository directly, not through its edit screen.
        assertTrue(app.graph().devices().deviceRepository()
                .renameDevice(new app.streaming.MacAddress("11:22:33:44:55:01"), "Kitchen").blockingAwait(40, TimeUnit.SECONDS));

        StreamingDeviceEditActivity radio = edit(app, "11:22:33:44:55:02").get();
        EditTextView name = radio.findViewById(R.id.nameEditText);
        waitFor(() -> !name.getText().isEmpty());
        name.setText("Kitchen");
        radio.findViewById(R.id.saveBtn).performClick();

        TextView error = name.findViewById(R.id.bottomCaptionTextView);
        waitFor(() -> app.getString(R.string.sysazo_editname_validation_warning_namealreadyexists).contentEquals(error.getText()));
        assertFalse(radio.isFinishing());
        for (StreamingDeviceNameEntity entity : storedNames(app)) {
            // Compares two booleans for each stored entry: an entry may be named Kitchen exactly
            // when its address ends in ":01", so the TV keeps the name and the radio did not take
            // it.
            assertEquals(entity.macAddress.endsWith(":01"), "Kitchen".equals(entity.deviceName));
        }
    }
}
