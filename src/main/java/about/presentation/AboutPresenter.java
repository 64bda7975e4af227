package about.presentation;

import app.ui.base.LifecycleHelper;
import app.velnomex.state.config.PendingLinkingCodeStore;
import app.scheduling.SchedulersProvider;

import com.ixtatix.velnomex.about.presentation.VelnoMexAboutFragment;
import com.ixtatix.velnomex.about.presentation.VelnoMexAboutPresenter$displayClinicInformation$2;
import com.ixtatix.velnomex.about.presentation.VelnoMexAboutPresenter$displayClinicInformation$3;

import e0.b.t;

import g0.j.b.g;

import io.reactivex.rxkotlin.SubscribersKt;

/**
 * Shows clinic information only for a linked user, reading the state from the
 * PendingLinkingCodeStore.
 */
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

    @Override
    public void onStart() {
        // fetchClinicState is called with false. The io scheduler is passed before the main-thread
        // scheduler, and LinkedUserMapper comes last, so an unlinked state arrives as
        // UnlinkedUserError.
        t linkedClinicSingle = this.clinicStateModel.fetchClinicState(false).b(this.schedulersProvider.io()).a(this.schedulersProvider.mainThread()).e(new LinkedUserMapper<>(this));
        g.a(linkedClinicSingle, "velnoMexStateModel.getCl… assertUserIsLinked(it) }");
        final VelnoMexAboutPresenter$displayClinicInformation$2 onSuccess = new VelnoMexAboutPresenter$displayClinicInformation$2(this);
        // The error handler ($3) comes before onSuccess ($2) in the argument list; keep that
        // order.
        register(SubscribersKt.a(linkedClinicSingle, new VelnoMexAboutPresenter$displayClinicInformation$3(this), onSuccess));
    }

}
