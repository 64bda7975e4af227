/*
 * Groups two static builders that assemble aggregate objects from parts made elsewhere:
 * createAnalyticsAggregator bundles nine analytics sources into one AnalyticsStartupModels, and
 * createSendPermissionSet bundles four permission sources plus a NetworkStateRepository into one
 * SendPermissionModel. Both follow the same two steps. Each argument is first handed to g.d along
 * with its own parameter name, and then all arguments are passed unchanged, in parameter order, to
 * the target constructor. The class is abstract and holds no state, so these methods are used
 * through the class name. In this package, ProvideAnalyticsFactory and
 * ProvideSendPermissionsFactory call them.
 */
package app.di.component;

import app.network.state.NetworkStateRepository;
import app.datalogging.DataLoggingConsentChecker;
import app.fitness.MigrationChecker;
import analytics.events.ConsentAnalyticsSource;
import analytics.events.ConsentDeletionSource;
import analytics.events.FitAnalyticsSource;
import analytics.events.FitnessAnalyticsSource;
import analytics.events.AlviRoAnalyticsSource;
import analytics.events.AlviRoSettingsSource;
import analytics.events.ProgramAnalyticsSource;
import analytics.events.WelneLorAnalyticsSource;
import analytics.events.SoundScapeStatsSource;
import app.startup.AnalyticsStartupModels;
import velnomex.consent.GdprConsentSource;
import consent.AlwaysEnabledFlag;
import app.sync.SendPermissionModel;
import g0.j.b.g;

public abstract class AnalyticsModule {

  /**
   * Parameters arrive in the order ProvideAnalyticsFactory reads provider through provider9, and
   * reach the AnalyticsStartupModels constructor in that same order; nothing is reordered,
   * filtered or replaced on the way.
   */
  public static final AnalyticsStartupModels createAnalyticsAggregator(
      ConsentDeletionSource alviRoDeclinedConsentModel,
      ConsentAnalyticsSource analyticsAgreedConsentModel,
      AlviRoAnalyticsSource analyticsAlviRoEnabledModel,
      FitnessAnalyticsSource connectionChangedAnalyticsModel,
      ProgramAnalyticsSource activeProgramChangedAnalyticsModel,
      SoundScapeStatsSource soundEnvironmentMeasuredAnalyticsModel,
      FitAnalyticsSource batteryLevelChangedAnalyticsModel,
      WelneLorAnalyticsSource welneLorChangedModel,
      AlviRoSettingsSource alviRoSettingsStateChangesModel) {
    // All nine g.d calls run, in parameter order, before the constructor below is reached; each
    // call gets the argument and the parameter's own name as a string.
    g.d(
        alviRoDeclinedConsentModel, "alviRoDeclinedConsentModel");
    g.d(analyticsAgreedConsentModel, "analyticsAgreedConsentModel");
    g.d(
        analyticsAlviRoEnabledModel,
        "analyticsAlviRoEnabledModel");
    g.d(
        connectionChangedAnalyticsModel, "connectionChangedAnalyticsModel");
    g.d(
        activeProgramChangedAnalyticsModel,
        "activeProgramChangedAnalyticsModel");
    g.d(
        soundEnvironmentMeasuredAnalyticsModel,
        "soundEnvironmentMeasuredAnalyticsModel");
    g.d(
        batteryLevelChangedAnalyticsModel,
        "batteryLevelChangedAnalyticsModel");
    g.d(welneLorChangedModel, "welneLorChangedModel");
    g.d(
        alviRoSettingsStateChangesModel,
        "alviRoSettingsStateChangesModel");
    return new AnalyticsStartupModels(alviRoDeclinedConsentModel,
        analyticsAgreedConsentModel, analyticsAlviRoEnabledModel,
        connectionChangedAnalyticsModel, activeProgramChangedAnalyticsModel,
        soundEnvironmentMeasuredAnalyticsModel,
        batteryLevelChangedAnalyticsModel, welneLorChangedModel,
        alviRoSettingsStateChangesModel);
  }

  /**
   * Arguments arrive in the order ProvideSendPermissionsFactory reads provider through provider5,
   * and are forwarded to the SendPermissionModel constructor in that same order after each has
   * gone through g.d.
   */
  public static final SendPermissionModel createSendPermissionSet(
      DataLoggingConsentChecker dataLoggingSendPermissionModel,
      MigrationChecker alviRoSendPermissionModel,
      AlwaysEnabledFlag questionnaireSendPermission,
      GdprConsentSource velnoMexSendPermission,
      NetworkStateRepository networkRepository) {
    g.d(
        dataLoggingSendPermissionModel, "dataLoggingSendPermissionModel");
    g.d(
        alviRoSendPermissionModel,
        "alviRoSendPermissionModel");
    g.d(
        questionnaireSendPermission, "questionnaireSendPermission");
    g.d(velnoMexSendPermission, "velnoMexSendPermission");
    g.d(networkRepository, "networkRepository");
    return new SendPermissionModel(dataLoggingSendPermissionModel,
        alviRoSendPermissionModel, questionnaireSendPermission,
        velnoMexSendPermission, networkRepository);
  }

}
