package com.ixtatix.common.utility;

import app.network.TimeConstants;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.TypeAdapter;

import java.io.IOException;

import org.threeten.bp.OffsetDateTime;

public final class OffsetDateTimeAdapter extends TypeAdapter<OffsetDateTime> {

	@Override
	public void write(JsonWriter out, OffsetDateTime value) throws IOException {
		// A null value fails here on toString. The text written is the ISO-8601 form that parse
		// reads back.
		out.value(value.toString());
	}

	@Override
	public OffsetDateTime read(JsonReader reader) throws IOException {
		try {
			// A string that does not parse throws DateTimeParseException, which the catch below
			// does not handle.
			return OffsetDateTime.parse(reader.nextString());
		} catch (IllegalStateException e) {
			// A token that cannot be read as a string is skipped and replaced by a fallback time.
			reader.skipValue();
			return TimeConstants.MIN_TIME;
		}
	}

}
