/*
 * Shows the advanced-options button and keeps it blinking, driven by a reactive chain set up in
 * bind. Connection pair status is passed through ConnectedOnlyFilter, deduplicated and switched
 * into AdvancedOptionAvailabilityMapper, and each result reaches BlinkToggleConsumer on the main
 * thread. The public advancedOpened and blinkTimer fields are shared with BlinkToggleConsumer and
 * AdvancedOptionsClickListener, which read and replace them. dispose drops the subscription and
 * cancels any pending timer.
 */
package app.lorranor.advanced;

import android.view.View;

import app.hearing.control.ConnectedOnlyFilter;
import app.scheduling.SchedulersProvider;
import app.lorranor.overview.AdvancedOptionAvailabilityMapper;
import app.lorranor.overview.LorranorDependencies;
import app.ui.base.BasePresenter;

import java.util.Timer;

/**
 * Drives the advanced-options button. It is visible only while advanced lorranor options are
 * reported, and it blinks until first opened.
 */
public final class AdvancedOptionsButtonPresenter extends BasePresenter<View> {
    /**
     * Set to true by AdvancedOptionsClickListener and never reset in this class; once it is true,
     * BlinkToggleConsumer no longer starts new blink timers.
     */
    public boolean advancedOpened;
    /**
     * Null until the first true availability value; each later true value cancels this timer and
     * replaces it.
     */
    public Timer blinkTimer;
    public final LorranorDependencies model;
    public final LorranorNavigator navigator;
    public final SchedulersProvider schedulers;

    public AdvancedOptionsButtonPresenter(LorranorDependencies lorranorDependencies, LorranorNavigator lorranorNavigator, SchedulersProvider schedulersProvider) {
        g0.j.b.g.d(lorranorDependencies, "lorranorAdvancedOptionModel");
        g0.j.b.g.d(lorranorNavigator, "lorranorNavigator");
        g0.j.b.g.d(schedulersProvider, "schedulersProvider");
        this.model = lorranorDependencies;
        this.navigator = lorranorNavigator;
        this.schedulers = schedulersProvider;
    }

    @Override
    public void bind(View view) {
        g0.j.b.g.d(view, "view");
        LorranorDependencies model = this.model;
        io.reactivex.Flowable connectionStatus = model.bleServiceRepository.getConnectionPairStatus().map(ConnectedOnlyFilter.INSTANCE).distinctUntilChanged();
        g0.j.b.g.a(connectionStatus, "connectionPairStatus\n   \u2026  .distinctUntilChanged()");
        // switchMap drops the previous availability stream whenever the distinct connection value
        // changes, so only the latest connection state decides the button.
        io.reactivex.Flowable availability = connectionStatus.switchMap(new AdvancedOptionAvailabilityMapper<>(model));
        // Values are moved to the main thread because the consumer changes the view's visibility
        // and animation.
        io.reactivex.disposables.Disposable disposable = c.b.a.a.a.a(model.schedulersProvider, availability, "bleServiceRepository.isA\u2026ersProvider.background())").observeOn(this.schedulers.mainThread())
                .subscribe(new BlinkToggleConsumer(this, view), ErrorLogConsumer.INSTANCE);
        g0.j.b.g.a(disposable, "lorranorAdvancedOptionMo\u2026tus $it\") }\n            )");
        register(disposable);
    }

    @Override
    public void dispose() {
        // Subscriptions are cleared first, so no further value can start a new timer after the
        // cancel below.
        this.disposables.clear();
        Timer timer = this.blinkTimer;
        if (timer != null) {
            timer.cancel();
        }
    }
}
