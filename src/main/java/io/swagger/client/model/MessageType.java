package io.swagger.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Kind of an in-app message; the app maps the first to an information and the second to an alert.
 */
public enum MessageType {
  INFO("INFO"),
  ALERT("ALERT");

  private final String value;

  MessageType(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  /** The constant of a wire value, or null for an unknown one. */
  public static MessageType fromValue(String text) {
    for (MessageType type : values()) {
      if (type.value.equalsIgnoreCase(text)) {
        return type;
      }
    }
    return null;
  }

  /** Reads and writes the wire value. */
  public static class Adapter extends TypeAdapter<MessageType> {
    @Override
    public void write(JsonWriter out, MessageType type) throws IOException {
      if (type == null) {
        out.nullValue();
      } else {
        out.value(type.getValue());
      }
    }

    @Override
    public MessageType read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return fromValue(in.nextString());
    }
  }
}
