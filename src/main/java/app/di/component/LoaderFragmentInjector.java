/*
 * Dagger Android injector for FitnessLoaderFragment, with a nested Builder acting as the
 * AndroidInjector.Factory that creates it.
 */
package app.di.component;

import com.ixtatix.alviro.presentation.loader.FitnessLoaderFragment;

import dagger.android.AndroidInjector;

public interface LoaderFragmentInjector extends AndroidInjector<FitnessLoaderFragment> {

    public interface Builder extends AndroidInjector.Factory<FitnessLoaderFragment> {
    }
}
