/*
 * Hosts the remote control screen: a program picker, a tab layout and a container whose page
 * follows the current program's type. initViews looks up the views and wires them to the injected
 * tab controller and view factory through a ProgramViewSwitcher. The presenter then pushes program
 * lists, connection state and Bluetooth state through the ProgramsView methods. Each
 * setUserVisibleHint call forwards the flag to the presenter's visibility processor and logs
 * screen entry while visible. Becoming visible also subscribes a migration check that can navigate
 * to the data location transfer.
 */
package com.ixtatix.remotecontrol.presentation.remoteControl

import android.os.Bundle
import android.widget.FrameLayout
import app.dashboard.StatusBarFragment
import app.logging.events.ScreenEnteredEvent
import app.hearing.logging.ScreenIdentifierHolder
import app.hearing.control.AvailableProgramsState
import app.overlay.CommandDispatcherMapper
import app.overlay.OverlayTabsController
import app.overlay.ProgramChangedLogger
import app.overlay.ProgramViewHolderCreator
import app.overlay.ProgramViewSwitcher
import app.overlay.ProgramsView
import app.overlay.ProgramsPresenter as RemoteControlPresenter
import app.overlay.ShowLoadingConsumer
import app.overlay.StateEventCaster
import app.overlay.StateEventFilter
import datalocation.state.MigrationIsRequired
import com.google.android.material.tabs.TabLayout
import com.weldefen.remotecontrol.R
import com.ixtatix.domain.ProgramType
import com.ixtatix.logging.events.ScreenIdentifier
import com.ixtatix.logging.logger.wrapper.DataLoggingLoggerWrapper
import com.ixtatix.remotecontrol.domain.remoteControl.ProgramAdapterProgramType
import com.ixtatix.remotecontrol.presentation.remoteControl.programChange.ProgramChangeView
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.android.synthetic.main.fragment_remote_control.*

class RemoteControlFragment : StatusBarFragment(), ProgramsView {

    override fun getLayoutResId() = R.layout.fragment_remote_control

    // Must be injected before onCreate, because the userVisibleHint assignment there runs the
    // overridden setter, which reads it.
    lateinit var presenter: RemoteControlPresenter

    override fun getLifecycleHelper() = presenter

    internal lateinit var programViewFactory: ProgramViewHolderCreator

    internal lateinit var programTabLayoutPresenter: OverlayTabsController

    internal lateinit var remoteControlAdapter: ProgramViewSwitcher

    private lateinit var programChangeView: ProgramChangeView
    private lateinit var programTabLayout: TabLayout
    private lateinit var programVolumeContainer: FrameLayout

    override fun initViews() {
        logScreenEntered()

        // If the fragment has no view yet, these three fields stay unassigned and the lines below
        // throw when they read them.
        view?.let {
            programChangeView = it.findViewById(R.id.programChangeView)
            programTabLayout = it.findViewById(R.id.programTabLayout)
            programVolumeContainer = it.findViewById(R.id.programVolumeContainer)
        }

        programTabLayoutPresenter.tabLayout = programTabLayout

        remoteControlAdapter = ProgramViewSwitcher(programVolumeContainer, programViewFactory, programTabLayoutPresenter)

        // When the user picks a program, it is sent to the programs model. Subscribing shows the
        // loading indicator through the presenter and logs the program change, results are
        // observed on the main thread, and the disposable goes to presenter.register.
        programChangeView.onActiveProgramChangedByUser = { program ->
            presenter
                .programsModel
                .setCurrentProgram(program)
                .observeOn(presenter.schedulersProvider.mainThread())
                .doOnSubscribe(ShowLoadingConsumer<Any>(presenter))
                .doOnSubscribe { ProgramChangedLogger.INSTANCE.run() }
                .subscribe()
                .also { disposable ->
                    presenter.register(disposable)
                }
        }

        noBluetoothView.setTurnOnBluetoothButtonVisible(false)
    }

    // Logs only while the fragment is visible to the user. The event pairs the new screen with the
    // identifier still held from the previous screen, which is why the holder is updated only
    // after logging.
    private fun logScreenEntered() {
        if (userVisibleHint) {

            val currentScreenIdentifier = ScreenIdentifier.REMOTE_CONTROL
            DataLoggingLoggerWrapper.instance
                .onScreenEntered(
                    requireActivity(),
                    ScreenEnteredEvent(
                        currentScreenIdentifier,
                        ScreenIdentifierHolder.screenIdentifier
                    )
                )
            ScreenIdentifierHolder.screenIdentifier = currentScreenIdentifier
        }
    }

