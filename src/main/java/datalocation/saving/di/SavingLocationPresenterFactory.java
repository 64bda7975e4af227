/*
 * Assembles a SavingLocationPresenter from the saving fragment's navigation arguments plus an
 * AuthDependencies, the saving model, the navigator and a scheduler provider. Each get call reads
 * all five injected sources again and builds a new presenter. The fragment itself is not passed to
 * the presenter; only the arguments pulled from it are.
 */
package datalocation.saving.di;

import app.auth.signup.AuthDependencies;
import app.scheduling.SchedulersProvider;

import datalocation.saving.SavingLocationModel;
import datalocation.saving.SavingLocationNavigator;
import datalocation.saving.navigation.SavingLocationFragmentArgs;

import com.ixtatix.datalocation.savinglocation.presentation.SavingLocationArguments;
import com.ixtatix.datalocation.savinglocation.presentation.SavingLocationFragment;
import com.ixtatix.datalocation.savinglocation.presentation.SavingLocationPresenter;

import g0.j.b.g;

public final class SavingLocationPresenterFactory implements d0.b.b {
    /**
     * Supplies the AuthDependencies that the presenter receives as its second constructor
     * argument.
     */
    public final f0.a.a<AuthDependencies> authenticationSignOutModelProvider;
    public final f0.a.a<SavingLocationFragment> fragmentProvider;
    public final f0.a.a<SavingLocationModel> savingLocationModelProvider;
    public final f0.a.a<SavingLocationNavigator> savingLocationNavigatorProvider;
    public final f0.a.a<SchedulersProvider> schedulersProviderProvider;

    public SavingLocationPresenterFactory(f0.a.a<SavingLocationFragment> fragmentProvider, f0.a.a<AuthDependencies> authenticationSignOutModelProvider, f0.a.a<SavingLocationModel> savingLocationModelProvider, f0.a.a<SavingLocationNavigator> savingLocationNavigatorProvider, f0.a.a<SchedulersProvider> schedulersProviderProvider) {
        this.fragmentProvider = fragmentProvider;
        this.authenticationSignOutModelProvider = authenticationSignOutModelProvider;
        this.savingLocationModelProvider = savingLocationModelProvider;
        this.savingLocationNavigatorProvider = savingLocationNavigatorProvider;
        this.schedulersProviderProvider = schedulersProviderProvider;
    }

    @Override // d0.b.b
    public Object get() {
        // All five values are obtained before any of them is used, so each source is consulted
        // exactly once per call, in this order.
        SavingLocationFragment savingLocationFragment = this.fragmentProvider.get();
        AuthDependencies authDependencies = this.authenticationSignOutModelProvider.get();
        SavingLocationModel savingLocationModel = this.savingLocationModelProvider.get();
        SavingLocationNavigator savingLocationNavigator = this.savingLocationNavigatorProvider.get();
        SchedulersProvider schedulersProvider = this.schedulersProviderProvider.get();
        g.d(savingLocationFragment, "savingLocationFragment");
        g.d(authDependencies, "authenticationSignOutModel");
        g.d(savingLocationModel, "savingLocationModel");
        g.d(savingLocationNavigator, "savingLocationNavigator");
        g.d(schedulersProvider, "schedulersProvider");
        // The arguments are taken from the fragment when this factory runs, so the presenter gets
        // whatever savingDataLocationArguments the fragment holds at that point.
        SavingLocationArguments savingDataLocationArguments = savingLocationFragment.getArguments2().getSavingDataLocationArguments();
        g.a(savingDataLocationArguments, "savingLocationFragment.a\u2026vingDataLocationArguments");
        // The presenter's argument order is arguments, auth dependencies, model, navigator and
        // schedulers. This differs from the factory constructor, where the fragment comes first,
        // so keep the two orders in mind when adding a dependency.
        SavingLocationPresenter savingLocationPresenter = new SavingLocationPresenter(savingDataLocationArguments, authDependencies, savingLocationModel, savingLocationNavigator, schedulersProvider);
        c.h.a.b.e.m.m.a.a(savingLocationPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return savingLocationPresenter;
    }
}
