/*
 * Describes one stored event as a row of the godzilla_events table, with one column per field and
 * EventId as the primary key. An index on the priority column lets queries that filter by priority
 * use it. All fields are final and are set once by the main constructor. A second constructor
 * takes a bit mask, substitutes defaults for the chosen parameters and then delegates to the main
 * one. Equality, hash and string form cover all 22 fields in declaration order, so two rows read
 * separately compare equal whenever every column matches.
 */
package app.analytics.store;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.ixtatix.domain.GodzillaEventPriority;
import com.ixtatix.godzilla.events.GodzillaEventType;

import java.util.Date;
import java.util.List;

/**
 * The entity for storing Events in the Godzilla database.
 * @param eventId the unique Id for each Event
 */
@Entity(
    tableName = "godzilla_events",
    indices = {
        @Index(
            value = {"GodzillaEventPriority"},
            name = "GodzillaEventPriorityIndex"
        )
    }
)
public final class GodzillaEventDatabaseEntity {
  // The primary key, so each event id must be unique within the table; two entities with the same
  // id map to the same row.
  @ColumnInfo(name = "EventId")
  @PrimaryKey
  public final String eventId;

  // This name is the key that EventPriorityMapper looks up in a name-to-priority map, which yields
  // GodzillaEventPriority.DEFAULT when the name is missing. It is also the column that
  // event_type_serial_number rows are queried by.
  @ColumnInfo(name = "EventName")
  public final String eventName;

  @ColumnInfo(name = "EventOccurredAt")
  public final Date eventOccurredAt;

  // A boxed Integer that may be null; the mask constructor sets it to null when bit 8 is set, so a
  // row may carry no serial number.
  @ColumnInfo(name = "EventSerialNumber")
  public final Integer eventSerialNumber;

  @ColumnInfo(name = "GodzillaEventType")
  public final GodzillaEventType godzillaEventType;

  // Stored in the indexed column; GodzillaEventPriorityConverter turns a priority into the int
  // returned by getPriority. The mask constructor uses DEFAULT when bit 32 is set.
  @ColumnInfo(name = "GodzillaEventPriority")
  public final GodzillaEventPriority godzillaEventPriority;

  @ColumnInfo(name = "EventVersion")
  public final String eventVersion;

  @ColumnInfo(name = "SchemaVersion")
  public final String schemaVersion;

  @ColumnInfo(name = "ApplicationName")
  public final String applicationName;

  @ColumnInfo(name = "ApplicationVersion")
  public final String applicationVersion;

  @ColumnInfo(name = "ApplicationPlatform")
  public final String applicationPlatform;

  @ColumnInfo(name = "ApplicationInstallationId")
  public final String applicationInstallationId;

  @ColumnInfo(name = "BrandId")
  public final String brandId;

  @ColumnInfo(name = "MarketId")
  public final String marketId;

  @ColumnInfo(name = "ConsentKey")
  public final String consentKey;

  @ColumnInfo(name = "TestIdentifier")
  public final String testIdentifier;

  @ColumnInfo(name = "MachineId")
  public final String machineId;

  @ColumnInfo(name = "IdentityProvider")
  public final String identityProvider;

  @ColumnInfo(name = "Identity")
  public final String identity;

  @ColumnInfo(name = "Device")
  public final String device;

  // A list column that the mask constructor defaults to null, unlike the neighbouring string
  // columns, which default to an empty string.
  @ColumnInfo(name = "OtherDevices")
  public final List<String> otherDevices;

  // A free-form string column; toString labels it propertiesJson, and the mask constructor
  // defaults it to an empty string.
  @ColumnInfo(name = "Properties")
  public final String properties;

