/*
 * A Dagger factory that fetches the WelraFenMessagesFragment from its provider on every get and
 * wraps it in a new WelraFenListNavigator through WelraFenModule.createNavigator. Each navigator
 * is therefore bound to whichever fragment the provider returns at that moment.
 */
package app.welrafen.di2;

import app.welrafen.list.WelraFenListNavigator;

import com.ixtatix.welrafen.presentation.list.WelraFenMessagesFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigatorFactory implements Factory {
    public final Provider<WelraFenMessagesFragment> fragment;

    public NavigatorFactory(Provider<WelraFenMessagesFragment> fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object get() {
        WelraFenListNavigator createNavigator = WelraFenModule.createNavigator(this.fragment.get());
        c.h.a.b.e.m.m.a.a(createNavigator, "Cannot return null from a non-@Nullable @Provides method");
        return createNavigator;
    }
}
