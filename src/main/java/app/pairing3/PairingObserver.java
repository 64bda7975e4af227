package app.pairing3;

/**
 * Marker interface with no methods, so implementing it adds no obligations.
 */
public interface PairingObserver {
}
