/*
 * Builds a SyncContext from five providers (context, publisher engine, foreground detector, sync
 * settings and schedulers) and passes their values to SyncModule. Each get() creates a new context
 * object.
 */
package app.godzilla.sync.di;

import android.content.Context;

import app.network.ForegroundDetector;
import app.config.sync.SyncSettingsProvider;
import app.sync.SyncUseCase;
import app.godzilla.sync.SyncContext;
import app.scheduling.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncContextFactory implements Factory<SyncContext> {
  public final Provider<Context> contextProvider;

  /**
   * Its SyncUseCase becomes the publisherEngine whose sendEvents() runs on every foreground tick.
   */
  public final Provider<SyncUseCase> publisherEngineProvider;

  public final Provider<ForegroundDetector> backgroundDetectorProvider;

  public final Provider<SyncSettingsProvider> syncSettingsProvider;

  public final Provider<SchedulersProvider> schedulersProvider;

  public SyncContextFactory(
      Provider<Context> contextProvider,
      Provider<SyncUseCase> publisherEngineProvider,
      Provider<ForegroundDetector> backgroundDetectorProvider,
      Provider<SyncSettingsProvider> syncSettingsProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.contextProvider = contextProvider;
    this.publisherEngineProvider = publisherEngineProvider;
    this.backgroundDetectorProvider = backgroundDetectorProvider;
    this.syncSettingsProvider = syncSettingsProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  @SuppressWarnings("ConstantConditions")
  public SyncContext get() {
    // All five providers are queried on each call, so a provider that builds anew gives each
    // SyncContext its own engine and settings.
    SyncContext result =
        SyncModule.provideSyncContext(contextProvider.get(), publisherEngineProvider.get(), backgroundDetectorProvider.get(), syncSettingsProvider.get(), schedulersProvider.get());
    c.h.a.b.e.m.m.a.a(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
