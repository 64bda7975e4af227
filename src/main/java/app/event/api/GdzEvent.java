/*
 * Holds one event as an immutable value of twenty-two fields, which Gson names in JSON by each
 * field's SerializedName annotation, so EventName rather than eventName, with device data nested
 * as GodzillaDevice objects. The constructor hands thirteen of the arguments to g0.j.b.g.d and
 * then stores all twenty-two unchanged; the other nine are never passed there and may be null.
 * equals, hashCode and toString each walk the fields in declaration order, which is also the order
 * of the constructor parameters.
 */
package app.event.api;

import app.hearingaid2.Geolocation;
import app.ui.helpers.Helpers;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;
import java.util.Map;

public final class GdzEvent {
  /**
   * Each SerializedName string is the exact JSON key, so renaming a Java field leaves the output
   * unchanged while editing the string changes it.
   */
  @SerializedName("EventName")
  public final String eventName;
  /**
   * Date fields are written in whatever date form the serializing Gson instance is configured for,
   * since no format is fixed here.
   */
  @SerializedName("EventOccurredAt")
  public final Date eventOccurredAt;
  @SerializedName("EventVersion")
  public final String eventVersion;
  /**
   * Not passed to g0.j.b.g.d, so it may be null; equals and hashCode still handle a null here.
   */
  @SerializedName("ConsentKey")
  public final String consentKey;
  @SerializedName("EventId")
  public final String eventId;
  /**
   * A boxed Integer so the serial number can be absent; hashCode adds its hash only when it is
   * non-null.
   */
  @SerializedName("EventSerialNumber")
  public final Integer eventSerialNumber;
  @SerializedName("EventSentAt")
  public final Date eventSentAt;
  @SerializedName("SchemaVersion")
  public final String schemaVersion;
  /**
   * Another of the nine fields left out of the g0.j.b.g.d calls.
   */
  @SerializedName("TestIdentifier")
  public final String testIdentifier;
  @SerializedName("ApplicationInstallationId")
  public final String applicationInstallationId;
  @SerializedName("ApplicationName")
  public final String applicationName;
  @SerializedName("ApplicationVersion")
  public final String applicationVersion;
  @SerializedName("ApplicationPlatform")
  public final String applicationPlatform;
  /**
   * machineId, identityProvider and identity are all optional in the same way as consentKey.
   */
  @SerializedName("MachineId")
  public final String machineId;
  @SerializedName("IdentityProvider")
  public final String identityProvider;
  @SerializedName("Identity")
  public final String identity;
  @SerializedName("BrandId")
  public final String brandId;
  @SerializedName("MarketId")
  public final String marketId;
  /**
   * Optional Geolocation object; when present, its own hashCode feeds into this class's hashCode.
   */
  @SerializedName("Geolocation")
  public final Geolocation geolocation;
  /**
   * Optional single GodzillaDevice, serialized as a nested object under Device.
   */
  @SerializedName("Device")
  public final GodzillaDevice device;
  /**
   * The list is stored by reference, so later changes the caller makes to it also change this
   * event's JSON output and its hash.
   */
  @SerializedName("OtherDevices")
  public final List<GodzillaDevice> otherDevices;
  /**
   * Required; the constructor narrows its Map<String, ? extends Object> argument to Map<String,
   * Object> with an unchecked cast, so this holds the caller's own map object.
   */
  @SerializedName("Properties")
  public final Map<String, Object> properties;

