/*
 * Dagger factory for FindMyNorveRoPresenter that holds one Provider per presenter dependency. On
 * each get it pulls a value from every provider and passes them to NorveRoModule.providePresenter.
 * Nothing is resolved at construction, so the providers are asked only when a presenter is
 * requested, and each request builds a new presenter. The argument order in get follows
 * providePresenter, not the presenter constructor: the connection provider comes second and the
 * permission model third.
 */
package app.di.norvero;

import app.network.gate.NetworkStatusGate;
import app.hearingaid.control.ConnectionStateObserver;
import c.a.a.a.a.connection.HearingAidConnectionProvider;
import app.location.state.LocationStateController;
import c.a.a.b.findmyhearingaids.FindMyNorveRoNavigator;
import c.a.a.b.findmyhearingaids.FindMyNorveRoPresenter;
import c.a.a.b.findmyhearingaids.FindMyNorveRoView;
import app.location.gps.GpsStateRepository;
import app.scheduling.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements the raw Factory type, so get() returns Object and callers must cast the result to
 * FindMyNorveRoPresenter.
 */
@SuppressWarnings("rawtypes")
public final class PresenterFactory implements Factory {
  public final Provider<FindMyNorveRoView> viewProvider;

  /**
   * Yields the HearingAidConnectionProvider that is passed as providePresenter's second argument.
   */
  public final Provider<HearingAidConnectionProvider> myNorveRoLocationModelProvider;

  public final Provider<LocationStateController> permissionModelProvider;

  public final Provider<ConnectionStateObserver> connectionModelProvider;

  public final Provider<GpsStateRepository> gpsStateRepositoryProvider;

  public final Provider<NetworkStatusGate> networkChangeModelProvider;

  public final Provider<FindMyNorveRoNavigator> navigatorProvider;

  /**
   * Supplies the schedulers, which the presenter receives as its last argument.
   */
  public final Provider<SchedulersProvider> schedulersProvider;

  public PresenterFactory(
      Provider<FindMyNorveRoView> viewProvider,
      Provider<HearingAidConnectionProvider> myNorveRoLocationModelProvider,
      Provider<LocationStateController> permissionModelProvider,
      Provider<ConnectionStateObserver> connectionModelProvider,
      Provider<GpsStateRepository> gpsStateRepositoryProvider,
      Provider<NetworkStatusGate> networkChangeModelProvider,
      Provider<FindMyNorveRoNavigator> navigatorProvider,
      Provider<SchedulersProvider> schedulersProvider) {

    this.viewProvider = viewProvider;

    this.myNorveRoLocationModelProvider = myNorveRoLocationModelProvider;

    this.permissionModelProvider = permissionModelProvider;

    this.connectionModelProvider = connectionModelProvider;

    this.gpsStateRepositoryProvider = gpsStateRepositoryProvider;

    this.networkChangeModelProvider = networkChangeModelProvider;

    this.navigatorProvider = navigatorProvider;

    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public Object get() {
    // Providers are called left to right in argument order, so if one throws, the later ones are
    // never asked and no presenter is built.
    FindMyNorveRoPresenter dependency =
        NorveRoModule.providePresenter(
            viewProvider.get(),
            myNorveRoLocationModelProvider.get(),
            permissionModelProvider.get(),
            connectionModelProvider.get(),
            gpsStateRepositoryProvider.get(),
            networkChangeModelProvider.get(),
            navigatorProvider.get(),
            schedulersProvider.get());
    c.h.a.b.e.m.m.a.a(dependency, "Cannot return null from a non-@Nullable @Provides method");
    return dependency;
  }
}
