package app.ui.base

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Presenter base. The owning screen (BaseActivity, BaseFragment, BaseBottomSheetFragment) calls
 * onStart() when it first resumes after a start, onResume() when it resumes, onPause() when it
 * pauses and hide() when it stops.
 * Subscriptions handed to register() are cleared by hide().
 */
open class LifecycleHelper {

    @JvmField
    val disposables = CompositeDisposable()

    /** Same group as [disposables]. */
    val subscriptions: CompositeDisposable
        get() = disposables

    /** Called by the owner on the first resume after each start; by default runs [bind]. */
    open fun onStart() {
        bind()
    }

    /** Same as [onStart]. */
    open fun start() {
        onStart()
    }

    /** Start hook of presenters that subscribe in bind(). */
    open fun bind() {
    }

    /** Called by the owner on every resume, after [onStart]; by default runs [onResume2]. */
    open fun onResume() {
        onResume2()
    }

    open fun onResume2() {
    }

    open fun onPause() {
    }

    /** Called by the owner when shown again (views that host the presenter directly). */
    open fun show() {
    }

    /** Called by the owner on stop: the registered subscriptions are disposed. */
    open fun hide() {
        disposables.clear()
    }

    fun register(disposable: Disposable) {
        disposables.add(disposable)
    }

    fun addDisposable(disposable: Disposable) {
        register(disposable)
    }

    fun scheduleOnLifecycle(disposable: Disposable) {
        register(disposable)
    }

    @JvmName("registerDisposable")
    fun Disposable.register() {
        register(this)
    }

    @JvmName("disposeDisposableOnViewDetach")
    fun Disposable.disposeOnViewDetach() {
        register(this)
    }
}
