package com.telvotro.hacklib;

import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Handler;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.hearing.instrument.ConnectionListener;
import app.instrument.InstrumentTimeoutListener;
import app.hearing.model.HearingAidConfig;
import app.hearing.model.Slot;
import app.instrument.timeout.HandlerTimeoutExecutor;
import app.instrument.timeout.TimeoutScheduler;
import app.instrument.timeout.TimeoutTask;
import app.uuid.UuidMarker;
import app.uuid.UuidPair;
import c.i.a.a.audible.scan.CharacteristicSubscriber;
import app.ble.hearingaid.HearingAidDevice;
import app.ble.hearingaid.HearingAidBleAdapter;
import app.hack.instrument.InstrumentController;
import app.gatt.operations.OperationQueue;
import app.gatt.operations.OperationRunner;
import app.gatt.operations.ReadCharacteristicOperation;
import app.gatt.operations.SetNotificationOperation;
import app.gatt.operations.WriteCharacteristicOperation;

import com.telvotro.ble.domain.AudiologicalStyle;
import com.telvotro.ble.domain.BatterySize;
import com.telvotro.ble.domain.HearingAidSide;
import com.telvotro.ble.domain.HearingAidStyle;
import com.telvotro.hacklib.models.HackErrorType;
import com.telvotro.hacklib.models.HackInstrumentMode;
import com.telvotro.hacklib.models.WriteType;
import com.weldefen.blegenericmodule.ble.connection.DisconnectionCustomStatus;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * HackInstrument serves as a bridge to the connectionKernel or scanningKernel. It holds one connectionKernel or one
 * scanningKernel, both implemented in native code.
 */
public class HackInstrument
{

    // pointer to hack library
    public final ByteBuffer nativeHandle;
    /**
     * The request callbacks cast this to InstrumentController, so any other UuidMarker fails with
     * ClassCastException once native code issues a GATT request.
     */
    public final UuidMarker bleContext;
    public final HackInstrumentMode mode;
    /**
     * May be null at construction, but every native callback casts it to HearingAidDevice and
     * dereferences it, so it must be a HearingAidDevice before the kernel reports anything.
     */
    @Nullable
    public final ConnectionListener connectionListener;

    /**
     * Null until onConnectionKernelReady or onScanningKernelReady runs; each of those replaces it.
     */
    public HearingAidConfig hearingAid;
    /**
     * Set only from connection kernel callbacks; stays null in scanning mode.
     */
    public Slot batteryInfo;

    /**
     * Built with a HandlerTimeoutExecutor, which is what lets onTimerLaunch cast timers.executor
     * to that type.
     */
    public final TimeoutScheduler timers;

    static {
        // Runs once on class initialisation, before any constructor can call create(); Android
        // resolves the name to libhack-lib.so.
        System.loadLibrary("hack-lib");
    }

    /**
     * Base constructor for the listener based hearing devices.
     *
     * @param bleContext      Any object that implements the {@link UuidMarker} interface.
     * @param connectionListener the callback interface.
     * @param handler         Handler that is used for the internal instrument timers.
     * @param instrumentMode  Starting modes of the instrument
     */
    public HackInstrument(@NonNull UuidMarker bleContext,
                          @Nullable ConnectionListener connectionListener,
                          @NonNull Handler handler,
                          @NonNull HackInstrumentMode instrumentMode) {
        this.bleContext = bleContext;
        this.mode = instrumentMode;
        this.connectionListener = connectionListener;
        this.timers = new TimeoutScheduler(new InstrumentTimeoutListener(this), new HandlerTimeoutExecutor(handler));
        // The timers exist before the native object is created.
        this.nativeHandle = create(this.mode.value);
    }

    public final native ByteBuffer create(int mode);

    public final native void setCharacteristicAvailability(ByteBuffer hackInstrumentPointer,
                                                      String service,
                                                      String characteristics,
                                                      boolean value);

    public final native void characteristicValueUpdatedResult(ByteBuffer hackInstrumentPointer,
                                                         String service,
                                                         String characteristics,
                                                         byte[] value,
                                                         int status);

    public final native void readCharacteristics(ByteBuffer hackInstrumentPointer,
                                            String service,
                                            String characteristics,
                                            byte[] value,
                                            int status);

