/*
 * Dagger factory for the loader fragment's CompositeLinkingNavigator. Each get pulls the activity
 * holder, the fragment and a ConsentComponent from their providers, asks the component for three
 * collaborators built for that fragment, and combines them with the holder and the fragment. The
 * factory caches nothing, so each call builds a new navigator.
 */
package linking.onboarding.loader.di;

import app.consent2.ConsentComponent;
import dagger.internal.Factory;
import g0.j.b.g;
import javax.inject.Provider;
import linking.onboarding.activity.ActivityHolder;
import linking.onboarding.navigation.CompositeLinkingNavigator;

import com.ixtatix.linking.onboarding.loader.presentation.LinkingOnboardingLoaderFragment;

public final class LinkingNavigatorFactory implements Factory<CompositeLinkingNavigator> {

    @Override
    public CompositeLinkingNavigator get() {
        ActivityHolder activityNavigator = this.activityNavigatorProvider.get();
        LinkingOnboardingLoaderFragment fragment = this.fragmentProvider.get();
        ConsentComponent navigators = this.navigatorProvider.get();
        g.d(activityNavigator, "activityNavigator");
        g.d(fragment, "fragment");
        g.d(navigators, "navigatorProvider");
        // Argument order matters: the holder comes first, then the three component results, then
        // the fragment itself. All three component calls receive the same fragment, so every part
        // of the navigator is tied to one host.
        CompositeLinkingNavigator navigator = new CompositeLinkingNavigator(activityNavigator, navigators.createDismissible(fragment), navigators.presenterForHost(fragment), navigators.createStringCallback(fragment), fragment);
        c.h.a.b.e.m.m.a.a(navigator, "Cannot return null from a non-@Nullable @Provides method");
        return navigator;
    }

    public final Provider<ActivityHolder> activityNavigatorProvider;
    public final Provider<LinkingOnboardingLoaderFragment> fragmentProvider;

    public final Provider<ConsentComponent> navigatorProvider;

    public LinkingNavigatorFactory(Provider<ActivityHolder> activityNavigatorProvider, Provider<LinkingOnboardingLoaderFragment> fragmentProvider, Provider<ConsentComponent> navigatorProvider) {
        this.activityNavigatorProvider = activityNavigatorProvider;
        this.fragmentProvider = fragmentProvider;
        this.navigatorProvider = navigatorProvider;
    }
}
