/*
 * Bundles the dependencies the sync functions share. These are the publisher engine whose
 * sendEvents() drives foreground flushes, the settings provider that supplies the sync
 * configuration, the schedulers, and the Android context used to reach WorkManager.
 */
package app.godzilla.sync;

import android.content.Context;

import androidx.work.WorkManager;

import app.network.ForegroundDetector;
import app.config.sync.SyncSettingsProvider;
import app.sync.SyncUseCase;
import app.scheduling.SchedulersProvider;

public final class SyncContext {

  public final Context context;
  public final SyncUseCase publisherEngine;

  public final ForegroundDetector backgroundDetector;
  public final SyncSettingsProvider syncSettingsProvider;
  public final SchedulersProvider schedulersProvider;

  public SyncContext(
      Context context,
      SyncUseCase godzillaPublisherEngine,
      ForegroundDetector backgroundDetector,
      SyncSettingsProvider godzillaSyncSettingsProvider,
      SchedulersProvider schedulersProvider
  ) {
    this.context = context;
    publisherEngine = godzillaPublisherEngine;
    this.backgroundDetector = backgroundDetector;
    syncSettingsProvider = godzillaSyncSettingsProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Looks WorkManager up from the stored context on every call instead of caching it. Both
   * enqueueing and cancelling the named periodic work go through here.
   */
  public final WorkManager workManager() {
    WorkManager instance = WorkManager.getInstance(context);
    return instance;
  }
}
