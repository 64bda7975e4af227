/*
 * Turns the settings fragment's events into navigation, model writes and dialogs. A row tap is
 * matched on its destination's class and sent through the fragment's NavController. The
 * instructions for use are the exception: their page URL is first derived from the cached
 * remote-control settings off the main thread, then opened by the web-view navigator or replaced
 * by an error dialog. Switch changes are logged and stored through the battery and consent models,
 * with a warning or confirmation dialog where the state calls for one. Every path reads the
 * fragment's context or controller at call time, and requireContext throws while the fragment is
 * detached.
 */
package settings.navigation;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;
import androidx.navigation.NavController;

import app.battery.notifications.BatteryNotificationSettings;
import app.consent.DataLoggingConsentReader;
import app.consent.DataLoggingConsentStateChanger;
import app.drarirex.settings.VoicePromptSettings;
import app.hearing.logging.LoggingActionsKt;
import app.hearingaid.control.UserEmailSource;
import app.lorranor.overview.LorranorPairingDependencies;
import app.remotecontrol.settings.SecondaryFlagExtractor;
import app.scheduling.SchedulersProvider;
import app.ui.base.LifecycleHelper;
import app.userstate.UserStateReader;
import app.welrafen.RefreshState;
import app.welrafen.WelraFenMessagesProvider;

import c.a.a.a.a.ifu.IfuWebPageDependencies;
import c.a.a.a.a.ifu.IfuWebPageMapper;

import com.ixtatix.logging.events.ToggleChangedEvent;
import com.ixtatix.remotecontrol.presentation.settings.IfuErrorCallback;
import com.ixtatix.remotecontrol.presentation.settings.IfuSuccessCallback;
import com.ixtatix.remotecontrol.presentation.settings.SettingsConfiguration;
import com.ixtatix.remotecontrol.presentation.settings.SettingsFragment;
import com.ixtatix.remotecontrol.presentation.settings.myAccount.loader.MyAccountLoaderArguments;
import com.ixtatix.remotecontrol.presentation.settings.myAccount.loader.MyAccountLoaderDestination;
import com.weldefen.remotecontrol.R;

import androidx.appcompat.app.AlertDialog;

import ui.dialog.DialogClickListener;

/**
 * Presenter of the settings screen: the switches (battery low notifications, voice prompts,
 * anonymous usage data) and the rows that lead elsewhere (account, instructions for use, about,
 * Lorranor).
 */
public final class SettingsPresenter extends LifecycleHelper {
    /**
     * All fourteen fields are public and final, set once by the constructor; nothing here checks
     * them for null.
     */
    public final BatteryNotificationSettings batteryModel;
    public final VoicePromptSettings ttsModel;
    /**
     * Holds the constructor's lorranorAvailabilityModel argument under a different name.
     */
    public final LorranorPairingDependencies dependencies;
    public final IfuWebPageDependencies ifuModel;
    public final DataLoggingConsentStateChanger dataLoggingConsentStateChanger;
    public final DataLoggingConsentReader dataLoggingConsentStateProvider;
    /**
     * The fragment this presenter serves; its NavController, context and settingsAdapter are
     * looked up on each use rather than kept.
     */
    public final SettingsFragment view;
    public final UserStateReader userStateProvider;
    /**
     * Only its webViewNavigator is used here, to open the instructions-for-use page.
     */
    public final SettingsNavigation navigator;
    public final UserEmailSource userEmailModel;
    public final WelraFenMessagesProvider welraFenMessagesProvider;
    public final RefreshState welraFenFilterState;
    /**
     * Its appLinkProvider is read on every resume to see whether a pending link points at an
     * in-app notification.
     */
    public final NavigationParams settingsAppLinkHub;
    /**
     * Supplies the io scheduler the instructions-for-use lookup runs on and the main-thread
     * scheduler its outcome is delivered on.
     */
    public final SchedulersProvider schedulersProvider;

