/*
 * Assembles an AlreadyLinkedPresenter each time get is called. It pulls the fragment, the app-link
 * handler and the activity holder from their providers, reads the AlreadyLinkedArguments out of
 * the fragment's navigation arguments, and passes all four to the presenter constructor. Because
 * the arguments come from the AlreadyLinkedFragmentArgs held by the fragment, get depends on that
 * fragment having been opened with its "alreadyLinkedArgs" entry in place.
 */
package linking.onboarding.alreadylinked.factory;

import app.link.AppLinkHandler;
import linking.onboarding.activity.ActivityHolder;
import linking.onboarding.alreadylinked.AlreadyLinkedFragmentArgs;
import linking.onboarding.alreadylinked.AlreadyLinkedPresenter;

import com.ixtatix.linking.onboarding.alreadylinked.presentation.AlreadyLinkedArguments;
import com.ixtatix.linking.onboarding.alreadylinked.presentation.AlreadyLinkedFragment;

import d0.b.Factory;
import f0.a.Provider;

import g0.j.b.Intrinsics;

public final class AlreadyLinkedPresenterFactory implements Factory {
    public final Provider<AlreadyLinkedFragment> fragmentProvider;
    public final Provider<AppLinkHandler> appLinkStorageProvider;
    public final Provider<ActivityHolder> activityNavigatorProvider;

    public AlreadyLinkedPresenterFactory(
            Provider<AlreadyLinkedFragment> fragmentProvider,
            Provider<AppLinkHandler> appLinkStorageProvider,
            Provider<ActivityHolder> activityNavigatorProvider) {
        this.fragmentProvider = fragmentProvider;
        this.appLinkStorageProvider = appLinkStorageProvider;
        this.activityNavigatorProvider = activityNavigatorProvider;
    }

    @Override // Provider
    public Object get() {
        AlreadyLinkedFragment fragment = fragmentProvider.get();
        AppLinkHandler appLinkStorage = appLinkStorageProvider.get();
        ActivityHolder activityNavigator = activityNavigatorProvider.get();

        Intrinsics.d(fragment, "fragment");
        Intrinsics.d(appLinkStorage, "appLinkStorage");
        Intrinsics.d(activityNavigator, "linkingOnboardingActivityNavigator");
        AlreadyLinkedArguments alreadyLinkedArguments;
        // navArgs.getValue() yields the fragment's argument holder; the cast ties this factory to
        // AlreadyLinkedFragmentArgs, and a value of any other type fails here with
        // ClassCastException.
        alreadyLinkedArguments = ((AlreadyLinkedFragmentArgs) fragment.navArgs.getValue()).getAlreadyLinkedArgs();
        Intrinsics.a(alreadyLinkedArguments, "fragment.args.alreadyLinkedArgs");

        AlreadyLinkedPresenter alreadyLinkedPresenter = new AlreadyLinkedPresenter(
                fragment, alreadyLinkedArguments, appLinkStorage, activityNavigator);
        c.h.a.b.e.m.m.a.a(alreadyLinkedPresenter,
                "Cannot return null from a non-@Nullable @Provides method");
        return alreadyLinkedPresenter;
    }
}
