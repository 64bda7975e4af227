/*
 * Produces a SendPermissionModel by pulling one value from each of five stored sources and
 * forwarding them to AnalyticsModule.createSendPermissionSet, which builds a new model on each
 * call. Nothing is cached here, so each get() asks all five sources again.
 */
package app.di.component;

import app.network.state.NetworkStateRepository;
import app.datalogging.DataLoggingConsentChecker;
import app.fitness.MigrationChecker;
import velnomex.consent.GdprConsentSource;
import consent.AlwaysEnabledFlag;
import app.sync.SendPermissionModel;

public final class ProvideSendPermissionsFactory implements d0.b.b {
  /**
   * provider through provider5 match the parameters of createSendPermissionSet by position:
   * DataLoggingConsentChecker, MigrationChecker, AlwaysEnabledFlag, GdprConsentSource, then
   * NetworkStateRepository.
   */
  public final f0.a.a<DataLoggingConsentChecker> provider;
  public final f0.a.a<MigrationChecker> provider2;
  public final f0.a.a<AlwaysEnabledFlag> provider3;
  public final f0.a.a<GdprConsentSource> provider4;
  public final f0.a.a<NetworkStateRepository> provider5;

  public ProvideSendPermissionsFactory(final f0.a.a<DataLoggingConsentChecker> contentSyncSendPermissionModelProvider, final f0.a.a<MigrationChecker> alviRoSendPermissionModelProvider, final f0.a.a<AlwaysEnabledFlag> questionnaireSendPermissionModelProvider, final f0.a.a<GdprConsentSource> velnoMexSendPermissionModelProvider, final f0.a.a<NetworkStateRepository> networkStateRepositoryProvider) {
    this.provider = contentSyncSendPermissionModelProvider;
    this.provider2 = alviRoSendPermissionModelProvider;
    this.provider3 = questionnaireSendPermissionModelProvider;
    this.provider4 = velnoMexSendPermissionModelProvider;
    this.provider5 = networkStateRepositoryProvider;
  }

  @Override
  public Object get() {
    // Arguments are evaluated left to right, so the five sources are read in field order; an
    // exception from one stops the rest, and no model is built.
    final SendPermissionModel sendPermissionModel =
        AnalyticsModule.createSendPermissionSet(provider.get(), provider2.get(), provider3.get(), provider4.get(), provider5.get());
    c.h.a.b.e.m.m.a.a(sendPermissionModel, "Cannot return null from a non-@Nullable @Provides method");
    return sendPermissionModel;
  }
}
