/*
 * Consumer that forwards each streaming state's device MAC address to
 * StreamingDeviceRepository.updateDeviceName. That method ignores a null address and blocks until
 * the store write finishes.
 */
package app.streaming.devices;

import app.streaming.StreamingStateData;

import io.reactivex.functions.Consumer;

public final class NameUpdateConsumer<T> implements Consumer {
   public final StreamingDeviceRepository repository;

   @Override
   public final void accept(Object it) {
      StreamingStateData streamingStateData = (StreamingStateData) it;
      this.repository.updateDeviceName(streamingStateData.streamingDeviceMacAddress);
   }

   public NameUpdateConsumer(StreamingDeviceRepository repository) {
      this.repository = repository;
   }
}
