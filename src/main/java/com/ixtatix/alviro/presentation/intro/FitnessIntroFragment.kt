/*
 * Shows the fitness introduction screen: it passes button clicks and activity results to the
 * injected presenter and renders the presenter's view states. setupViews records the screen, wires
 * the throttled start button, sets the toolbar background alpha from the activity's measurements,
 * attaches the navigation bar and then starts observing states. Each state is mapped to a UI model
 * holding text resources and the start button's enabled flag. Warning and error dialogs go through
 * the injected dialog manager.
 */
package com.ixtatix.alviro.presentation.intro

import android.content.Intent
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.ixtatix.analytics.events.Screen
import com.ixtatix.analytics.tracking.trackScreen
import com.ixtatix.app.core.screen.Measurements
import com.ixtatix.common.dialog.DialogManager
import com.ixtatix.alviro.R
import com.ixtatix.navigation.IntroView
import com.ixtatix.ui.BaseFragment
import com.ixtatix.ui.ScreenMeasurementsProvider
import com.ixtatix.ui.dialogs.DialogFactory
import com.ixtatix.ui.extensions.observe
import com.ixtatix.ui.extensions.onClick
import com.ixtatix.ui.extensions.setBackgroundAlpha
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_fitness_intro.*

class FitnessIntroFragment : BaseFragment(), IntroView {

    @Inject override lateinit var presenter: FitnessIntroPresenter
    override val layoutId: Int = R.layout.fragment_fitness_intro
    override val navController: NavController
        get() = findNavController()

    @Inject lateinit var dialogManager: DialogManager

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The presenter receives only the request code; the result code and data are not passed
        // on.
        presenter.onActivityResult(requestCode)
    }

    override fun setupViews() {
        requireActivity().trackScreen(Screen.HEARING_FITNESS_INTRODUCTION)

        // Clicks are throttled to one per second.
        fitnessIntroStartedButton.onClick(1000L) {
            presenter.startExercise()
        }

        (requireActivity() as ScreenMeasurementsProvider).apply {
            // The host activity must implement ScreenMeasurementsProvider, and measure must return
            // a Measurements, or these casts throw ClassCastException.
            measure(0.33333334f).let {
                collapsingMotionLayout.setBackgroundAlpha(R.id.collapsingToolbarBackground, (it as Measurements).value)
            }
        }

        collapsingToolbarMotionNavigationBar.setup {
            // The qualified this names the fragment, because a plain this inside the setup block
            // refers to that block's receiver.
            attachTo(this@FitnessIntroFragment)
        }

        presenter.viewStates.observe(this) { fitnessIntroViewState ->
            mapViewState(fitnessIntroViewState).also { uiModel ->
                fitnessIntroTitle.setText(uiModel.title)
                fitnessIntroDescription.setText(uiModel.description)
                fitnessIntroStartedButton.isEnabled = uiModel.startEnabled
                // Title and description are made visible on every emission, after their texts are
                // set.
                fitnessIntroTitle.visibility = View.VISIBLE
                fitnessIntroDescription.visibility = View.VISIBLE
            }
        }
    }

    fun showWarningDialog() {
        val dialog = DialogFactory.createWarningDialog(requireContext())
        dialogManager.show(dialog)
    }

    fun showErrorDialog() {
        val dialog = DialogFactory.createErrorDialog(requireContext())
        dialogManager.show(dialog)
    }

    private fun mapViewState(viewState: FitnessIntroViewState): FitnessIntroUiModel {
        // The when is used as a value, so it must cover every state; a new state without a branch
        // here fails to compile.
        return when (viewState) {
            FitnessIntroViewState.Loading -> FitnessIntroTexts.loading
            FitnessIntroViewState.Ready -> FitnessIntroTexts.ready
        }
    }
}