    override fun showProgramsChanged(programs: AvailableProgramsState) {
        programChangeView.setPrograms(programs.availablePrograms)
        programChangeView.activeProgram = programs.currentProgram

        // The when over ProgramType is exhaustive, so an added type fails to compile until it is
        // mapped.
        val newType = when (programs.currentProgram.programType) {
            ProgramType.GENERAL -> ProgramAdapterProgramType.GENERAL
            ProgramType.LORRANOR -> ProgramAdapterProgramType.LORRANOR
            ProgramType.REMOTE_MIC -> ProgramAdapterProgramType.REMOTE_MIC
            ProgramType.SPECIAL -> ProgramAdapterProgramType.SPECIAL
            ProgramType.TV -> ProgramAdapterProgramType.TV
        }

        val lastType = remoteControlAdapter.lastTypeOrdinal
        val newTypeOrdinal = programs.currentProgram.id

        // Redraws only when the program id or its mapped page type changes. For example, going
        // from GENERAL program id 1 to GENERAL id 2 still redraws because the ids differ, while
        // repeating the same id and type does nothing.
        if (newTypeOrdinal != lastType || newType != remoteControlAdapter.programType) {
            remoteControlAdapter.lastTypeOrdinal = newTypeOrdinal
            remoteControlAdapter.programType = newType
            remoteControlAdapter.showProgramType(newType)
        }
    }

    override fun setProgramVolumeVisible(visible: Boolean) {
        programChangeView.setProgramsDesynchronized(visible)
    }

    override fun showConnected() {
        // Marks the picker adapter enabled and notifies every item so each one rebinds with the
        // new state, then refreshes the active program display.
        programChangeView.programPickerAdapter.apply {
            enabled = true
            notifyItemRangeChanged(0, itemCount)
        }.also { programChangeView.refreshActiveProgram() }

        programChangeView.programChangeProgramNameView.isEnabled = true
        programChangeView.programChangeProgramNameView.isEnabled = true
    }

    override fun showDisconnected() {
        // Same as showConnected, with the enabled flag set to false.
        programChangeView.programPickerAdapter.apply {
            enabled = false
            notifyItemRangeChanged(0, itemCount)
        }.also { programChangeView.refreshActiveProgram() }

        programChangeView.programChangeProgramNameView.isEnabled = false
        programChangeView.programChangeProgramNameView.isEnabled = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment starts hidden. This assignment goes through the setUserVisibleHint override
        // below, which pushes false to the visibility processor, and screen entry is logged only
        // once the hint becomes true.
        userVisibleHint = false
    }

    override fun onDestroy() {
        remoteControlAdapter.clearViews()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        programTabLayoutPresenter.onStart()
    }

    override fun onStop() {
        // Pairs with the tab controller's onStart: its subscriptions are cleared on every stop.
        programTabLayoutPresenter.disposables.clear()
        super.onStop()
    }

    override fun showContent() {
        // hides the no-bluetooth view and shows the remote control
        c.h.a.b.e.m.m.a.a(noBluetoothView, false, 0, 2)
        c.h.a.b.e.m.m.a.a(remoteControlContainer, true, 0, 2)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Each switch to visible subscribes a new migration check.
        if (isVisibleToUser) {
            registerForMigrationCheck()
        }
        presenter.splitCombinedStateModel.visibilityProcessor.onNext(isVisibleToUser)
        logScreenEntered()
    }

    private fun registerForMigrationCheck() {
        // Keeps only state events that pass StateEventFilter, casts them to MigrationIsRequired
        // and maps each one through CommandDispatcherMapper with the presenter. On success
        // MigrationRequiredHandler navigates, and errors only print a stack trace.
        val migrationDisposable = presenter
            .dataLocationMigrationModel
            .checkUserStateForMigration
            .filter(StateEventFilter.INSTANCE)
            .map { StateEventCaster.INSTANCE.apply(it) as MigrationIsRequired }
            .flatMapSingle(CommandDispatcherMapper<Any, Any>(presenter))

        presenter.register(
            migrationDisposable.subscribeBy(
                onError = MigrationErrorLogger,
                onSuccess = MigrationRequiredHandler(presenter)
            )
        )
    }

    override fun showBluetoothOffDialog() {
        // Same calls as showContent with the two flags swapped.
        c.h.a.b.e.m.m.a.a(noBluetoothView, true, 0, 2)
        c.h.a.b.e.m.m.a.a(remoteControlContainer, false, 0, 2)
    }
}
