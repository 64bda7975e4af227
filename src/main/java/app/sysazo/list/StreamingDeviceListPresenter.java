/*
 * Presenter of the streaming-device list screen. onStart first runs the repository's fetch, then
 * subscribes to its device stream. Each emission is delivered on the UI scheduler to a
 * DownloadListHandler and any failure to a DownloadListErrorHandler, both built with this
 * presenter. The subscription is handed to addDisposable of LifecycleHelper, and completion does
 * nothing.
 */
package app.sysazo.list;

import app.devices.pairing.DeviceRepository;
import app.scheduling.SchedulersProvider;
import app.sysazo.list.navigation.Navigator;
import app.ui.base.LifecycleHelper;

import com.ixtatix.sysazo.presentation.list.StreamingDeviceListFragment;
import com.ixtatix.sysazo.presentation.list.DownloadListErrorHandler;
import com.ixtatix.sysazo.presentation.list.DownloadListHandler;

import g0.j.b.g;

import io.reactivex.internal.operators.mixed.CompletableAndThenPublisher;
import io.reactivex.rxkotlin.SubscribersKt;

public final class StreamingDeviceListPresenter extends LifecycleHelper {

    public StreamingDeviceListPresenter(Navigator navigator, SchedulersProvider schedulersProvider, StreamingDeviceListFragment view, DeviceRepository model) {
        super();
        g.d(navigator, "navigator");
        g.d(schedulersProvider, "schedulersProvider");
        g.d(view, "view");
        g.d(model, "model");
        this.navigator = navigator;
        this.schedulersProvider = schedulersProvider;
        this.view = view;
        this.model = model;
    }

    @Override
    public void onStart() {
        // fetch the devices first, then stream the list on the UI scheduler
        io.reactivex.Completable fetch = this.model.fetchSysaZo();
        io.reactivex.Flowable devices = this.model.sysaZo();
        e0.b.b0.b.b.a(devices, "next is null");
        // The device stream is subscribed only once fetch completes; a fetch error goes straight
        // to the error handler and the device stream is never subscribed.
        io.reactivex.Flowable flowable = new CompletableAndThenPublisher<>(fetch, devices).observeOn(this.schedulersProvider.ui());
        g.a(flowable, "model.fetchStreamingDevi\u2026(schedulersProvider.ui())");
        DownloadListHandler onNext = new DownloadListHandler(this);
        // subscribeBy takes onError, onComplete and onNext in that order; the completion lambda
        // only returns Unit.
        addDisposable(SubscribersKt.subscribeBy(flowable, new DownloadListErrorHandler(this), () -> kotlin.Unit.INSTANCE, onNext));
    }

    public static final void logError(StreamingDeviceListPresenter presenter, Throwable throwable) {
        g.d("Encountered and error : " + throwable, "error");
        // Prints the throwable's stack trace to standard error.
        throwable.printStackTrace();
    }

    /** The list stream's and the stream switch's failures: logged (logError). */
    public final void handleError(Throwable throwable) {
        logError(this, throwable);
    }

    public final DeviceRepository model;
    public final Navigator navigator;
    public final SchedulersProvider schedulersProvider;
    public final StreamingDeviceListFragment view;

}
