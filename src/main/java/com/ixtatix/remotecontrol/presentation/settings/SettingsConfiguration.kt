package com.ixtatix.remotecontrol.presentation.settings

import android.app.Application
import alviro.usecase.AlviRoAvailability
import android.widget.CompoundButton
import app.zenlelix.AvailabilityChecker
import com.weldefen.remotecontrol.R
import settings.navigation.SettingItem
import settings.navigation.SettingItemSource
import settings.navigation.SettingsPresenter

/**
 * The rows of the settings screen, in order: the account (My account when signed in, else sign
 * in), battery low notifications, voice prompts, anonymous usage data, the brand rows of the
 * [SettingItemSource] (Lorranor), hearing fitness (where available), the message centre, the
 * instructions for use and "About this app".
 */
class SettingsConfiguration(
    private val application: Application,
    private val presenter: SettingsPresenter,
    private val brandItems: SettingItemSource,
    private val zenleLixProvider: AvailabilityChecker,
    private val alviRoAvailability: AlviRoAvailability
) {

    /** Where a settings row leads. */
    sealed class Destination {
        object MyAccount : Destination()
        object YourAccount : Destination()
        object SignIn : Destination()
        object InstructionsForUse : Destination()
        object AboutApp : Destination()
        object HcpLorranorView : Destination()
        object HearingFitness : Destination()
        object MessageCentre : Destination()
    }

    val settingItems: List<SettingItem>
        get() = listOf(accountItem()) + yourAccountItems() + listOf(batteryItem(), voicePromptItem(), anonymousDataItem()) +
            brandItems.items + fitnessItems() +
            listOf(
                action(R.string.settings_notificationcentre_title, Destination.MessageCentre),
                action(R.string.settings_label_instructionsforuse, Destination.InstructionsForUse),
                action(R.string.settings_label_aboutthisapp, Destination.AboutApp)
            )

    private fun accountItem(): SettingItem =
        if (presenter.userStateProvider.isSignedIn) action(R.string.settings_myaccount, Destination.MyAccount)
        else action(R.string.settings_label_signin, Destination.SignIn)

    /** Your account (its privacy policy), for a signed-in user. */
    private fun yourAccountItems(): List<SettingItem> =
        if (presenter.userStateProvider.isSignedIn) listOf(action(R.string.yourAccount_title, Destination.YourAccount))
        else emptyList()

    /** The hearing fitness setting, where hearing fitness is offered (capabilities, not opted out). */
    private fun fitnessItems(): List<SettingItem> =
        if (alviRoAvailability.isAvailable) listOf(action(R.string.settings_label_hearingfitness, Destination.HearingFitness))
        else emptyList()

    private fun batteryItem(): SettingItem = SettingItem.SwitchItem(
        application.getString(R.string.settings_label_batterylownotifications), "", -1,
        { presenter.batteryModel.isNotificationEnabled },
        CompoundButton.OnCheckedChangeListener { _, checked -> presenter.onBatteryLowNotificationsToggled(checked) }
    )

    private fun voicePromptItem(): SettingItem = SettingItem.SwitchItem(
        application.getString(R.string.settings_label_voiceprompts), "", -1,
        { presenter.ttsModel.isVoicePromptEnabled },
        CompoundButton.OnCheckedChangeListener { _, checked -> presenter.ttsModel.isVoicePromptEnabled = checked }
    )

    private fun anonymousDataItem(): SettingItem = SettingItem.SwitchItem(
        application.getString(R.string.settings_label_anonymousdatalogging), "", -1,
        { presenter.dataLoggingConsentStateProvider.hasConsent() },
        CompoundButton.OnCheckedChangeListener { _, checked -> presenter.onAnonymousDataLoggingToggled(checked) }
    )

    private fun action(title: Int, destination: Destination): SettingItem =
        SettingItem.ActionItem(application.getString(title), "", -1, { presenter.onSettingSelected(destination) }, null)
}
