/*
 * Dagger Android injector for LinkingCodeExpiredFragment, with a nested factory that creates it
 * from the fragment instance.
 */
package app.linking.di;

import com.ixtatix.linking.expired.presentation.LinkingCodeExpiredFragment;
import dagger.android.AndroidInjector;

public interface CodeExpiredFragmentSubcomponent extends AndroidInjector<LinkingCodeExpiredFragment> {

  interface CodeExpiredFragmentSubcomponentBuilder extends AndroidInjector.Factory<LinkingCodeExpiredFragment> {

  }
}
