/*
 * A final class with no fields or methods.
 */
package app.devices.pairing;

public final class PairingConstants {
}