    public SettingsPresenter(BatteryNotificationSettings batteryModel, VoicePromptSettings ttsModel,
                             LorranorPairingDependencies lorranorAvailabilityModel, IfuWebPageDependencies ifuModel,
                             DataLoggingConsentStateChanger dataLoggingConsentStateChanger,
                             DataLoggingConsentReader dataLoggingConsentStateProvider, SettingsFragment view,
                             UserStateReader userStateProvider, SettingsNavigation navigator,
                             UserEmailSource userEmailModel, WelraFenMessagesProvider welraFenMessagesProvider,
                             RefreshState welraFenFilterState, NavigationParams settingsAppLinkHub,
                             SchedulersProvider schedulersProvider) {
        this.batteryModel = batteryModel;
        this.ttsModel = ttsModel;
        this.dependencies = lorranorAvailabilityModel;
        this.ifuModel = ifuModel;
        this.dataLoggingConsentStateChanger = dataLoggingConsentStateChanger;
        this.dataLoggingConsentStateProvider = dataLoggingConsentStateProvider;
        this.view = view;
        this.userStateProvider = userStateProvider;
        this.navigator = navigator;
        this.userEmailModel = userEmailModel;
        this.welraFenMessagesProvider = welraFenMessagesProvider;
        this.welraFenFilterState = welraFenFilterState;
        this.settingsAppLinkHub = settingsAppLinkHub;
        this.schedulersProvider = schedulersProvider;
    }

    /** A row leading elsewhere was selected. */
    public final void onSettingSelected(SettingsConfiguration.Destination destination) {
        // The controller is fetched before the match, even for a destination that does not
        // navigate through it, such as the instructions for use.
        NavController navController = this.view.getNavController();
        // Destinations are told apart by class. A destination that matches none of the branches
        // below does nothing.
        if (destination instanceof SettingsConfiguration.Destination.MyAccount) {
            // Account and sign-in use the same loader route and differ only in the
            // MyAccountLoaderDestination passed in the arguments; the second argument is null in
            // both.
            navController.navigate(new SettingsToMyAccountLoaderDirections(
                    new MyAccountLoaderArguments(MyAccountLoaderDestination.MyAccount.instance), null));
        } else if (destination instanceof SettingsConfiguration.Destination.SignIn) {
            navController.navigate(new SettingsToMyAccountLoaderDirections(
                    new MyAccountLoaderArguments(MyAccountLoaderDestination.SignIn.instance), null));
        } else if (destination instanceof SettingsConfiguration.Destination.YourAccount) {
            navController.navigate(R.id.action_settingsFragment_to_yourAccountFragment);
        } else if (destination instanceof SettingsConfiguration.Destination.InstructionsForUse) {
            // There is no navigation action here, because the page's URL has to be resolved
            // asynchronously first.
            openInstructionsForUse();
        } else if (destination instanceof SettingsConfiguration.Destination.AboutApp) {
            navController.navigate(R.id.action_settingsFragment_to_aboutAppFragment);
        } else if (destination instanceof SettingsConfiguration.Destination.HcpLorranorView) {
            navController.navigate(R.id.action_settingsFragment_to_lorranorOverviewFragment);
        } else if (destination instanceof SettingsConfiguration.Destination.HearingFitness) {
            navController.navigate(R.id.action_settingsFragment_to_alviRoSettingsFragment);
        } else if (destination instanceof SettingsConfiguration.Destination.MessageCentre) {
            navController.navigate(R.id.action_settingsFragment_to_notificationListFragment);
        }
    }

    /**
     * A message's notification link, which the dashboard leaves for the settings, leads on to the
     * message centre (which opens the linked message).
     */
    @Override
    public void onResume2() {
        // Only an InAppNotificationAppLink triggers navigation; any other link, or none
        // (instanceof is false for null), leaves the settings screen showing.
        if (this.settingsAppLinkHub.appLinkProvider.getAppLink() instanceof app.link.InAppNotificationAppLink) {
            this.view.getNavController().navigate(R.id.action_settingsFragment_to_notificationListFragment);
        }
    }

    /** The instructions-for-use page of the user's locale, from the remote-control settings. */
    private void openInstructionsForUse() {
        // The cached remote-control settings are mapped by SecondaryFlagExtractor, then by an
        // IfuWebPageMapper built on ifuModel, into the page URL. The chain subscribes on io and
        // observes on the main thread because both outcomes touch the UI: a web page or a dialog.
        // Success and failure go to callback objects built with this presenter, and the
        // subscription is handed to register.
        register(this.ifuModel.capabilityRepository.settingsCache.getSettings()
                .map(SecondaryFlagExtractor.instance)
                .map(new IfuWebPageMapper<>(this.ifuModel))
                .subscribeOn(this.schedulersProvider.io())
                .observeOn(this.schedulersProvider.mainThread())
                .subscribe(url -> new IfuSuccessCallback(this).invoke((String) url),
                        error -> new IfuErrorCallback(this).invoke((Throwable) error)));
    }