    public final native void timerTimeoutResult(ByteBuffer hackInstrumentPointer, int id);

    public final native void setNotificationResponseResult(ByteBuffer hackInstrumentPointer,
                                                      String service,
                                                      String characteristics,
                                                      boolean value,
                                                      int status);

    public final native void transitionFromScanningModeToConnectionMode(ByteBuffer hackInstrumentPointer);

    public final native void writeCharacteristic(ByteBuffer hackInstrumentPointer,
                                            String service,
                                            String characteristics,
                                            int status);

    public final native void destroy(ByteBuffer hackInstrumentPointer);


    /**
     * Callback method for the native code. It is way to propagate device battery information, received through the connectionKernel,
     * to connectionListener object.
     *
     * @param batteryValue      Left battery
     * @param rightBatteryValue Right battery
     */
    @Keep
    private void onBatteryInformationChanged(int batteryValue, @Nullable Integer rightBatteryValue) {
        // The left value feeds both batteryInfo and the device; the right value is kept only in
        // batteryInfo.
        batteryInfo = new Slot(batteryValue, rightBatteryValue);
        HearingAidDevice device = (HearingAidDevice) connectionListener;
        device.batteryValue = batteryInfo.value;
        device.listener.sendBatteryBelowThreshold(device);
    }

    /**
     * Callback method for the native code. It is way to propagate device information, received through the connectionKernel,
     * to connectionListener object.
     *
     * @param hearingAidSide               Value that represents enum {@link com.telvotro.ble.domain.HearingAidSide}
     * @param batteryType                  Value that represents enum {@link BatterySize}
     * @param audiologicalStyle            Value that represents enum {@link com.telvotro.ble.domain.AudiologicalStyle}
     * @param serialNumber                 String of serial number.
     * @param identical                    Boolean value that shows if left and right device have same parameters.
     * @param hearingAidStyle              Value that represents enum {@link com.telvotro.ble.domain.HearingAidStyle}
     * @param numberOfFittedPrograms       How many programs are fitted.
     * @param leftBatteryState             Left battery state.
     * @param leftBatteryVoltageInPromile  Value of left battery voltage.
     * @param rightBatteryVoltageInPromile Value of right battery voltage.
     * @param rightBatteryState            Right battery state.
     */
    @Keep
    private void onConnectionKernelReady(
            int hearingAidSide,
            int batteryType,
            int audiologicalStyle,
            String serialNumber,
            boolean identical,
            int hearingAidStyle,
            int numberOfFittedPrograms,
            int leftBatteryState,
            int leftBatteryVoltageInPromile,
            int rightBatteryVoltageInPromile,
            @Nullable Integer rightBatteryState) {
        hearingAid = new HearingAidConfig(
                HearingAidSide.fromValue(hearingAidSide),
                BatterySize.fromValue(batteryType),
                AudiologicalStyle.fromValue(audiologicalStyle),
                serialNumber,
                identical,
                HearingAidStyle.fromValue(hearingAidStyle),
                numberOfFittedPrograms,
                leftBatteryVoltageInPromile,
                rightBatteryVoltageInPromile);
        batteryInfo = new Slot(leftBatteryState, rightBatteryState);
        // State is stored before the device is told, so listeners reading hearingAid or
        // batteryInfo see the new values. onDeviceInfoReady runs before the battery update and the
        // subscription.
        HearingAidDevice device = (HearingAidDevice) connectionListener;
        device.onDeviceInfoReady(hearingAid);
        device.batteryValue = batteryInfo.value;
        device.listener.sendBatteryBelowThreshold(device);
        // Only IllegalStateException from subscribing resets the device; any other exception goes
        // back to the native caller.
        try {
            new CharacteristicSubscriber(device.gattDatabase, new HearingAidBleAdapter(device))
                    .subscribe();
        } catch (IllegalStateException e) {
            device.onReset();
        }
    }

    /**
     * Callback method for the native code. It is way to propagate error information, received through the connectionKernel,
     * to connectionListener object.
     *
     * @param kernelErrorName Name of error that has occurred.
     * @param errorType       Is the error recoverable.
     */
    @Keep
    private void onKernelError(String kernelErrorName, int errorType) {
        final HackErrorType hackErrorType = HackErrorType.from(errorType);
        HearingAidDevice device = (HearingAidDevice) connectionListener;
        // Only UNRECOVERABLE is acted on. A RECOVERABLE code is ignored here, and an unknown code
        // throws IllegalArgumentException from HackErrorType.from.
        if (hackErrorType != HackErrorType.UNRECOVERABLE) {
            return;
        }
        // The error handler is told before the disconnect starts.
        device.onReset();
        device.disconnect(DisconnectionCustomStatus.HACK_UNRECOVERABLE_ERROR);
    }


