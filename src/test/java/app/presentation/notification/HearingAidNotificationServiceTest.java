/*
 * Checks the text and target of the notification of the hearing-aid service under Robolectric. The
 * service gets fixed texts from a configuration and reads the stored pairing from the ble_data
 * preferences. It is fed Bluetooth state and connection events through two publish processors.
 * With trampoline schedulers, each pushed value updates the posted notification before the next
 * line runs. That is why every assertion can read the notification straight from the shadow
 * notification manager.
 */
package app.presentation.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.ListActivity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.test.core.app.ApplicationProvider;

import app.ble.hearingaid.HearingAidInfo;
import app.bluetooth.BluetoothStateRepository;
import app.hearing.control.NotificationConfiguration;
import app.hearingaid.events.HearingAidEvent;
import app.hearingaid2.SideState;
import app.scheduling.SchedulersProvider;

import c.i.a.a.prefs.LocationPrefs;

import com.telvotro.ble.domain.HearingAidSide;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Proxy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNotification;

/**
 * The hearing-aid service's notification: its text follows Bluetooth, the stored pairing and each
 * side's connection, and it points to the pairing screen while something must be resolved.
 */
@RunWith(RobolectricTestRunner.class)
public class HearingAidNotificationServiceTest {

    /**
     * These strings are the exact texts the assertions compare against; ListActivity, the second
     * activity, is the one expected behind the resolve intent.
     */
    private final NotificationConfiguration configuration = new NotificationConfiguration("Remote", "connected",
            "connecting", "disconnected", "no hearing aids", "bluetooth off", "tap to resolve",
            Activity.class, ListActivity.class, android.R.drawable.stat_sys_data_bluetooth);
    /**
     * A PublishProcessor keeps no value for later subscribers, so a pushed event counts only if
     * the service is already listening when it is pushed.
     */
    private final PublishProcessor<HearingAidEvent> events = PublishProcessor.create();
    private final PublishProcessor<Boolean> bluetooth = PublishProcessor.create();
    private Context context;
    private SharedPreferences prefs;
    private HearingAidNotificationService service;

    /**
     * Trampoline runs each task on the calling thread, so notification updates happen inside
     * onNext and setForeground rather than later.
     */
    private static final SchedulersProvider IMMEDIATE = new SchedulersProvider() {
        @Override public Scheduler background() { return Schedulers.trampoline(); }
        @Override public Scheduler io() { return Schedulers.trampoline(); }
        @Override public Scheduler mainThread() { return Schedulers.trampoline(); }
    };

    /**
     * A dynamic proxy answers getSide with the given side and null for every other method, so only
     * the side carries data in the events built from it.
     */
    private static HearingAidInfo aid(HearingAidSide side) {
        return (HearingAidInfo) Proxy.newProxyInstance(HearingAidInfo.class.getClassLoader(),
                new Class<?>[]{HearingAidInfo.class}, (proxy, method, args) ->
                        method.getName().equals("getSide") ? side : null);
    }

    @Before
    public void setUp() {
        context = ApplicationProvider.getApplicationContext();
        prefs = context.getSharedPreferences("ble_data", Context.MODE_PRIVATE);
        // Bluetooth starts enabled; only a false pushed into bluetooth turns it off.
        BluetoothStateRepository bluetoothState = new BluetoothStateRepository() {
            @Override public boolean isEnabled() { return true; }
            @SuppressWarnings("unchecked")
            @Override public Flowable<Boolean> observeEnabled() { return bluetooth; }
        };
        service = new HearingAidNotificationService(context, null, configuration, new LocationPrefs(prefs),
                bluetoothState, events, IMMEDIATE);
    }

    /**
     * Looks up the notification currently posted under the service's id and wraps it in its shadow
     * so its content text can be read.
     */
    private ShadowNotification posted() {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = Shadows.shadowOf(manager).getNotification(HearingAidNotificationService.NOTIFICATION_ID);
        return Shadows.shadowOf(notification);
    }

    @Test
    public void withoutPairedHearingAidsTheNotificationAsksToResolve() {
        // No leftBLE or rightBLE is stored in this test, so the text is the one for no hearing
        // aids.
        service.setForeground(true);

        assertEquals("no hearing aids", posted().getContentText().toString());
        // buildNotification(true) only builds; its content intent is expected to open
        // ListActivity.
        Notification notification = service.buildNotification(true);
        assertEquals(ListActivity.class.getName(),
                Shadows.shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void theTextFollowsTheConnectionOfThePairedHearingAids() {
        // Both sides are stored; before any connection event the text is disconnected.
        prefs.edit().putString("leftBLE", "00:11:22:33:44:55").putString("rightBLE", "00:11:22:33:44:66").apply();
        service.setForeground(true);
        assertEquals("disconnected", posted().getContentText().toString());

        events.onNext(new HearingAidEvent.ConnectionStateEvent(aid(HearingAidSide.LEFT), new SideState.Connecting(40)));
        assertEquals("connecting", posted().getContentText().toString());
        // stop while the left side is still connecting sets the text back to disconnected.
        service.stop();
        assertEquals("disconnected", posted().getContentText().toString());

        events.onNext(new HearingAidEvent.ConnectionStateEvent(aid(HearingAidSide.LEFT), SideState.Connected.INSTANCE));
        assertEquals("connected", posted().getContentText().toString());
        // the service's stop, heard after the side connected again, leaves it connected
        service.stop();
        assertEquals("connected", posted().getContentText().toString());
    }

    @Test
    public void bluetoothOffWinsOverTheConnectionState() {
        prefs.edit().putString("leftBLE", "00:11:22:33:44:55").apply();
        service.setForeground(true);
        events.onNext(new HearingAidEvent.ConnectionStateEvent(aid(HearingAidSide.LEFT), SideState.Connected.INSTANCE));

        // The left side is connected when Bluetooth turns off, and the Bluetooth text still wins.
        bluetooth.onNext(false);

        assertEquals("bluetooth off", posted().getContentText().toString());
    }

    @Test
    public void endingTheServiceRemovesTheNotification() {
        service.setForeground(true);

        // After setForeground(true), refresh is expected to leave nothing posted under the
        // notification id.
        service.refresh();

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNull(Shadows.shadowOf(manager).getNotification(HearingAidNotificationService.NOTIFICATION_ID));
    }
}
