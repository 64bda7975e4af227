/*
 * Shows program entries in a recycler view on a status-bar screen and logs that the user entered
 * it. Lifecycle handling goes to the injected presenter, which fills the public adapter. initViews
 * logs the screen entry, sets the navigation bar's back target and title, and then attaches the
 * adapter.
 */
package com.ixtatix.remotecontrol.presentation.settings.lorranorOverview

import androidx.recyclerview.widget.RecyclerView

import app.logging.events.ScreenEnteredEvent
import app.hearing.logging.ScreenIdentifierHolder
import app.ui.base.LifecycleHelper
import app.lorranor.overview2.LorranorOverviewAdapter
import app.dashboard.StatusBarFragment

import com.weldefen.remotecontrol.R
import com.ixtatix.common.extensions.bind
import com.ixtatix.logging.events.ScreenIdentifier
import com.ixtatix.logging.logger.wrapper.DataLoggingLoggerWrapper

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_settings_lorranor_overview.*

class LorranorOverviewFragment : StatusBarFragment() {

    // Lateinit, so injection must happen before getLifecycleHelper reads it, or access throws.
    @Inject
    lateinit var presenter: LorranorOverviewPresenter

    override fun getLayoutResId(): Int {
        return R.layout.fragment_settings_lorranor_overview
    }

    override fun getLifecycleHelper(): LifecycleHelper = presenter

    private val recyclerView: RecyclerView by bind(R.id.lorranorOverviewRecyclerView)

    // Public because the presenter replaces its visible list and dispatches diffs to it.
    val adapter = LorranorOverviewAdapter()

    override fun initViews() {
        val activity = requireActivity()
        val screen = ScreenIdentifier.LORRANOR_HCP
        // The event pairs the new screen with the identifier still held for the previous screen,
        // so it must be logged before the holder is overwritten.
        DataLoggingLoggerWrapper.getInstance()
            .logEvent(activity, ScreenEnteredEvent(screen, ScreenIdentifierHolder.screenIdentifier))
        ScreenIdentifierHolder.screenIdentifier = screen
        navigationBar.setup {
            it.setBackNavigationFragment(this@LorranorOverviewFragment)
            it.setTitle(getString(R.string.settings_label_hcptinnitusview))
        }

        // The adapter stays empty until the presenter pushes mapped items into it.
        recyclerView.adapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
