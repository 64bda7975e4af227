package app.ui.base

/**
 * Presenter of a view that is bound by its owner (not by a screen lifecycle): bind(view) starts the
 * subscriptions, dispose() clears them.
 */
abstract class BasePresenter<V> : LifecycleHelper() {

    abstract fun bind(view: V)

    open fun bindView(view: V) {
        bind(view)
    }

    open fun dispose() {
        disposables.clear()
    }
}
