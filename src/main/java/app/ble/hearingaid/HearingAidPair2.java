package app.ble.hearingaid;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvotro.ble.domain.HearingAidSide;

import java.util.ArrayList;
import java.util.List;

import static com.telvotro.ble.domain.HearingAidSide.BOTH;
import static com.telvotro.ble.domain.HearingAidSide.LEFT;
import static com.telvotro.ble.domain.HearingAidSide.RIGHT;

/**
 * Holds at most one hearing aid per side. Either field may be null when that side has no device.
 */
public class HearingAidPair2 {
    @Nullable
    public HearingAid leftDevice;
    @Nullable
    public HearingAid rightDevice;

    /**
     * Gets both devices for given side in list.
     *
     * @param side, side could be BOTH, LEFT or RIGHT {@link com.telvotro.ble.domain.HearingAidSide}
     * @return the devices, could be 0, 1 or 2 devices
     */
    @NonNull
    public List<HearingAid> getDevices(@NonNull HearingAidSide side) {
        // Left is added before right, so BOTH yields the order left, right. Capacity 2 is the most
        // a pair holds, and any other side value gives an empty list.
        ArrayList<HearingAid> devices = new ArrayList<>(2);
        if (side == BOTH || side == LEFT) {
            if (leftDevice != null) {
                devices.add(leftDevice);
            }
        }
        if (side == BOTH || side == RIGHT) {
            if (rightDevice != null) {
                devices.add(rightDevice);
            }
        }
        return devices;
    }

    /**
     * Gets all devices in list.
     *
     * @return the devices, could be 0, 1 or 2 devices
     */
    @NonNull
    public List<HearingAid> getAllDevices() {
        ArrayList<HearingAid> devices = new ArrayList<>(2);
        if (leftDevice != null) {
            devices.add(leftDevice);
        }
        if (rightDevice != null) {
            devices.add(rightDevice);
        }
        return devices;
    }

    /**
     * Gets one device from the pair. This method must be called with LEFT or RIGHT side.
     *
     * @param side, could be LEFT or RIGHT {@link com.telvotro.ble.domain.HearingAidSide}
     * @return the device for side.
     */
    @Nullable
    public HearingAid getDevice(@NonNull HearingAidSide side) {
        // BOTH returns null here instead of throwing, unlike setDevice.
        if (side == LEFT)
            return leftDevice;
        else if (side == RIGHT)
            return rightDevice;
        else
            return null;
    }

    /**
     * Set a device for given side.
     *
     * @param hearingAid, could be {@code null} if device being removed
     * @param side,       could be {@code LEFT} or {@code RIGHT}
     */
    public void setDevice(@Nullable HearingAid hearingAid, @NonNull HearingAidSide side) {
        // A null hearing aid clears that side.
        if (side == LEFT) {
            leftDevice = hearingAid;
        } else if (side == RIGHT) {
            rightDevice = hearingAid;
        } else {
            // BOTH is rejected because one device cannot fill both sides.
            throw new IllegalStateException("Not handled side: " + side);
        }
    }

    /** Left device (Kotlin destructuring: val (left, right) = pair). */
    @Nullable
    public HearingAid component1() {
        return leftDevice;
    }

    /** Right device. */
    @Nullable
    public HearingAid component2() {
        return rightDevice;
    }

    public void clear() {

        leftDevice = null;
        rightDevice = null;
    }
}