    /**
     * An empty URL is treated as a locale without a page and goes down the same path as a failed
     * lookup, so the web view is never opened with an empty address.
     */
    public final void onIfuSuccess(String url) {
        if (url.isEmpty()) {
            onIfuError(new IllegalStateException("No instructions for use page for this locale"));
            return;
        }
        this.navigator.webViewNavigator.openWebPage(url);
    }

    /**
     * Logs the cause under the Settings tag and shows a generic message whose single OK button
     * just closes the dialog.
     */
    public final void onIfuError(Throwable error) {
        android.util.Log.w("Settings", "instructions for use page not available: " + error);
        new AlertDialog.Builder(this.view.requireContext())
                .setMessage(R.string.signup_createaccount_somethingwentwrong)
                .setPositiveButton(R.string.text_okay, null)
                .show();
    }

    /**
     * Switching battery low notifications on needs the app's notifications: when the system
     * blocks them, the user is asked to open the notification settings first.
     */
    public final void onBatteryLowNotificationsToggled(boolean enabled) {
        Context context = this.view.requireContext();
        // The check runs only when the switch is turned on; turning it off never needs the app's
        // notifications to be allowed.
        if (enabled && !NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            // show returns at once, so the lines below log and store the new value whatever the
            // user later picks. setCancelable(false) only forces a choice between going to the
            // system settings and dismissing.
            new AlertDialog.Builder(context)
                    .setMessage(R.string.settings_batterylow_notificationsdisabled_message)
                    .setPositiveButton(R.string.text_continue,
                            new DialogClickListener(new SettingsFragment.GoToSettingsConfirm(this.view)))
                    .setNegativeButton(R.string.text_cancel,
                            new DialogClickListener(new SettingsFragment.GoToSettingsDismiss(this.view)))
                    .setCancelable(false)
                    .show();
        }
        LoggingActionsKt.logToggleChanged(ToggleChangedEvent.ToggleIdentifier.BATTERY_LOW_NOTIFICATIONS, enabled);
        setBatteryLowNotifications(enabled);
    }

    /**
     * Writes straight to the battery model, with none of the logging or the dialog that
     * onBatteryLowNotificationsToggled adds.
     */
    public final void setBatteryLowNotifications(boolean enabled) {
        this.batteryModel.setNotificationEnabled(enabled);
    }

    /** Withdrawing the anonymous usage data consent is confirmed first; giving it is not. */
    public final void onAnonymousDataLoggingToggled(boolean enabled) {
        // Giving consent is logged and stored at once; the early return keeps the withdrawal
        // dialog below from showing.
        if (enabled) {
            LoggingActionsKt.logToggleChanged(ToggleChangedEvent.ToggleIdentifier.ANONYMOUS_DATA_LOGGING_CONSENT, true);
            setAnonymousDataLogging(true);
            return;
        }
        // Withdrawing is neither logged nor stored by this method. The consent changes only
        // through the fragment callbacks wrapped in the dialog's buttons. Back presses and outside
        // taps can't close the dialog, so one of the two buttons must be pressed.
        new AlertDialog.Builder(this.view.requireContext())
                .setMessage(R.string.settings_anonymousdatalogging_withdraw_message)
                .setPositiveButton(R.string.settings_myaccount_consent_alert_button_confirm,
                        new DialogClickListener(new SettingsFragment.AnonymousDataLoggingWithdrawConfirm(this.view)))
                .setNegativeButton(R.string.settings_myaccount_consent_alert_button_cancel,
                        new DialogClickListener(new SettingsFragment.AnonymousDataLoggingWithdrawKeep(this.view)))
                .setCancelable(false)
                .show();
    }

    /**
     * Stores the consent, then asks the adapter to redraw so the switch shows the stored state.
     */
    public final void setAnonymousDataLogging(boolean enabled) {
        this.dataLoggingConsentStateChanger.setConsent(enabled);
        // BatteryNotificationsSettingItem.INSTANCE is passed as a marker. If updateItem does not
        // find it among the rows, it redraws every switch row, and the consent switch is redrawn
        // along with the others.
        this.view.settingsAdapter.updateItem(BatteryNotificationsSettingItem.INSTANCE);
    }
}