    /**
     * Proxy parameter method for the hearing device classes, implementing {@link ConnectionListener}.
     *
     * @param isSubscribing whether notifications are enabled or disabled
     */
    @Keep
    private void onSetNotificationRequest(long serviceMostSigBits,
                                          long serviceLeastSigBits,
                                          long characteristicsMostSigBits,
                                          long characteristicsLeastSigBits,
                                          boolean isSubscribing) {
        new UUID(serviceMostSigBits, serviceLeastSigBits);
        UUID characteristicsUuid = new UUID(characteristicsMostSigBits, characteristicsLeastSigBits);
        InstrumentController controller = (InstrumentController) bleContext;
        // The lookup key is the characteristic UUID's string form. The operation is queued, not
        // run here, so this returns before the descriptor write happens.
        SetNotificationOperation operation = new SetNotificationOperation(
                controller.hearingAidDevice,
                controller.hearingAidDevice.getCharacteristic(characteristicsUuid.toString()),
                isSubscribing);
        OperationQueue queue = (OperationQueue) controller.connectionHelper;
        queue.executor.submit(new OperationRunner(
queue, operation));
    }

    /**
     * Callback method for the native code. It is way to propagate information about services and characteristics that
     * need to be triggered for correct communication, received through the connectionKernel, to the bleContext object.
     * The input contains a series of service and characteristic UUIDs packed down to 64 bits. Each pair is represented by 4x64 bits.
     *
     * @param characteristics packed UUID bits
     */
    @Keep
    private void onRequestedCharacteristics(long[] characteristics) {
        ArrayList<UuidPair> list = new ArrayList<>();

        // Each group of four longs is service MSB, service LSB, characteristic MSB, characteristic
        // LSB. For example, 8 longs give 2 pairs and an empty array gives an empty list. A length
        // that is not a multiple of 4 throws ArrayIndexOutOfBoundsException at the last group.
        for (int i = 0; i < characteristics.length; i += 4)
        {
            list.add(new UuidPair(characteristics[i], characteristics[i + 1], characteristics[i + 2], characteristics[i + 3]));
        }
        ((InstrumentController) bleContext).characteristics = Collections.unmodifiableList(list);
    }


    /**
     * Callback method for the native code. It is way to propagate device information, received through the scanningKernel,
     * to connectionListener object.
     *
     * @param hearingAidSide               Value that represents enum {@link com.telvotro.ble.domain.HearingAidSide}
     * @param batteryType                  Value that represents enum {@link BatterySize}
     * @param audiologicalStyle            Value that represents enum {@link com.telvotro.ble.domain.AudiologicalStyle}
     * @param serialNumber                 String of serial number.
     * @param identical                    Boolean value that shows if left and right device have same parameters.
     * @param hearingAidStyle              Value that represents enum {@link com.telvotro.ble.domain.HearingAidStyle}
     * @param numberOfFittedPrograms       How many programs are fitted.
     * @param leftBatteryVoltageInPromile  Value of left battery voltage.
     * @param rightBatteryVoltageInPromile Value of right battery voltage.
     */
    @Keep
    private void onScanningKernelReady(int hearingAidSide,
                                       int batteryType,
                                       int audiologicalStyle,
                                       String serialNumber,
                                       boolean identical,
                                       int hearingAidStyle,
                                       int numberOfFittedPrograms,
                                       int leftBatteryVoltageInPromile,
                                       int rightBatteryVoltageInPromile) {
        // Unlike the connection kernel, this sets no battery state, sends no onDeviceUpdated and
        // starts no subscription.
        hearingAid = new HearingAidConfig(
                HearingAidSide.fromValue(hearingAidSide),
                BatterySize.fromValue(batteryType),
                AudiologicalStyle.fromValue(audiologicalStyle),
                serialNumber,
                identical,
                HearingAidStyle.fromValue(hearingAidStyle),
                numberOfFittedPrograms,
                leftBatteryVoltageInPromile,
                rightBatteryVoltageInPromile);
        ((HearingAidDevice) connectionListener).onDeviceInfoReady(hearingAid);
    }

