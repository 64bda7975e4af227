/*
 * Supplies a ConnectionDependencies value built by ProgramVolumeModule from a connection state
 * observer and a schedulers provider. Nothing is cached, so each get() call pulls both provider
 * values and builds again. The result passes a non-null check with the standard message before it
 * is returned.
 */
package app.factories;

import app.hearingaid.control.ConnectionStateObserver;

import app.scheduling.SchedulersProvider;

import app.util.helpers.CommonHelpers;

import app.volume.control.ConnectionDependencies;

import d0.b.b;

public final class ConnectionModelFactory implements b {
  public final f0.a.a<ConnectionStateObserver> connectionProvider;

  public final f0.a.a<SchedulersProvider> schedulersProvider;

  public ConnectionModelFactory(f0.a.a<ConnectionStateObserver> connectionProvider,
      f0.a.a<SchedulersProvider> schedulersProvider) {
    this.connectionProvider = connectionProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ConnectionDependencies get() {
    ConnectionDependencies dependencies = ProgramVolumeModule.createConnectionModel(connectionProvider.get(), schedulersProvider.get());
    CommonHelpers.requireNonNullWithMessage(dependencies, "Cannot return null from a non-@Nullable @Provides method");
    return dependencies;
  }
}
