/*
 * Pushes each work state to a publish processor and drops null work info or a null state.
 */
package com.ixtatix.godzilla.sync

import androidx.work.WorkInfo
import io.reactivex.processors.PublishProcessor

class WorkStateForwarder(private val workResultSubject: PublishProcessor<WorkInfo.State>) :
    (WorkInfo?) -> Unit {

    override fun invoke(workInfo: WorkInfo?) {
        workInfo?.state?.also(workResultSubject::onNext)
    }
}
