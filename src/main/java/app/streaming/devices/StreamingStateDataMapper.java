/*
 * Maps streaming state data to its isMultipleSysaZoSupported flag, for use as a Flowable map step.
 */
package app.streaming.devices;

import app.streaming.StreamingStateData;

import io.reactivex.functions.Function;

public final class StreamingStateDataMapper<T, R> implements Function<StreamingStateData, Boolean> {
  public static final StreamingStateDataMapper INSTANCE = new StreamingStateDataMapper();

  @Override 
  public final Boolean apply(StreamingStateData it) {
    return it.isMultipleSysaZoSupported;
  }
}
