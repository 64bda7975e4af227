/*
 * Dagger Android injector for FitnessFragment; its nested Builder is the AndroidInjector.Factory
 * that creates it.
 */
package app.di.component;

import com.ixtatix.alviro.presentation.FitnessFragment;

import dagger.android.AndroidInjector;

public interface FitnessFragmentInjector extends AndroidInjector<FitnessFragment> {

    public interface Builder extends AndroidInjector.Factory<FitnessFragment> {
    }
}
