package consent.navigation.di;

import com.ixtatix.consent.ui.marketing.MarketingConsentFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger Android injector for MarketingConsentFragment, with a nested factory type used to create
 * that injector.
 */
public interface MarketingConsentSubcomponent extends AndroidInjector<MarketingConsentFragment> {

    public interface MarketingConsentSubcomponentBuilder extends AndroidInjector.Factory<MarketingConsentFragment> {
    }

}
