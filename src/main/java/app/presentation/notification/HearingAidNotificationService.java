package app.presentation.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import app.bluetooth.BluetoothStateRepository;
import app.hearing.control.NotificationConfiguration;
import app.hearing.control.ProgramController;
import app.hearingaid.HearingAidProgram;
import app.hearingaid.events.HearingAidEvent;
import app.hearingaid2.SideState;
import app.scheduling.SchedulersProvider;
import app.connection.profile.HearingAidProfile;
import com.weldefen.remotecontrol.R;

import c.i.a.a.prefs.LocationPrefs;

import com.telvotro.ble.domain.HearingAidSide;
import com.weldefen.blegenericmodule.ble.manager.OperationMode;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

/**
 * The hearing-aid service's foreground notification: "connected", "connecting", "disconnected",
 * "no hearing aids connected" or "Bluetooth is off", with the active program when one is known.
 * Tapping it opens the main screen while hearing aids are paired, otherwise the pairing screen
 * ("tap to resolve"). While aids are connected it carries the actions that the service's
 * VolumeActionReceiver handles (volume down, mute, volume up, next program); close always.
 */
public final class HearingAidNotificationService implements ProgramController {

    public static final int NOTIFICATION_ID = 4711;
    /** The app's channel for all but high-priority notifications (also AndroidNotificationRepository's and NotificationStatus's). */
    public static final String CHANNEL_ID = "HaChannel";

    public final Context context;
    public final HearingAidProfile vendorConfiguration;
    public final NotificationConfiguration configuration;
    public final LocationPrefs storage;
    public final BluetoothStateRepository bluetoothStateRepository;
    public final Flowable<HearingAidEvent> events;
    public final SchedulersProvider schedulersProvider;

    private final CompositeDisposable disposables = new CompositeDisposable();
    private final Map<HearingAidSide, SideState> sideStates = new HashMap<>();
    private Map<Integer, HearingAidProgram> programs = new HashMap<>();
    private String activeProgramName;
    private Integer activeProgramId;
    private boolean bluetoothEnabled;
    private boolean foreground;

    public HearingAidNotificationService(Context context, HearingAidProfile vendorConfiguration,
                                         NotificationConfiguration configuration, LocationPrefs storage,
                                         BluetoothStateRepository bluetoothStateRepository,
                                         Flowable<HearingAidEvent> events, SchedulersProvider schedulersProvider) {
        this.context = context;
        this.vendorConfiguration = vendorConfiguration;
        this.configuration = configuration;
        this.storage = storage;
        this.bluetoothStateRepository = bluetoothStateRepository;
        this.events = events;
        this.schedulersProvider = schedulersProvider;
        this.bluetoothEnabled = bluetoothStateRepository.isEnabled();
    }

    /** Whether hearing aids are stored as paired (a left or right address is kept; "none" when not). */
    private boolean hasPairedHearingAids() {
        return !NO_ADDRESS.equals(storage.getLeftBle()) || !NO_ADDRESS.equals(storage.getRightBle());
    }

    /** What LocationPrefs answers for a side without a stored address. */
    private static final String NO_ADDRESS = "none";

    /** The text the notification shows now. */
    public final String currentText() {
        if (!bluetoothEnabled) {
            return configuration.bluetoothOffText;
        }
        if (!hasPairedHearingAids()) {
            return configuration.noNorveRoConnectionText;
        }
        boolean connecting = false;
        boolean connected = false;
        for (SideState state : sideStates.values()) {
            if (state instanceof SideState.Connecting) {
                connecting = true;
            } else if (state instanceof SideState.Connected) {
                connected = true;
            }
        }
        if (connected) {
            return configuration.connectedText;
        }
        if (connecting) {
            return configuration.connectingText;
        }
        return configuration.disconnectText;
    }

