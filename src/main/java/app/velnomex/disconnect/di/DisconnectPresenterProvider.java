/*
 * Builds a DisconnectPresenter from four values: the disconnect fragment, the
 * PendingLinkingCodeStore, the DisconnectNavigator and the SchedulersProvider. Each get call reads
 * one value from each of the four provider fields and passes them to a new presenter. The
 * presenter uses the fragment as its view, the store for the disconnect call, the navigator to
 * move on after success, and the schedulers to return to the main thread. The provider caches
 * nothing. Whether these values are shared or new depends only on what the provider fields return.
 */
package app.velnomex.disconnect.di;

import app.velnomex.state.config.PendingLinkingCodeStore;
import app.velnomex.disconnect.navigation.DisconnectNavigator;
import app.velnomex.disconnect.navigation.DisconnectPresenter;
import app.scheduling.SchedulersProvider;

import com.ixtatix.velnomex.disconnect.presentation.VelnoMexDisconnectFragment;

import d0.b.b;

import f0.a.a;

import g0.j.b.g;

public final class DisconnectPresenterProvider implements b<DisconnectPresenter> {
    public final a<VelnoMexDisconnectFragment> fragmentProvider;
    public final a<PendingLinkingCodeStore> stateModelProvider;
    /**
     * Supplies the navigator that the presenter later uses, through navigableView, for the move to
     * the confirmed screen.
     */
    public final a<DisconnectNavigator> navigatorProvider;
    public final a<SchedulersProvider> schedulersProviderProvider;

    public DisconnectPresenterProvider(a<VelnoMexDisconnectFragment> fragmentProvider, a<PendingLinkingCodeStore> stateModelProvider, a<DisconnectNavigator> navigatorProvider, a<SchedulersProvider> schedulersProviderProvider) {
        this.fragmentProvider = fragmentProvider;
        this.stateModelProvider = stateModelProvider;
        this.navigatorProvider = navigatorProvider;
        this.schedulersProviderProvider = schedulersProviderProvider;
    }

    @Override
    public DisconnectPresenter get() {
        // All four values are read before any is used, in the same order the DisconnectPresenter
        // constructor takes them.
        VelnoMexDisconnectFragment fragment = fragmentProvider.get();
        PendingLinkingCodeStore stateModel = stateModelProvider.get();
        DisconnectNavigator navigator = navigatorProvider.get();
        SchedulersProvider schedulersProvider = schedulersProviderProvider.get();
        g.d(fragment, "velnoMexDisconnectFragment");
        g.d(stateModel, "velnoMexStateModel");
        g.d(navigator, "navigator");
        g.d(schedulersProvider, "schedulersProvider");
        DisconnectPresenter presenter = new DisconnectPresenter(fragment, stateModel, navigator, schedulersProvider);
        c.h.a.b.e.m.m.a.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
