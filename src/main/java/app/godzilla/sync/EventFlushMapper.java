/*
 * Ignores the tick value and returns whatever the publisher engine's sendEvents() yields, so every
 * interval tick triggers a send attempt.
 */
package app.godzilla.sync;

import io.reactivex.functions.Function;

public final class EventFlushMapper<T, R> implements Function<Long, Object> {
  public final SyncContext syncHost;

  public EventFlushMapper(SyncContext syncContext) {
    this.syncHost = syncContext;
  }

  @Override
  public Object apply(Long it) {
    return this.syncHost.publisherEngine.sendEvents();
  }
}
