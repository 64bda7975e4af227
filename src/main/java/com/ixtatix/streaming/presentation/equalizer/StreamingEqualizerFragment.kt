/*
 * Bottom-sheet fragment that shows the streaming equalizer and forwards user input to its
 * presenter. onCreateView inflates the layout. onViewCreated wires the close, restore-defaults and
 * instruction buttons, sets up the equalizer view from the presenter's model and expands the sheet
 * after the first layout. The presenter must be assigned before onViewCreated runs, and it later
 * pushes gains and button state back through the StreamingEqualizerView methods.
 */
package com.ixtatix.streaming.presentation.equalizer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import app.hearing.logging.LoggingActionsKt.logUiAction
import com.weldefen.remotecontrol.R
import c.a.streaming.equalizer.ui.EqualizerDefaults
import c.a.streaming.equalizer.ui.StreamingEqualizerView
import app.dashboard.BaseBottomSheetFragment
import c.a.a1.x.equalizer.EqualizerDbsViewEntity
import com.ixtatix.logging.events.ScreenIdentifier
import com.ixtatix.logging.events.UiActionEvent
import com.ixtatix.ui.components.equalizer.EqualizerView

class StreamingEqualizerFragment() : BaseBottomSheetFragment(), StreamingEqualizerView {
    override lateinit var presenter: StreamingEqualizerPresenter

    /**
     * One listener class serves three buttons and picks its behaviour by action code: 0 closes, 1
     * restores defaults and 2 opens instructions; any other code does nothing.
     */
    private class ClickListener(
        private val action: Int,
        val owner: Any
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            when (action) {
                0 -> {
                    val dismissFragment = (owner as StreamingEqualizerFragment).presenter.navigator
                    dismissFragment.hasFragment()
                    // The fragment the navigator finds is the one dismissed, which is not
                    // necessarily this owner instance.
                    if (dismissFragment.hasFragment()) {
                        (dismissFragment.findFragment() as StreamingEqualizerFragment).dismiss()
                    }
                }
                1 -> {
                    logUiAction(UiActionEvent.TriggerSource.RESTORE_DEFAULT, ScreenIdentifier.STREAMING_EQUALIZER)
                    (owner as StreamingEqualizerFragment).presenter.apply {
                        // currentGains is set to the defaults before onGainChangedByUser, so its
                        // per-band comparison sees no change and logs no band events; the call
                        // still runs showContent and sends the default gains to the model.
                        currentGains = EqualizerDefaults.DEFAULT_STATE
                        streamingEqualizerView.showState(EqualizerDefaults.DEFAULT_STATE)
                        onGainChangedByUser(EqualizerDefaults.DEFAULT_STATE)
                    }
                }
                2 -> (owner as StreamingEqualizerFragment).presenter.onInstructionButtonPressed()
            }
        }
    }

    private lateinit var equalizerView: EqualizerView

    override fun showState(gains: EqualizerDbsViewEntity) {
        equalizerView.setBandsDb(gains)
    }

    override fun showLoading() {
        // The presenter calls this when gains differ from the defaults, so restoring the defaults
        // is possible only in that case.
        requireView().findViewById<Button>(R.id.streamingEqualizerRestoreDefaultsButton).isEnabled = true
    }

    override fun showContent() {
        requireView().findViewById<Button>(R.id.streamingEqualizerRestoreDefaultsButton).isEnabled = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.layout_streaming_equalizer_bottom_sheet,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.closeButton).setOnClickListener(ClickListener(0, this))
        requireView().findViewById<Button>(R.id.streamingEqualizerRestoreDefaultsButton)
            .setOnClickListener(ClickListener(1, this))

        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself first, so the sheet expands once after the first
                // layout pass rather than on every later layout.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                expandBottomSheet(view)
            }
        })
        view.findViewById<View>(R.id.streamingEqualizerView).apply {
            (this as EqualizerView).apply {
                resetDbRange(this@StreamingEqualizerFragment.presenter.streamingEqualizerModel.dbRange)

                onAttenuationChangedByUserCallback = {
                    this@StreamingEqualizerFragment.presenter.onGainChangedByUser(it)
                }
            }
            // showState writes to this lateinit field, so calling it before onViewCreated throws
            // UninitializedPropertyAccessException.
            equalizerView = (this as EqualizerView)
        }
        requireView().findViewById<Button>(R.id.streamingEqualizerInstructionButton)
            .setOnClickListener(ClickListener(2, this))
    }
}
