/*
 * Presents volume suspension state. bind subscribes a SuspensionModeConsumer for the given view to
 * the suspension-mode stream, moves delivery onto the main thread, and registers the subscription
 * with the base presenter.
 */
package c.a.a.b.a.volumesuspension;

import android.view.View;

import app.hearingaid.control.SuspensionModeSource;
import app.scheduling.SchedulersProvider;
import app.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import g0.j.b.Intrinsics;

public final class VolumeSuspensionPresenter extends BasePresenter<View> {
    public final SuspensionModeSource suspensionModel;
    public final SchedulersProvider schedulersProvider;

    @Override
    public void bind(View view) {
        Intrinsics.d(view, "view");
        // observeOn comes before subscribe, so the consumer touches the view on the main thread.
        // Each bind call adds one more subscription.
        Disposable disposable = this.suspensionModel.observeSuspensionMode().observeOn(this.schedulersProvider.mainThread()).subscribe(new SuspensionModeConsumer(view));
        Intrinsics.a(disposable, "volumeSuspensionModel.su…= SuspensionMode.READY) }");
        register(disposable);
    }

    public VolumeSuspensionPresenter(SuspensionModeSource volumeSuspensionModel, SchedulersProvider schedulersProvider) {
        Intrinsics.d(volumeSuspensionModel, "volumeSuspensionModel");
        Intrinsics.d(schedulersProvider, "schedulersProvider");
        this.suspensionModel = volumeSuspensionModel;
        this.schedulersProvider = schedulersProvider;
    }
}
