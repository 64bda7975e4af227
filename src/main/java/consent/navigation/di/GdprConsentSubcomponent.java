package consent.navigation.di;

import com.ixtatix.consent.ui.gdpr.GdprConsentFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger Android injector for GdprConsentFragment, with a nested factory type used to create the
 * injector.
 */
public interface GdprConsentSubcomponent extends AndroidInjector<GdprConsentFragment> {

    public interface GdprConsentSubcomponentBuilder extends AndroidInjector.Factory<GdprConsentFragment> {
    }
}
