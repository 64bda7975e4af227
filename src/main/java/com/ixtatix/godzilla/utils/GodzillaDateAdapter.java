/*
 * Converts java.util.Date values to and from JSON strings for Gson. Reading parses with the ISO
 * format and turns a JSON null into a null Date. Writing formats with the zoned ISO format.
 */
package com.ixtatix.godzilla.utils;

import app.format.DateFormats;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class GodzillaDateAdapter extends TypeAdapter<Date> {
    @Override
    public Date read(JsonReader jsonReader) throws IOException {
        try {
            Intrinsics.checkParameterIsNotNull(jsonReader, "reader");
            Date date = null;
            try {
                // If the next token is a JSON null, nextString throws IllegalStateException. The
                // catch then consumes the null with nextNull, and the method returns null.
                date = DateFormats.isoFormat.parse(jsonReader.nextString());
            } catch (IllegalStateException e) {
                jsonReader.nextNull();
            }
            return date;
        } catch (Throwable throwable) {
            // Any failure, including a date parse error, reaches the caller as the original
            // exception rather than a wrapped one.
            throw rethrow(throwable);
        }
    }

    @Override
    public void write(JsonWriter jsonWriter, Date date) throws IOException {
        Intrinsics.checkParameterIsNotNull(jsonWriter, "out");
        Intrinsics.checkParameterIsNotNull(date, "value");
        // A null Date fails the parameter check, so null values are not written here.
        jsonWriter.value(DateFormats.isoFormatWithZone.format(date));
    }

    // Rethrows checked exceptions (such as a ParseException) unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
