/*
 * Serves the class HackInstrument under Robolectric, with each instance method forwarding the same
 * arguments to the static method of the same name on NativeHackKernel. The class's static
 * initialiser is replaced with an empty one. create also passes the real instrument object, and
 * the ByteBuffer it returns is the pointer that every other method hands back to the kernel.
 */
package sim.hearingaid;

import com.telvotro.hacklib.NativeHackKernel;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.nio.ByteBuffer;

/**
 * Robolectric glue: the native methods of com.telvotro.hacklib.HackInstrument are served by the
 * stand-in kernel {@link NativeHackKernel} (stubs/), and the class initialiser does not load
 * libhack-lib.so.
 */
@Implements(className = "com.telvotro.hacklib.HackInstrument", isInAndroidSdk = false)
public class ShadowHackInstrument {

    /**
     * Robolectric injects the shadowed HackInstrument instance here, and only create uses it.
     */
    @RealObject
    private Object realInstrument;

    /**
     * Robolectric runs this in place of the class's own static block when the class is first
     * loaded.
     */
    @Implementation
    protected static void __staticInitializer__() {
        // no native library to load
    }

    /**
     * The mode is passed through unchanged, and the buffer the kernel returns is the handle for
     * the later calls on this instrument.
     */
    @Implementation
    protected ByteBuffer create(int mode) {
        return NativeHackKernel.create(realInstrument, mode);
    }

    @Implementation
    protected void setCharacteristicAvailability(ByteBuffer pointer, String service, String characteristic, boolean value) {
        NativeHackKernel.setCharacteristicAvailability(pointer, service, characteristic, value);
    }

    @Implementation
    protected void characteristicValueUpdatedResult(ByteBuffer pointer, String service, String characteristic, byte[] value, int status) {
        NativeHackKernel.characteristicValueUpdatedResult(pointer, service, characteristic, value, status);
    }

    @Implementation
    protected void readCharacteristics(ByteBuffer pointer, String service, String characteristic, byte[] value, int status) {
        NativeHackKernel.readCharacteristics(pointer, service, characteristic, value, status);
    }

    /**
     * The timer and mode-transition calls carry only the pointer, plus the timer id for timeouts.
     * The characteristic calls also name the service and the characteristic.
     */
    @Implementation
    protected void timerTimeoutResult(ByteBuffer pointer, int id) {
        NativeHackKernel.timerTimeoutResult(pointer, id);
    }

    @Implementation
    protected void setNotificationResponseResult(ByteBuffer pointer, String service, String characteristic, boolean value, int status) {
        NativeHackKernel.setNotificationResponseResult(pointer, service, characteristic, value, status);
    }

    @Implementation
    protected void transitionFromScanningModeToConnectionMode(ByteBuffer pointer) {
        NativeHackKernel.transitionFromScanningModeToConnectionMode(pointer);
    }

    @Implementation
    protected void writeCharacteristic(ByteBuffer pointer, String service, String characteristic, int status) {
        NativeHackKernel.writeCharacteristic(pointer, service, characteristic, status);
    }

    @Implementation
    protected void destroy(ByteBuffer pointer) {
        NativeHackKernel.destroy(pointer);
    }
}
