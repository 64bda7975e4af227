/*
 * Dagger Android injector type for the messages list fragment, with a nested factory interface
 * that creates it.
 */
package app.welrafen.di.injectors;

import com.ixtatix.welrafen.presentation.list.WelraFenMessagesFragment;

import dagger.android.AndroidInjector;

public interface WelraFenMessagesFragmentInjector extends AndroidInjector<WelraFenMessagesFragment> {
    interface Builder extends AndroidInjector.Factory<WelraFenMessagesFragment> {}
}
