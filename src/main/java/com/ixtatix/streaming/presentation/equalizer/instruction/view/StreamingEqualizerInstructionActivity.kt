/*
 * Builds the instruction screen for the streaming equalizer. initViews first sets up the
 * navigation bar so that its only action is close, which finishes the activity, and links the
 * bar's background colour to the scroll view. It then reads the "asha_supported" intent extra. If
 * the flag is set, it fills in the two button explanations; if not, it hides them and shows the
 * other how-it-works text. The injected presenter is only returned as the lifecycle helper, so
 * injection must happen before the base class asks for it.
 */
package com.ixtatix.streaming.presentation.equalizer.instruction.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.base.BaseActivity
import app.ui.base.LifecycleHelper
import com.weldefen.remotecontrol.R
import app.fitness.model.FitnessConfigDefaults
import com.ixtatix.ui.components.RemoteControlScrollView
import com.ixtatix.ui.components.navigationBar.PrimaryNavigationBar
import javax.inject.Inject

class StreamingEqualizerInstructionActivity : BaseActivity() {

    override fun getLayoutResId(): Int = R.layout.activity_streaming_equalizer_instruction

    @Inject
    lateinit var presenter: FitnessConfigDefaults

    override fun getLifecycleHelper(): LifecycleHelper = presenter

    override fun initViews() {

        // Every view looked up in initViews must exist in the layout; a missing id returns null
        // and the calls that follow would throw.
        with(findViewById<PrimaryNavigationBar>(R.id.navigationBar)) {
            setup { it.run {
                // With the navigation icon cleared, the close menu item is the only control left
                // on the bar.
                addDecorator { bar -> bar.toolbar.navigationIcon = null }
                setMenu(R.menu.menu_item_close, false)
                setMenuClickListener(
                    mapOf(
                        R.id.action_close to {
                            finish()
                        }
                    )
                )

                // The activity is named explicitly so that the lookup runs on the activity and not
                // on the receiver of the run block.
                val scrollView =
                    this@StreamingEqualizerInstructionActivity.findViewById<RemoteControlScrollView>(R.id.streamingEqualizerInstructionScrollView)
                setupBackgroundColorChangesWith(scrollView)
            } }
        }

        // extras can be null; the safe call then compares null with true, so a missing bundle and
        // a missing key both lead to the non-ASHA branch.
        val bundle = intent.extras
        val streamingEqualizerInstructionActiveButtonExplanationTextView =
            findViewById<TextView>(R.id.streamingEqualizerInstructionActiveButtonExplanationTextView)
        val streamingEqualizerInstructionInactiveButtonExplanationTextView =
            findViewById<TextView>(R.id.streamingEqualizerInstructionInactiveButtonExplanationTextView)
        val streamingEqualizerInstructionHowItWorksContentFirstTextView =
            findViewById<TextView>(R.id.streamingEqualizerInstructionHowItWorksContentFirstTextView)
        val streamingEqualizerInstructionHowItWorksContentSecondTextView =
            findViewById<TextView>(R.id.streamingEqualizerInstructionHowItWorksContentSecondTextView)
        val activeEqualizerButtonExplanationLinearLayout =
            findViewById<LinearLayout>(R.id.activeEqualizerButtonExplanationLinearLayout)
        val inactiveEqualizerButtonExplanationLinearLayout =
            findViewById<LinearLayout>(R.id.inactiveEqualizerButtonExplanationLinearLayout)
        // Button explanations are only shown when ASHA streaming is supported
        if (bundle?.getBoolean("asha_supported") == true) {
            // The colour name is loaded as its own string and passed in as the format argument of
            // the explanation text.
            streamingEqualizerInstructionActiveButtonExplanationTextView.text =
                getString(
                    R.string.equalizer_streaming_instruction_howtouse_activebutton_explanation,
                    getString(R.string.equalizer_streaming_instruction_howtouse_activebutton_color)
                )
            streamingEqualizerInstructionInactiveButtonExplanationTextView.text =
                getString(
                    R.string.equalizer_streaming_instruction_howtouse_inactivebutton_explanation,
                    getString(R.string.equalizer_streaming_instruction_howtouse_inactivebutton_color)
                )

            val activeEqualizerButton = findViewById<ImageView>(R.id.activeEqualizerButton)
            // Sets the activated state only on the sample active button; the inactive sample keeps
            // its default state.
            activeEqualizerButton.isActivated = true
        } else {
            // Without ASHA support, both button explanation rows are removed from the layout and
            // take no space.
            activeEqualizerButtonExplanationLinearLayout.visibility = View.GONE
            inactiveEqualizerButtonExplanationLinearLayout.visibility = View.GONE

            // Both how-it-works paragraphs get the non-ASHA strings; in the other branch they keep
            // whatever the layout sets.
            streamingEqualizerInstructionHowItWorksContentFirstTextView.text =
                getString(R.string.equalizer_streaming_instruction_nonasha_howitworks_contentfirst)

            streamingEqualizerInstructionHowItWorksContentSecondTextView.text =
                getString(R.string.equalizer_streaming_instruction_nonasha_howitworks_contentsecond)
        }
    }
}
