/*
 * The IFTTT management screen is driven by two observable properties. Each persists its toggle
 * value, logs it and triggers follow-up work: a connectivity check for the feature, and a settings
 * dialog for notifications. Settings are fetched so that a chosen web page can be opened. On start
 * it subscribes to connectivity changes, and every subscription is registered with the
 * LifecycleHelper base. On pause the switch listeners are detached, and on resume the switches are
 * set before the view re-enables its listeners, so restoring their state does not re-fire the
 * observers.
 */
package app.ifttt2

import app.hearing.logging.LoggingActionsKt.logToggleChanged
import android.widget.CompoundButton
import app.ifttt.model.IftttSettings
import app.ifttt.query.IftttManager
import app.network.gate.DisconnectedPredicate
import app.network.gate.NetworkStatusGate
import app.scheduling.SchedulersProvider
import app.ui.base.LifecycleHelper
import app.userstate.SignedIn
import com.weldefen.remotecontrol.R
import com.ixtatix.common.utility.NetworkError
import com.ixtatix.logging.events.ToggleChangedEvent
import com.ixtatix.remotecontrol.presentation.ifttt.IftttManagementFragment
import com.ixtatix.ui.components.list.ListItemSwitchDoubleLine
import com.ixtatix.ui.components.list.ListItemSwitchSingleLine
import com.ixtatix.ui.dialogs.DialogFactory
import kotlin.properties.Delegates

class IftttManagementPresenter(
    @JvmField val view: IftttManagementFragment,
    private val model: IftttManager,
    private val networkChangeModel: NetworkStatusGate,
    @JvmField val navigator: IftttManagementNavigator,
    private val schedulersProvider: SchedulersProvider
) : LifecycleHelper() {

    /**
     * Delegates.observable runs this block after every assignment, even when the value is
     * unchanged; the initial value comes from isAvailable without running it.
     */
    var isIftttFeatureEnabled by Delegates.observable(model.isAvailable()) {
            _, _, newValue ->
        if(model.userStateProvider.isSignedIn()) {
            // The flag is stored per signed-in email only; when signed out the value is still
            // logged and acted on but not persisted.
            val signedIn = model.userStateProvider.userState as SignedIn
            model.iftttDataRepository.setFlag(signedIn.userEmail, newValue)
        }

        logToggleChanged(ToggleChangedEvent.ToggleIdentifier.IFTTT_ENABLED_DISABLED, newValue)

        // Only switching the feature on starts a one-shot connectivity check handled by
        // ManagementErrorConsumer.
        if (newValue) {
            networkChangeModel
                .checkConnected()
                .subscribe(ManagementErrorConsumer<Boolean>(this))
                .register()
        }
    }

    var isNotificationEnabled by Delegates.observable(model.isReady()) {
        _, _, newValue -> model.iftttDataRepository.setEnabled(newValue)
        logToggleChanged(ToggleChangedEvent.ToggleIdentifier.IFTTT_NOTIFICATIONS, newValue)
        // The new value is stored first; the dialog appears only when notifications are turned on
        // while the system notification channel is off.
        if(!model.systemInfoRepository.isNotificationChannelEnabled() && newValue == true) {
            view.showGoToSettingsDialog()
        }
    }

    fun openSettingsWebpage(webpageFor: (IftttSettings) -> String?) {
        // Results are observed on the main thread because both navigation and the dialog touch the
        // UI. A null page from webpageFor opens nothing, and only a NoNetworkError shows the
        // no-connection dialog.
        model.fetchSettings()
                .observeOn(schedulersProvider.mainThread())
                .subscribe({
                    webpageFor(it)?.let { webpage -> navigator.webViewNavigator.openWebPage(webpage) }
                }, { error ->
                    if (error is NetworkError.NoNetworkError) {
                        view.dialogManager.show(DialogFactory.createNoConnectionDialog(view.requireContext()))
                } })
                .register()
    }

    override fun onStart() {
        // Connection changes pass DisconnectedPredicate and then ManagementSuccessPredicate before
        // reaching ManagementResultConsumer.
        networkChangeModel
            .observeConnected()
            .filter(DisconnectedPredicate.INSTANCE)
            .filter(ManagementSuccessPredicate<Boolean>(this))
            .subscribe(ManagementResultConsumer<Boolean>(this))
            .register()
    }

    override fun onPause() {
        view.requireView().findViewById<ListItemSwitchDoubleLine>(R.id.iftttFeatureEnable).setOnCheckedChangeListener(null as CompoundButton.OnCheckedChangeListener?)
        view.requireView().findViewById<ListItemSwitchSingleLine>(R.id.notificationEnable).setOnCheckedChangeListener(null as CompoundButton.OnCheckedChangeListener?)
    }

    override fun onResume2() {
        // The notification switch shows checked only when the system channel is enabled and the
        // model is ready.
        val notificationSwitch = model.systemInfoRepository.isNotificationChannelEnabled() && model.isReady()
        val featureEnableSwitch = isIftttFeatureEnabled
        view.requireView().findViewById<ListItemSwitchDoubleLine>(R.id.iftttFeatureEnable).setSwitchIsChecked(featureEnableSwitch)
        // The notification switch is usable only while the feature switch is on.
        view.requireView().findViewById<ListItemSwitchSingleLine>(R.id.notificationEnable).setSwitchIsEnabled(featureEnableSwitch)
        view.requireView().findViewById<ListItemSwitchSingleLine>(R.id.notificationEnable).setSwitchIsChecked(notificationSwitch)
        view.enableToggleListeners()
    }
}
