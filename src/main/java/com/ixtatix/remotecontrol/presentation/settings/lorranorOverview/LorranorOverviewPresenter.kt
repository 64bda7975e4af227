/*
 * Turns each emission of the program repository into display rows and pushes them into the
 * fragment's adapter on the UI scheduler. bind subscribes and registers the subscription with the
 * lifecycle helper. Each emitted list passes through ItemMapper, which turns every program into
 * either a row with per-ear levels or a name-only row. The adapter's visible list is then
 * replaced, and only the differences are dispatched.
 */
package com.ixtatix.remotecontrol.presentation.settings.lorranorOverview

import androidx.recyclerview.widget.DiffUtil

import app.ui.base.LifecycleHelper
import app.lorranor.overview.LorranorOverviewProgram
import app.lorranor.overview.LorranorRepositories
import app.lorranor.overview2.LorranorOverviewItem
import app.scheduling.SchedulersProvider
import app.dashboard.DiffCallback
import app.util.helpers.CommonHelpers

import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class LorranorOverviewPresenter(
        private val view: LorranorOverviewFragment,
        private val model: LorranorRepositories,
        private val schedulersProvider: SchedulersProvider
) : LifecycleHelper() {

    /**
     * An error is logged and ends the stream, so the adapter receives no further updates after a
     * failure.
     */
    override fun bind() {
        model.entities
            .map(ItemMapper)
            .observeOn(schedulersProvider.ui())
            .subscribeBy(
                onError = {
                    // Errors are logged
                    Timber.e(it, "Overview stream failed")
                },
                onNext = {
                    view.adapter.apply {
                        // The old list is captured before reassignment so DiffUtil can compare the
                        // previous and new contents. The new list is the adapter's items followed
                        // by the mapped rows. For example, one existing item plus three emitted
                        // programs gives four visible rows.
                        val oldList = visibleItems
                        visibleItems = items + it
                        DiffUtil.calculateDiff(DiffCallback(oldList, visibleItems)).dispatchUpdatesTo(this)
                    }
                }
            )
            .register()
    }

    /**
     * Output keeps input order, and an empty list yields an empty list. A subtype other than the
     * two handled ones throws, which reaches onError in bind and ends the stream.
     */
    object ItemMapper : io.reactivex.functions.Function<List<LorranorOverviewProgram>, List<LorranorOverviewItem>> {
        override fun apply(program: List<LorranorOverviewProgram>): List<LorranorOverviewItem> =
                program.map { program ->
                    when (program) {
                        is LorranorOverviewProgram.LorranorOverviewProgramEntity -> {
                            // Each band becomes a left-to-right pair of strings with " dB"
                            // appended. For example, a left low of 10 and a right low of 12 give
                            // "10 dB" to "12 dB".
                            LorranorOverviewItem.ProgramItem(
                                    program.programName,
                                    program.modulationType,
                                    mapOf(
                                            FrequencyType.LOW to
                                                    ("${program.leftFrequencies.low} dB" to
                                                            "${program.rightFrequencies.low} dB"),
                                            FrequencyType.MID to
                                                    ("${program.leftFrequencies.mid} dB" to
                                                            "${program.rightFrequencies.mid} dB"),
                                            FrequencyType.HIGH to
                                                    ("${program.leftFrequencies.high} dB" to
                                                            "${program.rightFrequencies.high} dB")
                                    )
                            )
                        }
                        is LorranorOverviewProgram.LorranorOverviewUnsupportedProgramEntity -> {
                            // Unsupported programs keep only their name and carry no frequency
                            // data.
                            LorranorOverviewItem.NoFavouritesProgramItem(
                                program.programName
                            )
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
    }

}
