package com.telvotro.hacklib;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the native kernel libhack-lib.so behind {@link HackInstrument} (its .so is not in the
 * project). It implements the nine native methods of HackInstrument as plain Java and calls the
 * instrument's {@code @Keep} callbacks the way the native code does through JNI (by reflection).
 * <p>
 * What the kernel does here: on create it names the characteristics it owns in the kernel service
 * (7d74f4bd: an identity record and a battery record); once the app reports both available it asks
 * the app to read the identity record (guarded by a kernel timer) and to subscribe to the battery
 * record; the identity record gives side, battery type, styles, serial number and the device brand
 * code, reported with onConnectionKernelReady (connection mode) or onScanningKernelReady
 * (scanning mode); battery notifications are reported with onBatteryInformationChanged. A failed or
 * timed-out identity read is an unrecoverable kernel error.
 * <p>
 * Under Robolectric the natives reach this class through the test shadow
 * {@code sim.hearingaid.ShadowHackInstrument}.
 */
public final class NativeHackKernel {

    public static final UUID SERVICE = UUID.fromString("7d74f4bd-c74a-4431-862c-cce884371592");
    public static final UUID INFO = UUID.fromString("c3a1e5f0-6b2d-4e8a-9f10-2d7b8c9e0a01");
    public static final UUID BATTERY = UUID.fromString("c3a1e5f0-6b2d-4e8a-9f10-2d7b8c9e0a02");

    static final int MODE_SCANNING = 0;
    static final int MODE_CONNECTION = 1;
    static final int ERROR_UNRECOVERABLE = 0;
    static final int INFO_READ_TIMER = 1;
    static final int INFO_READ_TIMEOUT_MS = 10000;

    private static final AtomicInteger NEXT_HANDLE = new AtomicInteger(1);
    private static final Map<Integer, NativeHackKernel> KERNELS = new ConcurrentHashMap<>();

    private final Object instrument;
    private int mode;
    private final Set<String> available = ConcurrentHashMap.newKeySet();
    private boolean infoRequested;
    private boolean batterySubscribed;
    private byte[] info;

    private NativeHackKernel(Object instrument, int mode) {
        this.instrument = instrument;
        this.mode = mode;
    }

    // ---- the natives of HackInstrument ----

    public static ByteBuffer create(Object instrument, int mode) {
        int handle = NEXT_HANDLE.getAndIncrement();
        NativeHackKernel kernel = new NativeHackKernel(instrument, mode);
        KERNELS.put(handle, kernel);
        kernel.call("onRequestedCharacteristics", new Class<?>[]{long[].class}, new Object[]{new long[]{
                SERVICE.getMostSignificantBits(), SERVICE.getLeastSignificantBits(), INFO.getMostSignificantBits(), INFO.getLeastSignificantBits(),
                SERVICE.getMostSignificantBits(), SERVICE.getLeastSignificantBits(), BATTERY.getMostSignificantBits(), BATTERY.getLeastSignificantBits()}});
        ByteBuffer pointer = ByteBuffer.allocate(4);
        pointer.putInt(0, handle);
        return pointer;
    }

    public static void setCharacteristicAvailability(ByteBuffer pointer, String service, String characteristic, boolean value) {
        NativeHackKernel kernel = of(pointer);
        if (kernel == null) {
            return;
        }
        if (value) {
            kernel.available.add(characteristic);
        } else {
            kernel.available.remove(characteristic);
        }
        kernel.startIfReady();
    }

    public static void readCharacteristics(ByteBuffer pointer, String service, String characteristic, byte[] value, int status) {
        NativeHackKernel kernel = of(pointer);
        if (kernel == null || !INFO.toString().equals(characteristic)) {
            return;
        }
        kernel.call("onTimerCancel", new Class<?>[]{int.class}, new Object[]{INFO_READ_TIMER});
        if (status != 0 || value == null || value.length < 13) {
            kernel.error("IDENTITY_READ_FAILED");
            return;
        }
        kernel.info = value.clone();
        kernel.reportInfo();
    }

    public static void characteristicValueUpdatedResult(ByteBuffer pointer, String service, String characteristic, byte[] value, int status) {
        NativeHackKernel kernel = of(pointer);
        if (kernel == null || status != 0 || value == null || value.length < 1) {
            return;
        }
        if (BATTERY.toString().equals(characteristic) && kernel.mode == MODE_CONNECTION) {
            kernel.call("onBatteryInformationChanged", new Class<?>[]{int.class, Integer.class},
                    new Object[]{value[0] & 0xff, null});
        }
    }

    public static void setNotificationResponseResult(ByteBuffer pointer, String service, String characteristic, boolean value, int status) {
        NativeHackKernel kernel = of(pointer);
        if (kernel != null && BATTERY.toString().equals(characteristic)) {
            kernel.batterySubscribed = value && status == 0;
        }
    }

