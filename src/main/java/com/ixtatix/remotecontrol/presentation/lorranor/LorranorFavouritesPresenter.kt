/*
 * Connects the models in a LorranorModelBundle to a view that can be enabled or disabled. bind
 * merges four Completable streams into one subscription and subscribes separately to a boolean
 * flow whose values go to the view's setEnabled. restoreDefaultSettings runs one more Completable
 * in the same way. Every subscription observes on the UI scheduler, logs errors through
 * handleError and is passed to register. hide clears the disposables, drops the view and clears
 * favourites.
 */
package com.ixtatix.remotecontrol.presentation.lorranor

import app.scheduling.SchedulersProvider
import app.lorranor.advanced.ButtonEnabledListener
import app.lorranor.favourites.LorranorModelBundle
import app.ui.base.LifecycleHelper
import app.ui.helpers.debug
import app.ui.helpers.error
import io.reactivex.Completable
import io.reactivex.rxkotlin.subscribeBy

class LorranorFavouritesPresenter(
    private val model : LorranorModelBundle,
    private val schedulersProvider: SchedulersProvider,
) : LifecycleHelper() {
    var view : ButtonEnabledListener? = null

    override fun bind() {
        // mergeArray subscribes to all four sources at once. The merged stream completes only
        // after every source completes, and the first error ends it and goes to handleError.
        Completable.mergeArray(
                model.favouritesStateChanger.observeDisconnections(),
                model.handleDeviceModel.handle(),
                model.volumeChangeModel.synchronizationChain,
                model.modulationAndBandChangeModel.updateFlow
        )
            .observeOn(schedulersProvider.ui())
            .subscribeBy(
                onError = ::handleError,
                onComplete = { "Finished handling data when values change on device".debug() }
            ).apply { register(this) }


        // Each emitted boolean is passed to setEnabled. While view is null, the value is silently
        // dropped.
        model.userSettingDifferModel
            .syncFlow
            .observeOn(schedulersProvider.ui())
            .subscribeBy(
                onError = ::handleError,
                onComplete = { "Finished listening to update data when discover that user favourites differ form default".debug() },
                onNext = { isDiffer ->
                    view?.setEnabled(isDiffer)
                })
            .apply { register(this) }
    }

    override fun hide() {
        disposables.clear()
        view = null
        model.handleDeviceModel.lorranorFavouritesStateChanger.clearFavourites()
    }

    fun restoreDefaultSettings() {
        model.restoreDefaultsModel
            .restoreDefaultSettings
            .observeOn(schedulersProvider.ui())
            .subscribeBy(
                onError = ::handleError,
                onComplete = { "Default settings applied with default modulation".debug() },
            ).apply { register(this) }
    }

    private fun handleError(e: Throwable) {
        "Encountered and error : $e".error()
        e.printStackTrace()
    }
}
