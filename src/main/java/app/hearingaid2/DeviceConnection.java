/*
 * Describes which devices make up a connection: one Device for a mono setup, or a left and a right
 * Device for stereo. The base class stores one representative device. The mono form fills it with
 * its device and the stereo form with its left device. As a result, code holding only a
 * DeviceConnection of either subclass here can read device.
 */
package app.hearingaid2;

import app.ui.helpers.Outline;
import g0.j.b.DefaultConstructorMarker;
import g0.j.b.Intrinsics;

public abstract class DeviceConnection {
    public final Device device;

    public static final class MonoConnection extends DeviceConnection {
        /**
         * This field hides the inherited device inside MonoConnection; the constructor passes the
         * same object to both.
         */
        public final Device device;

        public MonoConnection(Device device) {
            super(device, null);
            Intrinsics.d(device, "device");
            this.device = device;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Equality and hashing use only the device, so two mono connections to the same side
            // and serial are equal.
            return (other instanceof MonoConnection) && Intrinsics.a(this.device, ((MonoConnection) other).device);
        }

        public int hashCode() {
            Device monoDevice = this.device;
            if (monoDevice != null) {
                return monoDevice.hashCode();
            }
            return 0;
        }

        public String toString() {
            StringBuilder sb = Outline.startBuilder("Mono(device=");
            sb.append(this.device);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class StereoConnection extends DeviceConnection {
        public final Device left;
        public final Device right;

        public StereoConnection(Device left, Device right) {
            // The base device is set to left, so for a stereo connection the inherited device
            // field names the left aid.
            super(left, null);
            Intrinsics.d(left, "left");
            Intrinsics.d(right, "right");
            this.left = left;
            this.right = right;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof StereoConnection)) {
                return false;
            }
            StereoConnection stereoConnection = (StereoConnection) other;
            // Only left and right are compared; the inherited field adds nothing because it always
            // holds the left device.
            return Intrinsics.a(this.left, stereoConnection.left) && Intrinsics.a(this.right, stereoConnection.right);
        }

        public int hashCode() {
            Device leftDevice = this.left;
            int i = 0;
            int hashCode = (leftDevice != null ? leftDevice.hashCode() : 0) * 31;
            Device rightDevice = this.right;
            if (rightDevice != null) {
                i = rightDevice.hashCode();
            }
            return hashCode + i;
        }

        public String toString() {
            StringBuilder sb = Outline.startBuilder("Stereo(left=");
            sb.append(this.left);
            sb.append(", right=");
            sb.append(this.right);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Stores the representative device. Subclasses pass null for the marker, which is ignored.
     */
    public DeviceConnection(Device device, DefaultConstructorMarker marker) {
        this.device = device;
    }
}
