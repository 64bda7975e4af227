/*
 * Marker type with no members; scan code casts the owner to ScanResultHandler.
 */
package app.ble.scan;

public interface ScanOwner {
}
