/*
 * Dagger Android injector for AlreadyLinkedFragment, built through the nested Factory for each
 * fragment instance.
 */
package linking.onboarding.activity.di;

import com.ixtatix.linking.onboarding.alreadylinked.presentation.AlreadyLinkedFragment;

import dagger.android.AndroidInjector;

public interface AlreadyLinkedInjector extends AndroidInjector<AlreadyLinkedFragment> {

    interface Factory extends AndroidInjector.Factory<AlreadyLinkedFragment> {}
}
