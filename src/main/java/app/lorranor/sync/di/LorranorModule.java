/*
 * Builds three objects: a notification configuration from app strings and activity classes, a
 * hearing aid profile from the vendor brand table and the demo setup, and a program controller
 * that feeds the router's connection and program streams into a notification service. The static
 * methods take all their inputs as arguments and share no state, so callers invoke them directly.
 * The controller method takes the profile and the configuration types that the other two methods
 * produce.
 */
package app.lorranor.sync.di;

import android.content.Context;

import app.hearing.control.NotificationConfiguration;
import app.hearing.control.ProgramController;
import app.hearingaid.DemoHearingAidSetup;
import app.hearingaid.DemoHearingAid;
import app.pairing3.ProgramEntry;
import app.bluetooth.BluetoothStateRepository;
import app.hearingaid.events.HearingAidEventBridge;
import c.i.a.a.prefs.LocationPrefs;
import app.presentation.notification.HearingAidNotificationService;
import app.scheduling.SchedulersProvider;
import app.lorranor.setup.VendorBrandTable;
import app.ui.helpers.Helpers;
import app.vendor.VendorInfo;
import app.connection.profile.HearingAidProfile;

import com.weldefen.remotecontrol.R;
import com.ixtatix.remotecontrol.presentation.main.MainActivity;
import com.ixtatix.remotecontrol.presentation.pairing.PairingActivity;

import com.telvotro.ble.domain.AudiologicalStyle;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds only static provider methods; nothing here keeps state between calls.
 */
public abstract class LorranorModule {

    /**
     * Reads seven strings from the context's resources, checks each for null, and passes them by
     * position together with the main and pairing activity classes and the notification icon. All
     * seven are Strings, so swapping two of them compiles but shows the wrong text.
     */
    public static final NotificationConfiguration provideNotificationConfiguration(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        String appName = context.getString(R.string.app_name);
        Intrinsics.checkExpressionValueIsNotNull(appName, "getString(R.string.app_name)");
        String connectedText = context.getString(R.string.android_notification_text_connected);
        Intrinsics.checkExpressionValueIsNotNull(connectedText, "getString(R.string.andro\u2026ification_text_connected)");
        String connectingText = context.getString(R.string.notification_text_connecting);
        Intrinsics.checkExpressionValueIsNotNull(connectingText, "getString(R.string.notification_text_connecting)");
        String disconnectedText = context.getString(R.string.notification_text_disconnected);
        Intrinsics.checkExpressionValueIsNotNull(disconnectedText, "getString(R.string.notification_text_disconnected)");
        String noHearingAidText = context.getString(R.string.android_notification_no_ha_connected);
        Intrinsics.checkExpressionValueIsNotNull(noHearingAidText, "getString(R.string.andro\u2026fication_no_ha_connected)");
        String bluetoothOffText = context.getString(R.string.text_bluetoothisoff);
        Intrinsics.checkExpressionValueIsNotNull(bluetoothOffText, "getString(R.string.text_bluetoothisoff)");
        String tapToResolveText = context.getString(R.string.android_notification_tap_to_resolve);
        Intrinsics.checkExpressionValueIsNotNull(tapToResolveText, "getString(R.string.andro\u2026ification_tap_to_resolve)");
        return new NotificationConfiguration(appName, connectedText, connectingText, disconnectedText, noHearingAidText, bluetoothOffText, tapToResolveText, MainActivity.class, PairingActivity.class, R.drawable.ic_notification);
    }

    /**
     * Copies the demo hearing aid's model, style, telecoil flag and user name into the profile,
     * along with the vendor brand table, the app name and the demo programs keyed by rank.
     */
    public static final HearingAidProfile provideVendorConfiguration(Context context, DemoHearingAidSetup demoConfiguration) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(demoConfiguration, "demoConfiguration");
        VendorInfo[] vendorBrands = VendorBrandTable.vendorBrands;
        String appName = context.getString(R.string.app_name);
        DemoHearingAid demoHearingAid = demoConfiguration.demoHearingAid;
        String modelName = demoHearingAid.modelName;
        AudiologicalStyle style = demoHearingAid.style;
        boolean telecoil = demoHearingAid.telecoil;
        String userName = demoHearingAid.userName;
        Iterator<ProgramEntry> iterator = demoConfiguration.programs.iterator();
        // The program map is only created once there is at least one program
        ConcurrentHashMap programs = null;
        // Duplicate ranks keep the last entry: ranks 1, 2, 1 give two keys, with 1 mapped to the
        // third entry. With no programs the map stays null, and null is passed to the profile. A
        // null entry makes put throw NullPointerException, since ConcurrentHashMap takes no null
        // values.
        while (iterator.hasNext()) {
            ProgramEntry entry = iterator.next();
            if (programs == null) {
                programs = new ConcurrentHashMap<>();
            }
            programs.put(entry.rank, entry);
        }
        HearingAidProfile vendorInfo = new HearingAidProfile(vendorBrands, appName, style, telecoil, userName, modelName, programs);
        Intrinsics.checkExpressionValueIsNotNull(vendorInfo, "VendorConfiguration.Buil\u2026                 .build()");
        Intrinsics.checkExpressionValueIsNotNull(vendorInfo, "with(demoConfiguration) \u2026   .build()\n            }");
        return vendorInfo;
    }



    /**
     * Returns a HearingAidNotificationService as the ProgramController. Every argument is checked
     * for null first, and each call builds a new merged stream and a new service.
     */
    public static final ProgramController provideProgramController(Context context, HearingAidProfile vendorConfiguration, NotificationConfiguration notificationConfiguration, LocationPrefs storage, BluetoothStateRepository bluetoothStateRepository, HearingAidEventBridge hearingAidManagerRouter, SchedulersProvider schedulersProvider) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(vendorConfiguration, "vendorConfiguration");
        Intrinsics.checkParameterIsNotNull(notificationConfiguration, "notificationConfiguration");
        Intrinsics.checkParameterIsNotNull(storage, "storage");
        Intrinsics.checkParameterIsNotNull(bluetoothStateRepository, "bluetoothStateRepository");
        Intrinsics.checkParameterIsNotNull(hearingAidManagerRouter, "hearingAidManagerRouter");
        Intrinsics.checkParameterIsNotNull(schedulersProvider, "schedulersProvider");
        // Any stream left out of this array never reaches the notification service. The
        // connection-state events carry connecting, connected and disconnected for each side, the
        // active-program events each side's new program; Bluetooth on/off comes from the Bluetooth
        // state repository. The merged stream uses the router's own schedulers provider.
        io.reactivex.Flowable merged = io.reactivex.Flowable.merge(java.util.Arrays.asList(hearingAidManagerRouter.leftConnectionStateFlow, hearingAidManagerRouter.rightConnectionStateFlow,
                hearingAidManagerRouter.leftActiveProgramFlow, hearingAidManagerRouter.rightActiveProgramFlow)).subscribeOn(hearingAidManagerRouter.schedulers.io());

        // Sources are subscribed on the router's io scheduler, and their events reach the service
        // on its main-thread scheduler. Because merge has no error delay, an error from any one of
        // the four sources ends the merged stream.
        io.reactivex.Flowable events = merged.observeOn(hearingAidManagerRouter.schedulers.mainThread());
        return new HearingAidNotificationService(context, vendorConfiguration, notificationConfiguration, storage, bluetoothStateRepository, events, schedulersProvider);
    }
}
