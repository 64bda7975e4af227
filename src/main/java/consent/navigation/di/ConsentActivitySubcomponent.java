/*
 * Dagger Android injector for ConsentActivity, with a nested factory type through which the
 * injector is created.
 */
package consent.navigation.di;

import com.ixtatix.consent.ui.common.ConsentActivity;

import dagger.android.AndroidInjector;

public interface ConsentActivitySubcomponent extends AndroidInjector<ConsentActivity> {

    public interface ConsentActivitySubcomponentBuilder extends AndroidInjector.Factory<ConsentActivity> {
    }
}
