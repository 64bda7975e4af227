/*
 * Loads the clinic state when the About screen starts and shows it. The state is fetched on the io
 * scheduler, and the result is delivered on the main thread. LinkedUserMapper then makes any state
 * that is not linked fail as an error. A success goes to ClinicInformationDisplayer and a failure
 * to ClinicInformationErrorDisplayer. The subscription is handed to LifecycleHelper's register.
 */
package about.presentation;

import app.ui.base.LifecycleHelper;
import app.velnomex.state.config.PendingLinkingCodeStore;
import app.scheduling.SchedulersProvider;

import com.ixtatix.velnomex.about.presentation.VelnoMexAboutFragment;
import com.ixtatix.velnomex.about.presentation.ClinicInformationDisplayer;
import com.ixtatix.velnomex.about.presentation.ClinicInformationErrorDisplayer;

import io.reactivex.Single;

import g0.j.b.g;

import io.reactivex.rxkotlin.SubscribersKt;

public final class AboutPresenter extends LifecycleHelper {
    public final VelnoMexAboutFragment view;
    public final PendingLinkingCodeStore clinicStateModel;
    public final AboutNavigator navigator;
    public final SchedulersProvider schedulersProvider;
    

    public AboutPresenter(VelnoMexAboutFragment view,
                          PendingLinkingCodeStore velnoMexStateModel,
                          AboutNavigator navigator,
                          SchedulersProvider schedulersProvider) {
        g.d(view, "view");
        g.d(velnoMexStateModel, "velnoMexStateModel");
        g.d(navigator, "navigator");
        g.d(schedulersProvider, "schedulersProvider");
        this.view = view;
        this.clinicStateModel = velnoMexStateModel;
        this.navigator = navigator;
        this.schedulersProvider = schedulersProvider;
    }

    /**
     * Every onStart starts a new fetch and registers a new subscription.
     */
    @Override
    public void onStart() {
        // subscribeOn moves the fetch onto io, and observeOn comes before map, so the
        // LinkedUserMapper check and both displayers run on the main thread.
        Single linkedClinicSingle = this.clinicStateModel.fetchClinicState(false).subscribeOn(this.schedulersProvider.io()).observeOn(this.schedulersProvider.mainThread()).map(new LinkedUserMapper<>(this));
        g.a(linkedClinicSingle, "velnoMexStateModel.getCl… assertUserIsLinked(it) }");
        final ClinicInformationDisplayer onSuccess = new ClinicInformationDisplayer(this);
        // The error displayer comes before the success displayer in the argument list; keep that
        // order.
        register(SubscribersKt.subscribeBy(linkedClinicSingle, new ClinicInformationErrorDisplayer(this), onSuccess));
    }

}
