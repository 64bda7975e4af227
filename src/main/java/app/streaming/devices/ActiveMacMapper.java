/*
 * Turns streaming state data into an optional MAC address, for use as an Rx map step.
 */
package app.streaming.devices;

import app.common.Option;
import app.streaming.MacAddress;
import app.streaming.StreamingStateData;

import io.reactivex.functions.Function;

public final class ActiveMacMapper<T, R> implements Function<StreamingStateData, Option<MacAddress>> {
  public static final ActiveMacMapper INSTANCE = new ActiveMacMapper();

  @Override 
  public final Option<MacAddress> apply(StreamingStateData streamingStateData) {
    String it;
    it = streamingStateData.streamingDeviceMacAddress;
    // When no address string is set, null is passed to Option.of instead of a MacAddress being
    // built.
    return Option.of(it != null ? new MacAddress(it) : null);
  }
}