  public GodzillaEventDatabaseEntity(String eventId, String eventName, Date eventOccurredAt,
      Integer eventSerialNumber, GodzillaEventType godzillaEventType,
      GodzillaEventPriority godzillaEventPriority, String eventVersion, String schemaVersion,
      String applicationName, String applicationVersion, String applicationPlatform,
      String applicationInstallationId, String brandId, String marketId, String consentKey,
      String testIdentifier, String machineId, String identityProvider, String identity,
      String device, List<String> otherDevices, String properties) {
    // Thirteen parameters, eventId through marketId but not eventSerialNumber, go through this
    // call before any field is assigned. eventSerialNumber and the eight parameters from
    // consentKey onward are assigned without it.
    g0.j.b.g.d(eventId, "eventId");
    g0.j.b.g.d(eventName, "eventName");
    g0.j.b.g.d(eventOccurredAt, "eventOccurredAt");
    g0.j.b.g.d(godzillaEventType, "godzillaEventType");
    g0.j.b.g.d(godzillaEventPriority, "godzillaEventPriority");
    g0.j.b.g.d(eventVersion, "eventVersion");
    g0.j.b.g.d(schemaVersion, "schemaVersion");
    g0.j.b.g.d(applicationName, "applicationName");
    g0.j.b.g.d(applicationVersion, "applicationVersion");
    g0.j.b.g.d(applicationPlatform, "applicationPlatform");
    g0.j.b.g.d(applicationInstallationId, "applicationInstallationId");
    g0.j.b.g.d(brandId, "brandId");
    g0.j.b.g.d(marketId, "marketId");
    this.eventId = eventId;
    this.eventName = eventName;
    this.eventOccurredAt = eventOccurredAt;
    this.eventSerialNumber = eventSerialNumber;
    this.godzillaEventType = godzillaEventType;
    this.godzillaEventPriority = godzillaEventPriority;
    this.eventVersion = eventVersion;
    this.schemaVersion = schemaVersion;
    this.applicationName = applicationName;
    this.applicationVersion = applicationVersion;
    this.applicationPlatform = applicationPlatform;
    this.applicationInstallationId = applicationInstallationId;
    this.brandId = brandId;
    this.marketId = marketId;
    this.consentKey = consentKey;
    this.testIdentifier = testIdentifier;
    this.machineId = machineId;
    this.identityProvider = identityProvider;
    this.identity = identity;
    this.device = device;
    this.otherDevices = otherDevices;
    this.properties = properties;
  }

