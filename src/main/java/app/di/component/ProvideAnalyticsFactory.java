/*
 * Produces an AnalyticsStartupModels on demand by pulling one value from each of nine stored
 * sources and handing them to AnalyticsModule.createAnalyticsAggregator. The class keeps only the
 * nine source references, which are set once in the constructor, and caches nothing. Each get()
 * therefore reads all nine sources again and returns a newly built aggregate.
 */
package app.di.component;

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

public final class ProvideAnalyticsFactory implements d0.b.b {

  /**
   * provider through provider9 line up one-to-one with the parameters of
   * createAnalyticsAggregator, and the constructor stores each argument in the field at the same
   * position.
   */
  public final f0.a.a<ConsentDeletionSource> provider;
  public final f0.a.a<ConsentAnalyticsSource> provider2;
  public final f0.a.a<AlviRoAnalyticsSource> provider3;
  public final f0.a.a<FitnessAnalyticsSource> provider4;
  public final f0.a.a<ProgramAnalyticsSource> provider5;
  public final f0.a.a<SoundScapeStatsSource> provider6;
  public final f0.a.a<FitAnalyticsSource> provider7;
  public final f0.a.a<WelneLorAnalyticsSource> provider8;
  public final f0.a.a<AlviRoSettingsSource> provider9;

  public ProvideAnalyticsFactory(final f0.a.a<ConsentDeletionSource> alviRoDeclinedConsentModelProvider, final f0.a.a<ConsentAnalyticsSource> analyticsAgreedConsentModelProvider, final f0.a.a<AlviRoAnalyticsSource> alviRoAnalyticsEnabledModelProvider, final f0.a.a<FitnessAnalyticsSource> connectionChangedAnalyticsModelProvider, final f0.a.a<ProgramAnalyticsSource> activeProgramChangedAnalyticsModelProvider, final f0.a.a<SoundScapeStatsSource> soundEnvironmentMeasuredAnalyticsModelProvider, final f0.a.a<FitAnalyticsSource> batteryLevelChangedAnalyticsModelProvider, final f0.a.a<WelneLorAnalyticsSource> welneLorChangedModelProvider, final f0.a.a<AlviRoSettingsSource> alviRoSettingsStateChangesModelProvider) {
    this.provider = alviRoDeclinedConsentModelProvider;
    this.provider2 = analyticsAgreedConsentModelProvider;
    this.provider3 = alviRoAnalyticsEnabledModelProvider;
    this.provider4 = connectionChangedAnalyticsModelProvider;
    this.provider5 = activeProgramChangedAnalyticsModelProvider;
    this.provider6 = soundEnvironmentMeasuredAnalyticsModelProvider;
    this.provider7 = batteryLevelChangedAnalyticsModelProvider;
    this.provider8 = welneLorChangedModelProvider;
    this.provider9 = alviRoSettingsStateChangesModelProvider;
  }

  @Override
  public Object get() {
    // Java evaluates arguments left to right, so provider.get() through provider9.get() run in
    // that order, all before the aggregator is built; if one throws, the later sources are not
    // read and nothing is returned.
    final AnalyticsStartupModels analyticsStartupModels =
        AnalyticsModule.createAnalyticsAggregator(provider.get(), provider2.get(), provider3.get(), provider4.get(), provider5.get(), provider6.get(), provider7.get(), provider8.get(), provider9.get());
    // The built value is passed to c.h.a.b.e.m.m.a.a with the non-null message before it is
    // returned.
    c.h.a.b.e.m.m.a.a(analyticsStartupModels, "Cannot return null from a non-@Nullable @Provides method");
    return analyticsStartupModels;
  }
}
