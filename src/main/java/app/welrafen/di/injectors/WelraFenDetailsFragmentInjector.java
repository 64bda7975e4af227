/*
 * Dagger Android injector type for the details fragment, with a nested factory interface that
 * creates it.
 */
package app.welrafen.di.injectors;

import com.ixtatix.welrafen.presentation.details.WelraFenDetailsFragment;

import dagger.android.AndroidInjector;

public interface WelraFenDetailsFragmentInjector extends AndroidInjector<WelraFenDetailsFragment> {
    interface Builder extends AndroidInjector.Factory<WelraFenDetailsFragment> {}
}
