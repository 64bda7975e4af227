/*
 * Marker interface with no methods. ConnectionTask casts it to DeviceFactory to reach the
 * controller.
 */
package app.connection.task;

public interface ConnectionCallback {}
