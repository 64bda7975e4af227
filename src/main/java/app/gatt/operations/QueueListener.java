/*
 * Declares no methods; OperationQueue implements it without added behavior.
 */
package app.gatt.operations;

public interface QueueListener {
}
