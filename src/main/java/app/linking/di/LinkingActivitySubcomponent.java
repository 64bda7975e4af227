/*
 * Dagger Android injector for LinkingActivity, paired with a nested factory that builds it from
 * the activity instance.
 */
package app.linking.di;

import com.ixtatix.linking.LinkingActivity;
import dagger.android.AndroidInjector;

public interface LinkingActivitySubcomponent extends AndroidInjector<LinkingActivity> {

  interface LinkingActivitySubcomponentBuilder extends AndroidInjector.Factory<LinkingActivity> {

  }
}
