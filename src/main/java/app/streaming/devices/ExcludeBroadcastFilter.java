/*
 * Predicate that passes every address except those equal to BroadcastAddress.noDeviceAddress. The
 * comparison uses equality, not identity.
 */
package app.streaming.devices;

import app.streaming.MacAddress;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class ExcludeBroadcastFilter<T> implements Predicate<MacAddress> {
  public static final ExcludeBroadcastFilter INSTANCE = new ExcludeBroadcastFilter();

  @Override
  public boolean test(MacAddress it) {
    return !Intrinsics.areEqual(it, BroadcastAddress.noDeviceAddress);
  }
}
