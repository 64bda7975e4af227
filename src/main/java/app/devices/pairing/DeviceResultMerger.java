/*
 * Combines the removal results from the two hearing aids, given as a Pair of Result2 values, into
 * one Result2 of the MacAddress. As an RxJava Function it can be mapped over a stream that emits
 * left and right results together. The resolver field is only checked for null and is not
 * otherwise used.
 */
package app.devices.pairing;

import com.ixtatix.sysazo.error.StreamingDeviceMacAddressMismatchException;

import app.common.Result2;
import app.streaming.MacAddress;
import app.ui.helpers.Helpers;

import io.reactivex.functions.Function;

import kotlin.Pair;
import g0.j.b.Intrinsics;

public final class DeviceResultMerger<T, R> implements Function<T, R> {
    public final SysaZoRepositoryImpl resolver;

    public DeviceResultMerger(SysaZoRepositoryImpl resolver) {
        this.resolver = resolver;
    }

    @Override
    public Object apply(Object o) {
        Pair pair = (Pair) o;
        Intrinsics.d(pair, "<name for destructuring parameter 0>");
        Result2 leftDeviceResult = (Result2) pair.component1();
        Result2 rightDeviceResult = (Result2) pair.component2();
        SysaZoRepositoryImpl resolver = this.resolver;
        Intrinsics.a(leftDeviceResult, "leftDeviceResult");
        Intrinsics.a(rightDeviceResult, "rightDeviceResult");
        // A null resolver makes apply throw a NullPointerException, because throw null throws one.
        if (resolver == null) {
            throw null;
        }
        // A failure on either side wins; otherwise both sides must report the same device
        Result2.Failure failure = (Result2.Failure) (!(leftDeviceResult instanceof Result2.Failure) ? null : leftDeviceResult);
        // Left is checked first, so when both sides fail the left Failure is returned and the
        // right one is dropped.
        if (failure == null) {
            failure = (Result2.Failure) (rightDeviceResult instanceof Result2.Failure ? rightDeviceResult : null);
            if (failure == null) {
                // getOrThrow is reached only after both results are known not to be a Failure.
                MacAddress leftMac = (MacAddress) leftDeviceResult.getOrThrow();
                MacAddress rightMac = (MacAddress) rightDeviceResult.getOrThrow();
                // Example: if both sides report address AA, the result is Success(AA). If left
                // reports AA and right BB, the result is a Failure holding a mismatch exception
                // whose message names both addresses.
                if (Intrinsics.areEqual(leftMac, rightMac)) {
                    return new Result2.Success<>(leftMac);
                }
                return new Result2.Failure(new StreamingDeviceMacAddressMismatchException(Helpers.stringBuilder("Different device MAC addresses for each of HI. Left MAC removed: ")
                        .append(leftMac.value).append(", right MAC removed: ").append(rightMac.value).toString()));
            }
        }
        return failure;
    }
}
