/*
 * Pairs a service UUID with a characteristic UUID, built either from two UUID strings or from the
 * most and least significant 64-bit halves of each.
 */
package app.uuid;

import java.util.Objects;
import java.util.UUID;

public final class UuidPair {
    public final UUID serviceUuid;
    public final UUID characteristicUuid;

    public UuidPair(String serviceUuid, String characteristicUuid) {
        // UUID.fromString throws IllegalArgumentException on a malformed string, so a bad argument
        // stops construction.
        this.serviceUuid = UUID.fromString(serviceUuid);
        this.characteristicUuid = UUID.fromString(characteristicUuid);
    }

    public UuidPair(long serviceUuidMsb, long serviceUuidLsb, long characteristicUuidMsb, long characteristicUuidLsb) {
        this.serviceUuid = new UUID(serviceUuidMsb, serviceUuidLsb);
        this.characteristicUuid = new UUID(characteristicUuidMsb, characteristicUuidLsb);
    }

    /**
     * UUID.toString gives the hyphenated lowercase form, whichever form the constructor was given.
     */
    public String getCharacteristicUuid() {
        return characteristicUuid.toString();
    }

    public String getServiceUuid() {
        return serviceUuid.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only the exact same class matches, so an instance of a subclass never equals a UuidPair.
        if (o == null || getClass() != o.getClass()) return false;
        UuidPair other = (UuidPair) o;
        return this.serviceUuid.equals(other.serviceUuid) && this.characteristicUuid.equals(other.characteristicUuid);
    }

    @Override
    public int hashCode() {
        return Objects.hash(serviceUuid, characteristicUuid);
    }

    @Override
    public String toString() {
        // Prints Object's default class-and-hash text, not the two UUIDs.
        return super.toString();
    }
}
