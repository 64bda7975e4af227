/*
 * Binds one regular program page to its volume, booster and equalizer presenters, and acts as the
 * booster and equalizer view that those presenters call back into. Its four views live in lateinit
 * fields, which must be assigned before any callback runs. Flipping the booster switch logs the
 * toggle and sends the new state to the booster model. The resulting subscription is registered on
 * the booster presenter. super_refresh refreshes the volume control, then drops the booster and
 * equalizer subscriptions and the toggle listener.
 */
package com.ixtatix.remotecontrol.presentation.remoteControl

import android.view.View
import c.a.streaming.equalizer.ui.EqualizerButtonPresenter
import c.a.streaming.equalizer.ui.EqualizerButtonView
import app.core.holders.view.base.ProgramViewHolder
import app.hearing.logging.LoggingActionsKt.logToggleChanged
import app.overlay.BoosterMode
import app.overlay.BoosterPresenter
import app.overlay.BoosterView
import app.common.view.DebouncedCheckedListener
import app.common.view.DialogHolder
import com.weldefen.remotecontrol.R
import com.ixtatix.logging.events.ToggleChangedEvent
import com.ixtatix.ui.components.list.ListItemSwitchSingleLine
import com.ixtatix.ui.dialogs.DialogFactory

internal class RegularProgramViewHolder(
    @JvmField val regularProgramVolumePresenter: ProgramVolumePresenter,
    @JvmField val boosterPresenter: BoosterPresenter,
    @JvmField val equalizerButtonPresenter: EqualizerButtonPresenter,
    private val dialogManager: DialogHolder
) : ProgramViewHolder, BoosterView, EqualizerButtonView {

    /**
     * None of these is set in this class, and reading one before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mainView: View
    lateinit var controlView: ProgramVolumeControlView
    lateinit var boosterSwitchItem: ListItemSwitchSingleLine
    lateinit var equalizerButton: View

    /**
     * Logs the toggle first. It then passes the checked value to the model's setWelneLor and hands
     * the subscription to boosterPresenter.register.
     */
    @JvmField val boosterToggleListener = DebouncedCheckedListener { _, checked ->
        logToggleChanged(ToggleChangedEvent.ToggleIdentifier.OPEN_SOUND_BOOSTER, checked)
        boosterPresenter.register(
            boosterPresenter
                .model
                .setWelneLor(checked)
                .subscribe()
        )
    }

    override fun super_refresh() {
        controlView.refresh()
        // Clearing after the refresh discards subscriptions made for the previous binding,
        // including those the toggle listener registered.
        boosterPresenter.disposables.clear()
        boosterToggleListener.dispose()
        equalizerButtonPresenter.disposables.clear()
    }

    /* -- implementing BoosterView ---------------------------------- */

    override fun setBoosterState(isEnabled: Boolean) {
        boosterSwitchItem.setSwitchIsChecked(isEnabled)
    }

    override fun setBoosterEnabled(isEnabled: Boolean) {
        boosterSwitchItem.setSwitchIsEnabled(isEnabled)
    }

    override fun showBoosterMode(type: BoosterMode) {
        mainView.context.apply {
            // Set language specific title for item
            val title = getString(type.nameRes)
            boosterSwitchItem.setTitle(title)

            // The title resolved above is reused as the dialog title, so the item and its dialog
            // show the same text for this mode.
            boosterSwitchItem.setIconAreaOnClickListener {
                // Set language specific hint for dialog
                val hint = getString(type.alertRes).format(getString(R.string.app_full_name))
                // The app's full name is put into the hint through String.format, and the single
                // OK button closes the dialog through DismissDialogAction.
                dialogManager.show(
                    DialogFactory.buildTitledPositiveDialog(
                        context = this,
                        title = title,
                        message = hint,
                        positiveButtonMessage = getString(R.string.text_okay),
                        positiveListener = DismissDialogAction
                    )
                )
            }
        }
    }

    override fun setBoosterAvailable(isAvailable: Boolean) {
        // shows or hides the booster item
        c.h.a.b.e.m.m.a.a(boosterSwitchItem, isAvailable, 0, 2)
    }

    /* -- implementing EqualizerButtonView -------------------------- */

    override fun setActive(active: Boolean) {
        c.h.a.b.e.m.m.a.a(equalizerButton, true, 0, 2)
        equalizerButton.isActivated = active
    }

    override fun hideButton() {
        c.h.a.b.e.m.m.a.a(equalizerButton, false, 0, 2)
        // Activation is cleared along with hiding, so the hidden button keeps no active state.
        equalizerButton.isActivated = false
    }

    override fun getView() = mainView
}
