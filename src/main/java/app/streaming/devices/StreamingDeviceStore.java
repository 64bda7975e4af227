/*
 * Holds in-memory streaming device state. This is a fixed map of three addresses to names taken
 * from a NameProvider, plus processors for the active address, streaming results and device state.
 * ActiveDeviceMapper reads the map and uses each address's position in it as the device id.
 */
package app.streaming.devices;

import app.common.Result2;
import app.devices.pairing.DeviceState;
import app.devices.pairing.LoadingState;
import app.streaming.MacAddress;

import io.reactivex.Flowable;
import io.reactivex.processors.BehaviorProcessor;

import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class StreamingDeviceStore {
   public final Map<MacAddress, String> nameByAddress;
   public final BehaviorProcessor<MacAddress> activeAddress;
   public final BehaviorProcessor<Result2<MacAddress>> streamingStates;
   public final BehaviorProcessor<DeviceState> streamingDeviceStateProcessor;
   public final Flowable<DeviceState> streamingDeviceStates;

   public StreamingDeviceStore(NameProvider nameProvider) {
      // mapOf keeps insertion order, so key positions 0, 1 and 2 line up with the name indices
      // requested from nameProvider.
      this.nameByAddress = MapsKt.mapOf(new Pair[]{TuplesKt.to(new MacAddress("0000"), nameProvider.nameAt(0)), TuplesKt.to(new MacAddress("0001"), nameProvider.nameAt(1)), TuplesKt.to(new MacAddress("0002"), nameProvider.nameAt(2))});
      // The first known address is active until another one is selected
      this.activeAddress = BehaviorProcessor.createDefault(CollectionsKt.first(this.nameByAddress.keySet()));
      // streamingStates starts without a value, so subscribers receive nothing until the first
      // result is pushed.
      this.streamingStates = BehaviorProcessor.create();
      this.streamingDeviceStateProcessor = BehaviorProcessor.createDefault((DeviceState) LoadingState.instance);
      // hide exposes the states as a plain Flowable so consumers cannot push into the processor.
      // Subscribers first receive the loading state.
      this.streamingDeviceStates = this.streamingDeviceStateProcessor.hide();
   }
}
