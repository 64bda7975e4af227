/*
 * Holds one in-app message as Gson reads it from the messages service, with a read-only getter for
 * each field.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

import org.threeten.bp.OffsetDateTime;

/**
 * One in-app message: its texts and link, when it is broadcast, when it expires and when it was
 * last changed (UTC), and whether it is an information or an alert.
 */
public class Message {
  /**
   * No field has a setter or a constructor argument, so Gson fills them by reflection, and any key
   * missing from the JSON leaves that field null.
   */
  @SerializedName("id")
  private UUID id = null;

  @SerializedName("header")
  private String header = null;

  @SerializedName("content")
  private String content = null;

  @SerializedName("contentDescription")
  private String contentDescription = null;

  @SerializedName("link")
  private String link = null;

  @SerializedName("linkLabel")
  private String linkLabel = null;

  /**
   * The three times are OffsetDateTime values, so they keep their offset and can be compared with
   * one another as instants.
   */
  @SerializedName("broadcastDateUtc")
  private OffsetDateTime broadcastDateUtc = null;

  @SerializedName("expiryTimeUtc")
  private OffsetDateTime expiryTimeUtc = null;

  @SerializedName("lastModifiedAtUtc")
  private OffsetDateTime lastModifiedAtUtc = null;

  /**
   * A type string that matches neither INFO nor ALERT is read as null, so callers must handle a
   * null type as well as a missing one.
   */
  @SerializedName("type")
  private MessageType type = null;

  /**
   * Every getter returns the stored field as it is and may return null.
   */
  public UUID getId() {
    return id;
  }

  public String getHeader() {
    return header;
  }

  public String getContent() {
    return content;
  }

  public String getContentDescription() {
    return contentDescription;
  }

  public String getLink() {
    return link;
  }

  public String getLinkLabel() {
    return linkLabel;
  }

  public OffsetDateTime getBroadcastDateUtc() {
    return broadcastDateUtc;
  }

  public OffsetDateTime getExpiryTimeUtc() {
    return expiryTimeUtc;
  }

  public OffsetDateTime getLastModifiedAtUtc() {
    return lastModifiedAtUtc;
  }

  public MessageType getType() {
    return type;
  }
}