    @Override
    public Notification buildNotification(boolean bluetoothEnabled) {
        this.bluetoothEnabled = bluetoothEnabled;
        boolean resolvable = bluetoothEnabled && hasPairedHearingAids();
        Class<?> target = resolvable ? configuration.pendingActivityHaConnected : configuration.pendingActivityNoHa;
        Intent intent = new Intent(context, target).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        String text = currentText();
        if (resolvable && activeProgramName != null && text.equals(configuration.connectedText)) {
            text = text + " · " + activeProgramName;
        }
        createChannel();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(configuration.iconId)
                .setContentTitle(configuration.appName)
                .setContentText(text)
                .setContentIntent(contentIntent)
                .setOngoing(true)
                .setOnlyAlertOnce(true);
        if (!resolvable) {
            builder.setSubText(configuration.tapToResolveText);
        }
        if (resolvable && currentText().equals(configuration.connectedText)) {
            builder.addAction(configuration.iconId, context.getString(R.string.notification_action_volume_down),
                    action(1, "VOLUME_CHANGE", "DECREASE"));
            builder.addAction(configuration.iconId, context.getString(R.string.notification_action_mute), action(2, "VOLUME_MUTE", null));
            builder.addAction(configuration.iconId, context.getString(R.string.notification_action_volume_up),
                    action(3, "VOLUME_CHANGE", "INCREASE"));
            Integer next = nextProgramId();
            if (next != null) {
                Intent program = new Intent("NOTIFICATION_REQUEST_" + configuration.appName)
                        .setPackage(context.getPackageName()).putExtra("PROGRAM_CHANGE", next.intValue());
                builder.addAction(configuration.iconId, context.getString(R.string.notification_action_next_program),
                        PendingIntent.getBroadcast(context, 4, program, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            }
        }
        builder.addAction(configuration.iconId, context.getString(R.string.notification_action_close), action(5, "CLOSE_NOTIFICATION", null));
        return builder.build();
    }

    /** A broadcast to the service's VolumeActionReceiver (action NOTIFICATION_REQUEST_<appName>) with one extra. */
    private PendingIntent action(int requestCode, String key, String value) {
        Intent intent = new Intent("NOTIFICATION_REQUEST_" + configuration.appName)
                .setPackage(context.getPackageName()).putExtra(key, value);
        return PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /** The program after the active one (in id order, the first after the last); null with fewer than two. */
    private Integer nextProgramId() {
        if (activeProgramId == null || programs.size() < 2) {
            return null;
        }
        java.util.TreeSet<Integer> ids = new java.util.TreeSet<>(programs.keySet());
        Integer next = ids.higher(activeProgramId);
        return next != null ? next : ids.first();
    }

    private void createChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, configuration.appName,
                        NotificationManager.IMPORTANCE_LOW));
            }
        }
    }

    /** Posts the notification again with the current state. */
    private void update() {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(NOTIFICATION_ID, buildNotification(bluetoothEnabled));
    }

    /** Applies one hearing-aid event: a connection change, or a side's new active program (its id is its rank). */
    public final void onEvent(HearingAidEvent event) {
        if (event instanceof HearingAidEvent.ConnectionStateEvent) {
            HearingAidEvent.ConnectionStateEvent connection = (HearingAidEvent.ConnectionStateEvent) event;
            sideStates.put(connection.hearingAidData.getSide(), connection.connectionState);
            update();
        } else if (event instanceof HearingAidEvent.ActiveProgramChangedEvent) {
            getProgram(((HearingAidEvent.ActiveProgramChangedEvent) event).hearingAidData.getProgram().rank, programs);
        }
    }

    @Override
    public void setForeground(boolean foreground) {
        this.foreground = foreground;
        disposables.clear();
        if (foreground) {
            disposables.add(events.observeOn(schedulersProvider.mainThread()).subscribe(this::onEvent));
            disposables.add(bluetoothStateRepository.observeEnabled()
                    .observeOn(schedulersProvider.mainThread())
                    .subscribe(this::setEnabled));
            update();
        }
    }

    @Override
    public void setEnabled(boolean bluetoothEnabled) {
        this.bluetoothEnabled = bluetoothEnabled;
        if (!bluetoothEnabled) {
            sideStates.clear();
        }
        update();
    }

    @Override
    public void applyPrograms(Map<Integer, HearingAidProgram> programs, int activeProgramId, int volume, boolean muted,
                              OperationMode operationMode) {
        this.programs = new HashMap<>(programs);
        getProgram(activeProgramId, this.programs);
    }

    @Override
    public Object getProgram(int activeProgramId, Map<Integer, HearingAidProgram> programs) {
        HearingAidProgram program = programs.get(activeProgramId);
        this.activeProgramId = activeProgramId;
        this.programs = new HashMap<>(programs);
        activeProgramName = program != null ? program.name : null;
        update();
        return program;
    }

    /** The id the service starts its foreground notification under. */
    @Override
    public int getProgramCount() {
        return NOTIFICATION_ID;
    }

    /**
     * Both hearing aids are gone: every side counts as disconnected, but a side that has connected since (the service
     * hears the events later than this does, so its stop can follow a reconnected side's Connected) stays connected.
     */
    @Override
    public void stop() {
        for (HearingAidSide side : sideStates.keySet()) {
            if (!(sideStates.get(side) instanceof SideState.Connected)) {
                sideStates.put(side, SideState.Disconnected.INSTANCE);
            }
        }
        update();
    }

    /** The service ends: stop listening and take the notification away. */
    @Override
    public void refresh() {
        disposables.clear();
        foreground = false;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(NOTIFICATION_ID);
    }

    public final boolean isForeground() {
        return foreground;
    }
}