  // Compares the 22 fields one at a time in declaration order and returns true only when every
  // pair matches; the first mismatch drops to the final false. A new field has to be added here,
  // in hashCode and in toString to keep all three consistent.
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof GodzillaEventDatabaseEntity)) {
      return false;
    }
    GodzillaEventDatabaseEntity that = (GodzillaEventDatabaseEntity) obj;
    if (g0.j.b.g.areEqual(eventId, that.eventId)) {
      if (g0.j.b.g.areEqual(eventName, that.eventName)) {
        if (g0.j.b.g.areEqual(eventOccurredAt, that.eventOccurredAt)) {
          if (g0.j.b.g.areEqual(eventSerialNumber, that.eventSerialNumber)) {
            if (g0.j.b.g.areEqual(godzillaEventType, that.godzillaEventType)) {
              if (g0.j.b.g.areEqual(godzillaEventPriority, that.godzillaEventPriority)) {
                if (g0.j.b.g.areEqual(eventVersion, that.eventVersion)) {
                  if (g0.j.b.g.areEqual(schemaVersion, that.schemaVersion)) {
                    if (g0.j.b.g.areEqual(applicationName, that.applicationName)) {
                      if (g0.j.b.g.areEqual(applicationVersion, that.applicationVersion)) {
                        if (g0.j.b.g.areEqual(applicationPlatform, that.applicationPlatform)) {
                          if (g0.j.b.g.areEqual(applicationInstallationId, that.applicationInstallationId)) {
                            if (g0.j.b.g.areEqual(brandId, that.brandId)) {
                              if (g0.j.b.g.areEqual(marketId, that.marketId)) {
                                if (g0.j.b.g.areEqual(consentKey, that.consentKey)) {
                                  if (g0.j.b.g.areEqual(testIdentifier, that.testIdentifier)) {
                                    if (g0.j.b.g.areEqual(machineId, that.machineId)) {
                                      if (g0.j.b.g.areEqual(identityProvider, that.identityProvider)) {
                                        if (g0.j.b.g.areEqual(identity, that.identity)) {
                                          if (g0.j.b.g.areEqual(device, that.device)) {
                                            if (g0.j.b.g.areEqual(otherDevices, that.otherDevices)) {
                                              if (g0.j.b.g.areEqual(properties, that.properties)) {
                                                return true;
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    return false;
  }

  // A polynomial hash with multiplier 31 over the same 22 fields in the same order, with null
  // counting as 0, so objects that are equal under equals hash alike. For example, eventId hash 7
  // and eventName hash 3 give 7*31+3 = 220 before the third field is folded in; products wrap on
  // int overflow.
  public int hashCode() {
    return ((((((((((((((((((((
        (eventId != null ? eventId.hashCode() : 0) * 31
        + (eventName != null ? eventName.hashCode() : 0)) * 31
        + (eventOccurredAt != null ? eventOccurredAt.hashCode() : 0)) * 31
        + (eventSerialNumber != null ? eventSerialNumber.hashCode() : 0)) * 31
        + (godzillaEventType != null ? godzillaEventType.hashCode() : 0)) * 31
        + (godzillaEventPriority != null ? godzillaEventPriority.hashCode() : 0)) * 31
        + (eventVersion != null ? eventVersion.hashCode() : 0)) * 31
        + (schemaVersion != null ? schemaVersion.hashCode() : 0)) * 31
        + (applicationName != null ? applicationName.hashCode() : 0)) * 31
        + (applicationVersion != null ? applicationVersion.hashCode() : 0)) * 31
        + (applicationPlatform != null ? applicationPlatform.hashCode() : 0)) * 31
        + (applicationInstallationId != null ? applicationInstallationId.hashCode() : 0)) * 31
        + (brandId != null ? brandId.hashCode() : 0)) * 31
        + (marketId != null ? marketId.hashCode() : 0)) * 31
        + (consentKey != null ? consentKey.hashCode() : 0)) * 31
        + (testIdentifier != null ? testIdentifier.hashCode() : 0)) * 31
        + (machineId != null ? machineId.hashCode() : 0)) * 31
        + (identityProvider != null ? identityProvider.hashCode() : 0)) * 31
        + (identity != null ? identity.hashCode() : 0)) * 31
        + (device != null ? device.hashCode() : 0)) * 31
        + (otherDevices != null ? otherDevices.hashCode() : 0)) * 31
        + (properties != null ? properties.hashCode() : 0);
  }

  // The last three labels read deviceJson, otherDevicesJson and propertiesJson rather than the
  // field names, so searches of logged output must use those labels.
  public String toString() {
    return "GodzillaEventDatabaseEntity(eventId=" + eventId + ", eventName=" + eventName + ", eventOccurredAt=" + eventOccurredAt + ", eventSerialNumber=" + eventSerialNumber + ", godzillaEventType=" + godzillaEventType + ", godzillaEventPriority=" + godzillaEventPriority + ", eventVersion=" + eventVersion + ", schemaVersion=" + schemaVersion + ", applicationName=" + applicationName + ", applicationVersion=" + applicationVersion + ", applicationPlatform=" + applicationPlatform + ", applicationInstallationId=" + applicationInstallationId + ", brandId=" + brandId + ", marketId=" + marketId + ", consentKey=" + consentKey + ", testIdentifier=" + testIdentifier + ", machineId=" + machineId + ", identityProvider=" + identityProvider + ", identity=" + identity + ", deviceJson=" + device + ", otherDevicesJson=" + otherDevices + ", propertiesJson=" + properties + ')';
  }

  // Each set bit in mask replaces the parameter at that zero-based position with a default. Bit 8
  // (position 3) sets eventSerialNumber to null, and bit 32 (position 5) sets the priority to
  // DEFAULT. Bits 16384 through 524288 (positions 14 to 19) set consentKey through device to an
  // empty string. Bit 1048576 sets otherDevices to null, and bit 2097152 sets properties to an
  // empty string. Bits for other positions have no effect.
  public GodzillaEventDatabaseEntity(String eventId, String eventName, Date eventOccurredAt,
      Integer eventSerialNumber, GodzillaEventType godzillaEventType,
      GodzillaEventPriority godzillaEventPriority, String eventVersion, String schemaVersion,
      String applicationName, String applicationVersion, String applicationPlatform,
      String applicationInstallationId, String brandId, String marketId, String consentKey,
      String testIdentifier, String machineId, String identityProvider, String identity,
      String device, List otherDevices, String properties, int mask) {
    // For example, mask 40 is 8|32, so eventSerialNumber becomes null and the priority becomes
    // DEFAULT, while every other argument, including a null consentKey, is passed on unchanged.
    this(eventId, eventName, eventOccurredAt, (mask & 8) != 0 ? null : eventSerialNumber, godzillaEventType, (mask & 32) != 0 ? GodzillaEventPriority.DEFAULT : godzillaEventPriority, eventVersion, schemaVersion, applicationName, applicationVersion, applicationPlatform, applicationInstallationId, brandId, marketId, (mask & 16384) != 0 ? "" : consentKey, (mask & 32768) != 0 ? "" : testIdentifier, (mask & 65536) != 0 ? "" : machineId, (mask & 131072) != 0 ? "" : identityProvider, (mask & 262144) != 0 ? "" : identity, (mask & 524288) != 0 ? "" : device, (mask & 1048576) != 0 ? null : otherDevices, (mask & 2097152) != 0 ? "" : properties);
  }
}