    /**
     * Callback method for the native code. Schedules the timer with the given id to fire after the given delay.
     *
     * @param millis  delay in milliseconds
     * @param timerId id of the timer
     */
    @Keep
    private void onTimerLaunch(int millis, int timerId) {
        // Timer ids must be unique among pending timers; relaunching an id without cancelling it
        // first throws.
        if (timers.pendingTimeouts.containsKey(timerId)) {
            throw new IllegalStateException("The timersMap has already this timer: " + timerId);
        }
        HandlerTimeoutExecutor executor = (HandlerTimeoutExecutor) timers.executor;
        TimeoutTask task = new TimeoutTask(executor, timers.callback, timerId);
        // The future is stored under its id so onTimerCancel can find it; millis is taken as
        // milliseconds.
        timers.pendingTimeouts.put(timerId, executor.executor.schedule(
task, millis, TimeUnit.MILLISECONDS));
    }

    /**
     * Callback method for the native code. Cancels the timer with the given id.
     *
     * @param timerId id of the timer
     */
    @Keep
    private void onTimerCancel(int timerId) {
        // The entry is removed before cancelling, so the same id can be launched again right away.
        // An id that was never launched or was already cancelled throws.
        ScheduledFuture<Integer> future = timers.pendingTimeouts.remove(Integer.valueOf(timerId));
        if (future == null) {
            throw new IllegalStateException("The timersMap does not contain such timer: " + timerId);
        }
        // false lets a task that is already running finish rather than interrupting it.
        future.cancel(false);
    }

    /**
     * Proxy parameter method for the hearing device classes, implementing {@link ConnectionListener}.
     *
     * @param data     value to write
     * @param dataType value of {@link WriteType}
     */
    @Keep
    private void onWriteCharacteristicRequest(long serviceMostSigBits,
                                              long serviceLeastSigBits,
                                              long characteristicsMostSigBits,
                                              long characteristicsLeastSigBits,
                                              byte[] data,
                                              byte dataType) {
        int[] unsignedData =  new int[data.length];

        for (int i = 0; i < data.length; i++)
        {
            unsignedData[i] = data[i] & 0xFF;
        }

        // Any dataType other than 1 or 2 throws here, before the characteristic is touched.
        WriteType type = WriteType.from(dataType);
        new UUID(serviceMostSigBits, serviceLeastSigBits);
        UUID characteristicsUuid = new UUID(characteristicsMostSigBits,characteristicsLeastSigBits);
        InstrumentController controller = (InstrumentController) bleContext;
        BluetoothGattCharacteristic characteristic = controller.hearingAidDevice.getCharacteristic(characteristicsUuid.toString());
        // Write type and value are set on the characteristic object before it is queued, because
        // the operation carries only that object.
        characteristic.setWriteType(type.value);
        characteristic.setValue(data);
        WriteCharacteristicOperation operation = new WriteCharacteristicOperation(controller.hearingAidDevice, characteristic);
        OperationQueue queue = (OperationQueue) controller.connectionHelper;
        queue.executor.submit(new OperationRunner(
queue, operation));
    }

    /**
     * Proxy parameter method for the hearing device classes, implementing {@link ConnectionListener}.
     */
    @Keep
    private void onReadCharacteristicRequest(long serviceMostSigBits,
                                             long serviceLeastSigBits,
                                             long characteristicsMostSigBits,
                                             long characteristicsLeastSigBits) {
        new UUID(serviceMostSigBits, serviceLeastSigBits);
        UUID characteristicsUuid = new UUID(characteristicsMostSigBits,characteristicsLeastSigBits);
        InstrumentController controller = (InstrumentController) bleContext;
        // Queued like the other requests; the read value is not returned from this method.
        ReadCharacteristicOperation operation = new ReadCharacteristicOperation(
                controller.hearingAidDevice,
                controller.hearingAidDevice.getCharacteristic(characteristicsUuid.toString()));
        OperationQueue queue = (OperationQueue) controller.connectionHelper;
        queue.executor.submit(new OperationRunner(
queue, operation));
    }

}