  /**
   * Only the g0.j.b.g.d calls run before the fields are set; no argument is copied, trimmed or
   * defaulted.
   */
  public GdzEvent(String eventName, Date eventOccurredAt, String eventVersion, String consentKey, String eventId, Integer eventSerialNumber, Date eventSentAt, String schemaVersion, String testIdentifier, String applicationInstallationId, String applicationName, String applicationVersion, String applicationPlatform, String machineId, String identityProvider, String identity, String brandId, String marketId, Geolocation geolocation, GodzillaDevice device, List<GodzillaDevice> otherDevices, Map<String, ? extends Object> properties) {
    super();
    g0.j.b.g.d(eventName, "eventName");
    g0.j.b.g.d(eventOccurredAt, "eventOccurredAt");
    g0.j.b.g.d(eventVersion, "eventVersion");
    g0.j.b.g.d(eventId, "eventId");
    g0.j.b.g.d(eventSentAt, "eventSentAt");
    g0.j.b.g.d(schemaVersion, "schemaVersion");
    g0.j.b.g.d(applicationInstallationId, "applicationInstallationId");
    g0.j.b.g.d(applicationName, "applicationName");
    g0.j.b.g.d(applicationVersion, "applicationVersion");
    g0.j.b.g.d(applicationPlatform, "applicationPlatform");
    g0.j.b.g.d(brandId, "brandId");
    g0.j.b.g.d(marketId, "marketId");
    g0.j.b.g.d(properties, "properties");
    this.eventName = eventName;
    this.eventOccurredAt = eventOccurredAt;
    this.eventVersion = eventVersion;
    this.consentKey = consentKey;
    this.eventId = eventId;
    this.eventSerialNumber = eventSerialNumber;
    this.eventSentAt = eventSentAt;
    this.schemaVersion = schemaVersion;
    this.testIdentifier = testIdentifier;
    this.applicationInstallationId = applicationInstallationId;
    this.applicationName = applicationName;
    this.applicationVersion = applicationVersion;
    this.applicationPlatform = applicationPlatform;
    this.machineId = machineId;
    this.identityProvider = identityProvider;
    this.identity = identity;
    this.brandId = brandId;
    this.marketId = marketId;
    this.geolocation = geolocation;
    this.device = device;
    this.otherDevices = otherDevices;
    this.properties = (Map<String, Object>)properties;
  }
  /**
   * Returns true at once for the same reference and false for null or any non-GdzEvent. Otherwise
   * it passes each of the twenty-two field pairs to g0.j.b.g.a in declaration order and returns
   * true only when every call does, stopping at the first that does not.
   */
  @Override public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof GdzEvent) {
        GdzEvent other = (GdzEvent)obj;
        if (g0.j.b.g.a((Object)eventName, (Object)other.eventName) && g0.j.b.g.a(eventOccurredAt, other.eventOccurredAt) && g0.j.b.g.a((Object)eventVersion, (Object)other.eventVersion) && g0.j.b.g.a((Object)consentKey, (Object)other.consentKey) && g0.j.b.g.a((Object)eventId, (Object)other.eventId) && g0.j.b.g.a(eventSerialNumber, other.eventSerialNumber) && g0.j.b.g.a(eventSentAt, other.eventSentAt) && g0.j.b.g.a((Object)schemaVersion, (Object)other.schemaVersion) && g0.j.b.g.a((Object)testIdentifier, (Object)other.testIdentifier) && g0.j.b.g.a((Object)applicationInstallationId, (Object)other.applicationInstallationId) && g0.j.b.g.a((Object)applicationName, (Object)other.applicationName) && g0.j.b.g.a((Object)applicationVersion, (Object)other.applicationVersion) && g0.j.b.g.a((Object)applicationPlatform, (Object)other.applicationPlatform) && g0.j.b.g.a((Object)machineId, (Object)other.machineId) && g0.j.b.g.a((Object)identityProvider, (Object)other.identityProvider) && g0.j.b.g.a((Object)identity, (Object)other.identity) && g0.j.b.g.a((Object)brandId, (Object)other.brandId) && g0.j.b.g.a((Object)marketId, (Object)other.marketId) && g0.j.b.g.a(geolocation, other.geolocation) && g0.j.b.g.a(device, other.device) && g0.j.b.g.a(otherDevices, other.otherDevices) && g0.j.b.g.a(properties, other.properties)) {
          return true;
        }
        return false;
      }
      return false;
    }
    return true;
  }
  /**
   * Folds the fields in declaration order, multiplying the running value by 31 before adding each
   * next field's hash and counting a null field as 0, in int arithmetic that wraps on overflow.
   * For example, with every field null except otherDevices hashing to 2 and properties hashing to
   * 3, the result is 2 * 31 + 3 = 65; a field earlier in the list is multiplied by 31 more times.
   */
  @Override public int hashCode() {
    int i = 0;
    String str = eventName;
    if (str != null) {
      i = str.hashCode();
    }
    i = i * 31;
    Date date = eventOccurredAt;
    if (date != null) {
      i += date.hashCode();
    }
    i = i * 31;
    String str2 = eventVersion;
    if (str2 != null) {
      i += str2.hashCode();
    }
    i = i * 31;
    String str3 = consentKey;
    if (str3 != null) {
      i += str3.hashCode();
    }
    i = i * 31;
    String str4 = eventId;
    if (str4 != null) {
      i += str4.hashCode();
    }
    i = i * 31;
    Integer integer = eventSerialNumber;
    if (integer != null) {
      i += integer.hashCode();
    }
    i = i * 31;
    date = eventSentAt;
    if (date != null) {
      i += date.hashCode();
    }
    i = i * 31;
    str3 = schemaVersion;
    if (str3 != null) {
      i += str3.hashCode();
    }
    i = i * 31;
    str4 = testIdentifier;
    if (str4 != null) {
      i += str4.hashCode();
    }
    i = i * 31;
    str2 = applicationInstallationId;
    if (str2 != null) {
      i += str2.hashCode();
    }
    i = i * 31;
    str = applicationName;
    if (str != null) {
      i += str.hashCode();
    }
    i = i * 31;
    str3 = applicationVersion;
    if (str3 != null) {
      i += str3.hashCode();
    }
    i = i * 31;
    str4 = applicationPlatform;
    if (str4 != null) {
      i += str4.hashCode();
    }
    i = i * 31;
    str2 = machineId;
    if (str2 != null) {
      i += str2.hashCode();
    }
    i = i * 31;
    str = identityProvider;
    if (str != null) {
      i += str.hashCode();
    }
    i = i * 31;
    str3 = identity;
    if (str3 != null) {
      i += str3.hashCode();
    }
    i = i * 31;
    str4 = brandId;
    if (str4 != null) {
      i += str4.hashCode();
    }
    i = i * 31;
    str2 = marketId;
    if (str2 != null) {
      i += str2.hashCode();
    }
    i = i * 31;
    Geolocation geolocation = this.geolocation;
    if (geolocation != null) {
      i += geolocation.hashCode();
    }
    i = i * 31;
    GodzillaDevice device = this.device;
    if (device != null) {
      i += device.hashCode();
    }
    i = i * 31;
    List<GodzillaDevice> otherDevices = this.otherDevices;
    if (otherDevices != null) {
      i += otherDevices.hashCode();
    }
    i = i * 31;
    Map<String, Object> properties = this.properties;
    if (properties != null) {
      i += properties.hashCode();
    }
    return i;
  }
  /**
   * Lists every field as name=value in declaration order inside GdzEvent(...).
   * StringBuilder.append prints null fields as null and other objects through their own toString,
   * so nested devices appear in their GodzillaDevice(...) form.
   */
  @Override public String toString() {
    StringBuilder builder = Helpers.newBuilderFromString("GdzEvent(eventName=");
    builder.append(eventName);
    builder.append(", eventOccurredAt=");
    builder.append(eventOccurredAt);
    builder.append(", eventVersion=");
    builder.append(eventVersion);
    builder.append(", consentKey=");
    builder.append(consentKey);
    builder.append(", eventId=");
    builder.append(eventId);
    builder.append(", eventSerialNumber=");
    builder.append(eventSerialNumber);
    builder.append(", eventSentAt=");
    builder.append(eventSentAt);
    builder.append(", schemaVersion=");
    builder.append(schemaVersion);
    builder.append(", testIdentifier=");
    builder.append(testIdentifier);
    builder.append(", applicationInstallationId=");
    builder.append(applicationInstallationId);
    builder.append(", applicationName=");
    builder.append(applicationName);
    builder.append(", applicationVersion=");
    builder.append(applicationVersion);
    builder.append(", applicationPlatform=");
    builder.append(applicationPlatform);
    builder.append(", machineId=");
    builder.append(machineId);
    builder.append(", identityProvider=");
    builder.append(identityProvider);
    builder.append(", identity=");
    builder.append(identity);
    builder.append(", brandId=");
    builder.append(brandId);
    builder.append(", marketId=");
    builder.append(marketId);
    builder.append(", geolocation=");
    builder.append(geolocation);
    builder.append(", device=");
    builder.append(device);
    builder.append(", otherDevices=");
    builder.append(otherDevices);
    builder.append(", properties=");
    builder.append(properties);
    builder.append(")");
    return builder.toString();
  }
}
