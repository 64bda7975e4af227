/*
 * Shows a full-screen help dialog with its own window animation. A close action in the navigation
 * bar dismisses the dialog. When the view is created, a screen-entered event is logged with the
 * current value of the shared ScreenIdentifierHolder, and only then is the holder switched to the
 * help screen. Because of that order, the event records the screen the user came from.
 */
package com.ixtatix.alviro.presentation.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.fitness.LayoutIds
import app.fitness.MenuResources
import app.fitness.StyleResources
import app.fitness.ViewIds
import app.logging.events.ScreenEnteredEvent
import app.hearing.logging.ScreenIdentifierHolder
import app.dashboard.BaseDialogFragment
import app.dashboard.ui.util.navigation.NavigationBar
import com.ixtatix.logging.events.ScreenIdentifier
import com.ixtatix.logging.logger.wrapper.DataLoggingLoggerWrapper

class FitnessHelpDialogFragment : BaseDialogFragment(StyleResources.FullScreenDialogFragmentStyle) {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The safe calls skip setting the animation when the dialog or its window is null.
        dialog?.window?.attributes?.windowAnimations = StyleResources.FitnessHelpAnimation
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            inflater.inflate(LayoutIds.fragment_fitness_help, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<NavigationBar>(ViewIds.fitnessHelpNavigationBar).setup { it.run {
            addDecorator(hideNavigationIcon())
            setMenu(com.weldefen.remotecontrol.R.menu.menu_item_close, false)
            // Menu item ids map to actions, and selecting the close item dismisses this dialog.
            setMenuClickListener(mapOf(ViewIds.action_close to { dismiss() }))
        } }

        val activity = requireActivity()
        val screen = ScreenIdentifier.HEARING_FITNESS_HELP
        DataLoggingLoggerWrapper.getInstance().logEvent(activity,
                ScreenEnteredEvent(screen, ScreenIdentifierHolder.screenIdentifier))
        // This assignment comes after logging, so the logged event still holds the previous screen
        // identifier.
        ScreenIdentifierHolder.screenIdentifier = screen
    }

    /**
     * This override adds nothing beyond the superclass behaviour.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
