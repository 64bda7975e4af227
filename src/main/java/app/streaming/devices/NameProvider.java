/*
 * Supplies display names by index. StreamingDeviceStore asks it for indices 0, 1 and 2.
 */
package app.streaming.devices;

public interface NameProvider {
  String nameAt(int index);
}
