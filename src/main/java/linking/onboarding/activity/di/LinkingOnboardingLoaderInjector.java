/*
 * Dagger Android injector that fills a LinkingOnboardingLoaderFragment's dependencies, created
 * through its nested Factory for each fragment instance.
 */
package linking.onboarding.activity.di;

import com.ixtatix.linking.onboarding.loader.presentation.LinkingOnboardingLoaderFragment;

import dagger.android.AndroidInjector;

public interface LinkingOnboardingLoaderInjector extends AndroidInjector<LinkingOnboardingLoaderFragment> {

    interface Factory extends AndroidInjector.Factory<LinkingOnboardingLoaderFragment> {}
}