    public static void writeCharacteristic(ByteBuffer pointer, String service, String characteristic, int status) {
        // The kernel asks for no writes, so there is no write result to wait for.
    }

    public static void timerTimeoutResult(ByteBuffer pointer, int id) {
        NativeHackKernel kernel = of(pointer);
        if (kernel != null && id == INFO_READ_TIMER && kernel.info == null) {
            kernel.error("IDENTITY_READ_TIMEOUT");
        }
    }

    public static void transitionFromScanningModeToConnectionMode(ByteBuffer pointer) {
        NativeHackKernel kernel = of(pointer);
        if (kernel == null || kernel.mode == MODE_CONNECTION) {
            return;
        }
        kernel.mode = MODE_CONNECTION;
        if (kernel.info != null) {
            kernel.reportInfo();
        }
        kernel.subscribeBattery();
    }

    public static void destroy(ByteBuffer pointer) {
        if (pointer != null) {
            KERNELS.remove(pointer.getInt(0));
        }
    }

    // ---- kernel behaviour ----

    private static NativeHackKernel of(ByteBuffer pointer) {
        return pointer == null ? null : KERNELS.get(pointer.getInt(0));
    }

    private void startIfReady() {
        if (infoRequested || !available.contains(INFO.toString()) || !available.contains(BATTERY.toString())) {
            return;
        }
        infoRequested = true;
        call("onTimerLaunch", new Class<?>[]{int.class, int.class}, new Object[]{INFO_READ_TIMEOUT_MS, INFO_READ_TIMER});
        call("onReadCharacteristicRequest", new Class<?>[]{long.class, long.class, long.class, long.class},
                new Object[]{SERVICE.getMostSignificantBits(), SERVICE.getLeastSignificantBits(),
                        INFO.getMostSignificantBits(), INFO.getLeastSignificantBits()});
        if (mode == MODE_CONNECTION) {
            subscribeBattery();
        }
    }

    private void subscribeBattery() {
        if (batterySubscribed || !available.contains(BATTERY.toString())) {
            return;
        }
        batterySubscribed = true;
        call("onSetNotificationRequest", new Class<?>[]{long.class, long.class, long.class, long.class, boolean.class},
                new Object[]{SERVICE.getMostSignificantBits(), SERVICE.getLeastSignificantBits(),
                        BATTERY.getMostSignificantBits(), BATTERY.getLeastSignificantBits(), true});
    }

    /**
     * Identity record: see sim.hearingaid.SimulatedHearingAid#hackInfoBytes. The device brand code
     * goes in the place HackInstrument hands on as the device's code (HearingAidConfig.channelCount),
     * which the device checks against the supported brands.
     */
    private void reportInfo() {
        byte[] v = info;
        int side = v[0];
        int batteryType = v[1];
        int audiologicalStyle = v[2];
        boolean identical = v[3] != 0;
        int hearingAidStyle = v[4];
        int brandCode = (v[5] & 0xff) | ((v[6] & 0xff) << 8);
        int batteryState = v[7] & 0xff;
        int leftVoltage = (v[8] & 0xff) | ((v[9] & 0xff) << 8);
        int rightVoltage = (v[10] & 0xff) | ((v[11] & 0xff) << 8);
        int serialLength = Math.min(v[12] & 0xff, v.length - 13);
        String serial = new String(v, 13, serialLength, StandardCharsets.UTF_8);
        if (mode == MODE_CONNECTION) {
            call("onConnectionKernelReady",
                    new Class<?>[]{int.class, int.class, int.class, String.class, boolean.class, int.class, int.class,
                            int.class, int.class, int.class, Integer.class},
                    new Object[]{side, batteryType, audiologicalStyle, serial, identical, hearingAidStyle, brandCode,
                            batteryState, leftVoltage, rightVoltage, null});
        } else {
            call("onScanningKernelReady",
                    new Class<?>[]{int.class, int.class, int.class, String.class, boolean.class, int.class, int.class,
                            int.class, int.class},
                    new Object[]{side, batteryType, audiologicalStyle, serial, identical, hearingAidStyle, brandCode,
                            leftVoltage, rightVoltage});
        }
    }

    private void error(String name) {
        call("onKernelError", new Class<?>[]{String.class, int.class}, new Object[]{name, ERROR_UNRECOVERABLE});
    }

    private void call(String callback, Class<?>[] types, Object[] args) {
        try {
            Method method = instrument.getClass().getDeclaredMethod(callback, types);
            method.setAccessible(true);
            method.invoke(instrument, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("kernel callback " + callback + " missing", e);
        }
    }
}
