package app.equalizer.presentation

import app.scheduling.SchedulersProvider
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

/**
 * Background model of the streaming equalizer: while the app runs, re-applies the user's last
 * equalizer setting each time a streaming device connects.
 */
class StreamingEqualizerPresenter2(
    private val streamingEqualizerModel: StreamingEqualizerInteractor,
    private val schedulersProvider: SchedulersProvider
) {
    val disposables = CompositeDisposable()

    fun initialize() {
        disposables.add(
            streamingEqualizerModel.initialize()
                .subscribeOn(schedulersProvider.io())
                .subscribeBy(
                    onError = { Timber.e(it, "Streaming equalizer setting not restored") },
                    onComplete = { Timber.d("Streaming equalizer model completed") }
                )
        )
    }
}
