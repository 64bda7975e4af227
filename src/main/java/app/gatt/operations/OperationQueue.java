/*
 * Runs GATT operations for hearing-aid connections one at a time. enqueueOperation appends
 * admitted operations to a deque. processQueue runs on a single-thread executor: it executes the
 * head while leaving it in the deque, sets the processing flag and arms a timeout timer.
 * pollOperation removes a matching head when completion is reported, clears the flag and starts
 * the next round. The timer and removeEntriesForDevice deal with operations that never complete.
 * The deque and flag are guarded by the deque's monitor, and the timer fields by TIMEOUT_LOCK.
 */
package app.gatt.operations;

import android.bluetooth.BluetoothGattCharacteristic;

import androidx.annotation.NonNull;

import app.ble.hearingaid.AbstractHearingAidBle;
import app.ble.hearingaid.GattWrapper;
import app.ble.scan.HearingAidRegistry;
import app.pairing3.PairingObserver;

import com.telvotro.ble.domain.BondState;
import com.telvotro.ble.domain.ConnectionState;
import com.weldefen.blegenericmodule.ble.connection.DisconnectionCustomStatus;
import com.weldefen.blegenericmodule.ble.gattOperations.GattOperationBase;

import java.util.Date;
import java.util.Deque;
import java.util.LinkedList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public final class OperationQueue implements QueueListener {

    /**
     * host is told about a completion for an unexpected characteristic when no operation is marked
     * executing. registry loses a device whose operation timed out without a GATT.
     */
    public final PairingObserver host;
    public final HearingAidRegistry registry;

    /**
     * The timer and executingOperation are written together and only under TIMEOUT_LOCK.
     * executingOperation is the operation the armed timer guards.
     */
    public Timer commandTimeoutTimer;
    public GattOperationBase executingOperation;
    /**
     * Operations in order. While processing is true, the head is the one being executed. Every
     * access synchronizes on this deque.
     */
    public final Deque<GattOperationBase> operations = new LinkedList<>();

    /**
     * Static, so all OperationQueue instances share this one lock.
     */
    public static final Object TIMEOUT_LOCK = new Object();

    public final AtomicBoolean retryPending = new AtomicBoolean(false);
    /**
     * Set when processQueue starts the head. It is cleared by pollOperation, clearQueue, a refused
     * head, or a disconnect of the head's device. While it is set, processQueue starts nothing.
     */
    public final AtomicBoolean processing = new AtomicBoolean(false);
    public final AtomicBoolean running = new AtomicBoolean(false);

    /**
     * A single worker thread, so processing rounds never overlap.
     */
    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    public OperationQueue(PairingObserver host, HearingAidRegistry registry) {
        this.host = host;
        this.registry = registry;
    }

    /**
     * True only while a ConnectionPriorityOperation for this same GATT is at the queue head.
     * isMtuReady does the same check for RequestMtuOperation.
     */
    public boolean isPriorityReady(@NonNull GattWrapper gatt) {
        synchronized (operations) {
            final GattOperationBase op = operations.peek();

            return (op instanceof ConnectionPriorityOperation) && gatt.isSameGatt(op.getGatt());
        }
    }

    public boolean isMtuReady(@NonNull GattWrapper gatt) {
        synchronized (operations) {
            final GattOperationBase op = operations.peek();

            return (op instanceof RequestMtuOperation) && gatt.isSameGatt(op.getGatt());
        }
    }

    /**
     * Posts one round and returns at once. The round does nothing while processing or when the
     * deque is empty. Otherwise it peeks the head and runs it. If canExecute refuses the head, it
     * goes to removeEntriesForDevice instead.
     */
    public void processQueue() {
        String.format("processGattOperationQueue() called");

        executor.submit(new Runnable() {

            @Override
            public void run() {
                synchronized (operations) {
                    try {
                        if (!processing.get() && !operations.isEmpty()) {
                            processing.set(true);
                            final GattOperationBase next = operations.peek();

                            if (canExecute(next)) {
                                // startTime receives a delay in milliseconds, not a time of day,
                                // and startCommandTimeout schedules with it. getTimeoutMillis may
                                // also spend one attempt here.
                                next.startTime = getTimeoutMillis(OperationQueue.this, next);
                                startCommandTimeout(next);
                                try {
                                    String.format("processGattOperationQueue(): Executing %s", next);
                                    next.execute();
                                } catch (IllegalStateException e) {
                                    // The timer is already armed and processing stays true, so an
                                    // operation that throws still ends through its timeout.
                                    String.format("processGattOperationQueue(): Exception caught: %s", next);
                                }
                            } else {
                                String.format("processGattOperationQueue(): Trying to process an operation in the queue after GATT was disconnected: %s Removing other operations for this GATT.", next);
                                // With a null GATT, only a head whose connection is disposed is
                                // dropped. With a GATT, every operation for that device address is
                                // removed.
                                processing.set(false);
                                removeEntriesForDevice(next.getGatt());
                            }
                        }
                    }catch (Exception ex) {
                        String.format("processGattOperationQueue() exception caught");
                    }

                    String.format("<-- processGattOperationQueue() finished");
                }
            }
        });
    }

    /**
     * Picks the delay by type, with branches tested in order. The read/bond branch decrements
     * attemptCount and clears retryPending. For example, a read on a device that is not BONDED
     * gets 20000 and loses an attempt. A read on a bonded device with no retry pending falls
     * through to 6000. A bonded BondOperation reaches the later 20000 branch without spending an
     * attempt.
     */
    public static long getTimeoutMillis(final OperationQueue queue, final GattOperationBase operation) {
        if (operation instanceof DiscoverServicesOperation) {
            return 30000;
        } else if (operation instanceof ConnectOperation) {
            return 6000L;
        } else if ((operation instanceof ReadCharacteristicOperation || operation instanceof BondOperation)
                && operation.getGatt() != null
                && (queue.retryPending.get()
                    || BondState.fromValue(operation.getGatt().getDevice().getBondState()) != BondState.BONDED)) {
            // Retrying or not yet bonded: use up one attempt and allow a longer timeout
            operation.attemptCount--;
            // canExecute runs before this, so an operation entering with attemptCount 1 still
            // executes. It is left with 0 and is refused on any later round.
            queue.retryPending.set(false);
            return 20000;
        } else if (operation instanceof SetNotificationOperation ||
                operation instanceof BondOperation) {
            return 20000;
        } else if (operation instanceof ConnectionPriorityOperation) {
            return 2000;
        } else if (operation instanceof RequestMtuOperation) {
            return 30000;
        } else {
            return 6000L;
        }
    }

    /**
     * Requires attemptCount above 0. A ConnectOperation then passes when there is no GATT or the
     * state is DISCONNECTED, since a null GATT counts as DISCONNECTED. Any operation passes when a
     * GATT exists and the state is CONNECTED. Anything else is refused.
     */
    public final boolean canExecute(GattOperationBase next) {
        final GattWrapper gatt = next.getGatt();
        final ConnectionState currentConnectionState;
        if (gatt == null) {
            currentConnectionState = ConnectionState.DISCONNECTED;
        } else {
            currentConnectionState = next.connection.getConnectionState();
        }

        // We support three cases:
        return next.attemptCount > 0 &&
                ((gatt == null && next instanceof ConnectOperation) ||
                (gatt != null && currentConnectionState == ConnectionState.CONNECTED) ||
                (currentConnectionState == ConnectionState.DISCONNECTED && next instanceof ConnectOperation));

    }

    public boolean hasPendingOperations() {
        synchronized (operations) {
            return processing.get() || !operations.isEmpty();
        }
    }

    public void reset() {
        stopCommandTimeout();
        clearQueue();
        running.set(false);
    }

    /**
     * canExecute-refused operations are dropped silently. Only the first entry into an empty deque
     * starts processing. Later entries are picked up by the round that pollOperation starts.
     */
    public void enqueueOperation(GattOperationBase operation) {
        String.format("[%s] --> addToGattOperationProcessingQueue() called with: operation = [%s]", operation.connection.side, operation);
        synchronized (operations) {
            if (canExecute(operation)) {
                operations.addLast(operation);

                // Start the queue processing if no operations were previously in it
                if (operations.size() == 1) {
                    processQueue();
                }
            }
        }
    }

    /**
     * The characteristic is the one from a completed operation; null matches any head. A match
     * removes and returns the head. On a mismatch, the head stays and is returned: host is
     * notified if nothing is marked executing, otherwise the executing connection is disconnected.
     * In every case processing is cleared and a round is posted, so a kept head is tried again. An
     * empty deque returns null.
     */
    public GattOperationBase pollOperation(final BluetoothGattCharacteristic characteristic) {

        GattOperationBase result = null;
        synchronized (operations) {
            if (!operations.isEmpty()) {
                final GattOperationBase op = operations.peek();
                result = op;
                String.format("pollGattOperationQueue(): %s", op);

                final GattOperationBase executing;
                synchronized (TIMEOUT_LOCK) {
                    executing = executingOperation;
                }
                // For example, a completion on characteristic X matches a ReadRssiOperation head,
                // because the four characteristic-less types accept any UUID. A read waiting on Y
                // does not match a completion on X.
                boolean uuidMatches = characteristic == null ||
                        // "Connect", "ReadRSSI", "DiscoverServices" and "ConnectionPriority" operations
                        // don't have a characteristic set.
                        (op instanceof ConnectOperation ||
                                op instanceof ReadRssiOperation ||
                                op instanceof DiscoverServicesOperation ||
                                op instanceof ConnectionPriorityOperation) ||
                        (op.characteristic != null &&
                                characteristic.getUuid().equals(op.characteristic.getUuid()));

                if (uuidMatches) {
                    String.format("3: characteristic UUID matches UUID in queue");
                    result = operations.poll();
                } else if (executing == null) {
                    // executing operation isn't set and we are
                    // polling completion from different characteristic, than the one we've been waiting for
                    host.onUuidMismatch(DisconnectionCustomStatus.UUID_MISMATCH_CASE);
                } else {
                    // mExecutingOperation != null
                    executing.connection.disconnect();
                }
            }
            processing.set(false);
        }

        processQueue();
        String.format("<-- pollGattOperationQueue() returned: %s", result);
        return result;
    }

    // -----------------------------------------------------------------------------------------
    // Operation Timer
    // -----------------------------------------------------------------------------------------

    public final void startCommandTimeout(final GattOperationBase operation) {
        // Cancels any armed timer, marks the operation as executing and schedules a one-shot task
        // after startTime milliseconds. Each call makes a new Timer, which has its own thread.
        synchronized (TIMEOUT_LOCK) {
            String.format("startCommandTimeoutTimer: After synchronized");

            if (commandTimeoutTimer != null) {
                // Stop previous timer
                String.format("CommandTimeoutTimer was already started!");
                String.format("startCommandTimeoutTimer: mCommandTimeoutTimer: %s", commandTimeoutTimer);
                String.format("startCommandTimeoutTimer: mExecutingGattOperation: %s", executingOperation);
                stopCommandTimeout();
            }

            executingOperation = operation;
            commandTimeoutTimer = new Timer();

            final Date start = new Date();

            commandTimeoutTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    final GattWrapper gatt = operation.getGatt();
                    // The fields are cleared before any handling, so the stopCommandTimeout and
                    // pollOperation calls that follow see nothing executing.
                    synchronized (TIMEOUT_LOCK) {
                        executingOperation = null;
                        commandTimeoutTimer = null;
                    }
                    {

                        // Without a GATT, pollOperation(null) drops whatever is at the head, since
                        // a null characteristic always matches.
                        if (gatt == null) {
                            String.format("### Without GATT - CommandTimeoutTimer");
                            registry.removeDevice(operation.connection);
                            pollOperation(null);
                        }
                        else {
                            String.format("### With GATT - CommandTimeoutTimer");
                            final ConnectionState connectionState = operation.connection.getConnectionState();
                            String.format("### With GATT - Connection State: %s", connectionState);

                            // The timeout handling depends on the operation's mode
                            switch (operation.mode) {
                                // These modes only disconnect. No poll happens here, so the head
                                // stays queued.
                                case BOND:
                                case READ_RSSI:
                                case READ:
                                case MTU:
                                case ENABLE_NOTIFY:
                                case DISABLE_NOTIFY:
                                case WRITE:
                                    String.format("### With GATT - disconnecting");
                                    operation.connection.disconnect();

                                    break;
                                case CONNECT:
                                    if (connectionState != ConnectionState.CONNECTED) {
                                        // Time out, GATT callback is not updating the connection state to CONNECTED
                                        // Try explicitly broadcasting GATT as connected.
                                        String.format("### With GATT - Calling onConnectionStateChange explicitly");
                                        operation.connection.notifyConnected(gatt);
                                    }
                                    break;
                                case SERVICE_DISCOVERY:
                                case NONE:
                                {
                                    // Refresh the GATT cache, then disconnect
                                    String.format("### With GATT - refreshing GATT cache");
                                    AbstractHearingAidBle connection = operation.connection;
                                    connection.refreshDeviceCache();
                                    connection.disconnect();
                                    break;
                                }
                                case CONNECTION_PRIORITY:

                                    String.format("### GattOperationChangeConnectionPriority timed out, but we just ignore it and continue...");
                                    // Polls with null so the head is removed and the queue
                                    // continues. This mode does not disconnect.
                                    pollOperation(null);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }
            }, operation.startTime);
        }
    }

    public void clearQueue() {
        synchronized (operations) {
            operations.clear();
            // We also need to clear the isProcessing flag
            processing.set(false);
        }
    }

    /**
     * Cancels only when the executing operation's device address equals this GATT's. A timeout
     * guarding another device stays armed.
     */
    public void stopTimeoutForDevice(final GattWrapper gatt) {
        Date currentTime = new Date();
        synchronized (TIMEOUT_LOCK) {
            String.format("stopCommandTimeoutTimer(): After synchronized");
            String.format("stopCommandTimeoutTimer(): mCommandTimeoutTimer: %s", commandTimeoutTimer);
            String.format("stopCommandTimeoutTimer(): mExecutingGattOperation: %s", executingOperation);
            if (commandTimeoutTimer != null && executingOperation != null) {
                String currentAddress = executingOperation.getDeviceAddress();
                if (gatt.gatt.getDevice().getAddress().equals(currentAddress)) {
                    String.format("stopCommandTimeoutTimer(): mTimerStart set to NULL");
                    stopCommandTimeout();
                }
            }
        }
    }

    public void stopCommandTimeout() {
        String.format("stopCommandTimeoutTimer() called without parameters");
        synchronized (TIMEOUT_LOCK) {
            String.format("stopCommandTimeoutTimer: After synchronized");

            String.format("stopCommandTimeoutTimer(): mCommandTimeoutTimer: %s", commandTimeoutTimer);

            if (commandTimeoutTimer != null) {
                commandTimeoutTimer.cancel();
                commandTimeoutTimer.purge();
                commandTimeoutTimer = null;
                executingOperation = null;
            }
        }
    }

    /**
     * A null GATT examines only the head, dropping it if its connection is disposed. A non-null
     * GATT stops that device's timeout and removes all of its queued operations.
     */
    public void removeEntriesForDevice(final GattWrapper gatt1) {
        if (gatt1 == null) {
            synchronized (operations) {
                GattOperationBase peekedOpp = operations.peek();
                // Drop the head operation if its connection has been disposed
                if (peekedOpp.connection.disposed) {
                    // Stop the timeout if the head operation is the one executing
                    if (peekedOpp.equals(executingOperation)) {
                        stopCommandTimeout();
                    }
                    // Polling with the head's own characteristic always matches, so the head is
                    // removed and a round is posted.
                    pollOperation(operations.peek().characteristic);
                }
            }
        } else {
            final String address = gatt1.getDevice().getAddress();
            final boolean startProcessing;
            synchronized (operations) {

                stopTimeoutForDevice(gatt1);

                // Example: the queue holds A read, B write, A write, and A disconnects.
                // startProcessing is true and processing becomes false, both A entries go, and the
                // restart below runs B write. If B disconnects instead, processing keeps its
                // value.
                startProcessing = operations.peek() != null && operations.peek().getDeviceAddress().equals(address);
                // If the device which is disconnecting is not the currently processing device we should not halt further processing.
                processing.set(!startProcessing && processing.get());

                String.format("startProcessing:                 %s", startProcessing);
                String.format("mIsProcessingGattOperationQueue: %s", processing);

                final int oppCount = operations.size();
                final GattOperationBase[] operationsArray = new GattOperationBase[oppCount];
                operations.toArray(operationsArray);

                for (int i = 0; i < oppCount; i++) {
                    final GattOperationBase operation = operationsArray[i];
                    if (operation.getDeviceAddress().equals(address)) {
                        String.format("Removing GATT operation %s for %s from GATT operation queue.", operation, address);
                        operations.remove(operation);
                    }
                }
            }
            if (startProcessing) {
                // The head operation belonged to the disconnected device:
                // restart processing of the queue for the remaining devices.

                String.format("(Re)starting processing of GATT operation queue after device disconnected");
                processing.set(false);
                String.format("mIsProcessingGattOperationQueue = false");

                processQueue();
            }
        }
        String.format("<-- removeEntriesFromQueue() returned: ");
    }
}
