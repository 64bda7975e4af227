/*
 * Tracks scanned hearing aids by address and groups them into left and right pairings, with every
 * method holding the instance lock. A scan result either refreshes a known device through
 * updateRssi or is handled as a new device. addToPairing places a device into a pairing, and
 * removeDevice takes one out; both pass the pairings list to the handler afterwards. replaceDevice
 * swaps in another object under the same address and leaves the pairings alone.
 */
package app.ble.scan;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import app.pairing3.HearingAidPair2;
import app.ble.hearingaid.GenericHearingAidBle;
import app.ble.hearingaid.HearingAid;
import app.hearingaid.listener.CombinedHearingAidListener;
import app.hearingaid.listener.EmptyListener;

import com.telvotro.ble.domain.HearingAidSide;
import com.telvotro.ble.domain.PairStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class HearingAidRegistry {

    /**
     * Holds one entry per address; a later device with the same address only updates the stored
     * object.
     */
    public final ArrayMap<String, HearingAid> devicesByAddress = new ArrayMap<>();
    public final List<HearingAidPair2> pairings = new ArrayList<>();
    @NonNull
    public CombinedHearingAidListener handler;
    public EmptyListener callbacks;

    public HearingAidRegistry(@NonNull CombinedHearingAidListener handler, EmptyListener callbacks) {
        this.handler = handler;
        this.callbacks = callbacks;
    }

    /**
     * Returns true only for a new address. For a known address, the stored object keeps its place
     * but takes the new device's maxValue and uptimeBase, and the method returns false.
     */
    public synchronized boolean addDevice(@NonNull HearingAid device) {

        if (devicesByAddress.containsKey(device.getAddress())) {

            HearingAid existingDevice = devicesByAddress.get(device.getAddress());

            long timeCreated = device.uptimeBase;

            existingDevice.maxValue = device.maxValue;
            existingDevice.uptimeBase = timeCreated;
            return false;
        }

        devicesByAddress.put(device.getAddress(), device);

        return true;
    }


    /**
     * Returns the pairing only when it has no hearing aids left after the removal and has been
     * dropped from the list. Otherwise it returns null, including when the device is null or not
     * registered.
     */
    public synchronized HearingAidPair2 removeDevice(final HearingAid device) {
        HearingAidPair2 pair = null;

        if (device != null && devicesByAddress.containsKey(device.getAddress())) {
            devicesByAddress.remove(device.getAddress());

            // when no pairing contains the device, the last pairing is kept
            Iterator<HearingAidPair2> iterator = pairings.iterator();
            while (iterator.hasNext()) {
                pair = iterator.next();
                if (pair.containsDevice(device)) {
                    break;
                }
            }

            if (pair != null) {
                pair.removeDevice(device);

                if (pair.getStatus() == PairStatus.NO_HEARING_AIDS) {
                    pairings.remove(pair);
                } else {
                    // pair still has devices, so it is not returned
                    pair = null;
                }
            }

            // devices other than generic BLE ones require the callbacks
            if (!(device instanceof GenericHearingAidBle) && callbacks == null) {
                throw new NullPointerException();
            }

            handler.onPairingsChanged(pairings);
        }

        return pair;
    }


    /**
     * Gives a read-only view of the live list, not a copy, so later changes show through it.
     */
    public synchronized List<HearingAidPair2> getPairings() {
        return Collections.unmodifiableList(pairings);
    }

    /**
     * Refreshes only known addresses and stamps them with the wall-clock time. A false result
     * makes the scan callback forward the result as a new device.
     */
    public synchronized boolean updateRssi(String address, int rssi) {
        if (devicesByAddress.containsKey(address)) {
            HearingAid device = devicesByAddress.get(address);
            long ticks = System.currentTimeMillis();
            device.maxValue = rssi;
            device.uptimeBase = ticks;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Ignores unknown addresses; a known one goes through removeDevice, so its pairing and the
     * handler are updated too.
     */
    public synchronized void removeDeviceByAddress(String address) {
        if (devicesByAddress.containsKey(address)) {
            HearingAid device = devicesByAddress.get(address);
            removeDevice(device);
        }
    }

    public synchronized HearingAid getDevice(@NonNull String address) {
        return devicesByAddress.get(address);
    }

    public synchronized HearingAid[] getDevices() {
        return devicesByAddress.values().toArray(new HearingAid[devicesByAddress.size()]);
    }

    /**
     * Puts a device in place of the one registered under its address (the full device object
     * that replaces the scanned one once its services are known).
     */
    public synchronized void replaceDevice(@NonNull HearingAid device) {
        devicesByAddress.put(device.getAddress(), device);
    }

    /**
     * While scanning: adds a device that knows its side and identifiers to a pairing. It joins the
     * pairing of its partner (the device whose partner id is its own id), or starts a new one.
     */
    public synchronized void addToPairing(@NonNull HearingAid device) {
        // By address: devices created in the same millisecond are equal to each other.
        for (HearingAidPair2 pair : pairings) {
            // A device whose address already sits in either slot of any pairing is left where it
            // is.
            for (HearingAid member : new HearingAid[]{pair.getLeft(), pair.getRight()}) {
                if (member != null && member.getAddress().equals(device.getAddress())) {
                    return;
                }
            }
        }
        HearingAidPair2 target = null;
        for (HearingAidPair2 pair : pairings) {
            // Only pairings with one free slot qualify, and the ids must match both ways. For
            // example, a left aid with id A and partner id B pairs with a right aid with id B and
            // partner id A.
            HearingAid partner = pair.getLeft() != null ? pair.getLeft() : pair.getRight();
            if (partner != null && (pair.getLeft() == null || pair.getRight() == null)
                    && device.hearingAidId.equals(partner.partnerHearingAidId)
                    && partner.hearingAidId.equals(device.partnerHearingAidId)) {
                target = pair;
                break;
            }
        }
        if (target == null) {
            // Without a match, the device starts a new pairing: on the right when its side is
            // RIGHT, otherwise on the left.
            pairings.add(device.side == HearingAidSide.RIGHT ? new HearingAidPair2(null, device) : new HearingAidPair2(device, null));
        } else if (device.side == HearingAidSide.RIGHT) {
            target.setRight(device);
        } else {
            target.setLeft(device);
        }
        handler.onPairingsChanged(pairings);
    }

    /**
     * Empties both the device map and the pairings without notifying the handler.
     */
    public synchronized void clear() {

        devicesByAddress.clear();
        pairings.clear();
    }

}
