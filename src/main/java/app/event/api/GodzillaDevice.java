/*
 * Describes one device as an immutable value that Gson writes under the keys Type, SerialNumber,
 * InternalSerialNumber, OtherSerialNumbers and Side; GdzEvent embeds it as Device and inside
 * OtherDevices. Only type is passed to g0.j.b.g.d, and the other four may be null.
 */
package app.event.api;

import app.ui.helpers.Helpers;

import com.google.gson.annotations.SerializedName;

import com.ixtatix.godzilla.api.GdzSide;

import java.util.Map;

public final class GodzillaDevice {
  @SerializedName("Type")
  public final String type;
  @SerializedName("SerialNumber")
  public final String serialNumber;
  @SerializedName("InternalSerialNumber")
  public final String internalSerialNumber;
  /**
   * Map kept by reference, narrowed from Map<String, ? extends Object> by an unchecked cast in the
   * constructor.
   */
  @SerializedName("OtherSerialNumbers")
  public final Map<String, Object> otherSerialNumbers;
  /**
   * GdzSide value; hashCode adds side.hashCode() only when side is set.
   */
  @SerializedName("Side")
  public final GdzSide side;

  public GodzillaDevice(String type, String serialNumber, String internalSerialNumber, Map<String, ? extends Object> otherSerialNumbers, GdzSide side) {
    super();
    g0.j.b.g.d(type, "type");
    this.type = type;
    this.serialNumber = serialNumber;
    this.internalSerialNumber = internalSerialNumber;
    this.otherSerialNumbers = (Map<String, Object>)otherSerialNumbers;
    this.side = side;
  }
  @Override public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof GodzillaDevice) {
        GodzillaDevice other = (GodzillaDevice)obj;
        if (g0.j.b.g.a((Object)type, (Object)other.type) && g0.j.b.g.a((Object)serialNumber, (Object)other.serialNumber) && g0.j.b.g.a((Object)internalSerialNumber, (Object)other.internalSerialNumber) && g0.j.b.g.a(otherSerialNumbers, other.otherSerialNumbers) && g0.j.b.g.a(side, other.side)) {
          return true;
        }
        return false;
      }
      return false;
    }
    return true;
  }
  /**
   * Folds the five fields left to right, multiplying by 31 before each next field and counting
   * null as 0. For example, type hashing to 1, serialNumber to 2 and the rest null give 1, 31, 33,
   * 1023, 31713, then 983103.
   */
  @Override public int hashCode() {
    int i = 0;
    String str = type;
    if (str != null) {
      i = str.hashCode();
    }
    i = i * 31;
    String str2 = serialNumber;
    if (str2 != null) {
      i += str2.hashCode();
    }
    i = i * 31;
    String str3 = internalSerialNumber;
    if (str3 != null) {
      i += str3.hashCode();
    }
    i = i * 31;
    Map<String, Object> otherSerialNumbers = this.otherSerialNumbers;
    if (otherSerialNumbers != null) {
      i += otherSerialNumbers.hashCode();
    }
    i = i * 31;
    GdzSide side = this.side;
    if (side != null) {
      i += side.hashCode();
    }
    return i;
  }
  /**
   * Prints the five fields in declaration order, with null fields shown as null by
   * StringBuilder.append.
   */
  @Override public String toString() {
    StringBuilder builder = Helpers.newBuilderFromString("GodzillaDevice(type=");
    builder.append(type);
    builder.append(", serialNumber=");
    builder.append(serialNumber);
    builder.append(", internalSerialNumber=");
    builder.append(internalSerialNumber);
    builder.append(", otherSerialNumbers=");
    builder.append(otherSerialNumbers);
    builder.append(", side=");
    builder.append(side);
    builder.append(")");
    return builder.toString();
  }
}
