/*
 * Gson type token for a List of strings, used to parse OtherDevices JSON.
 */
package app.analytics.store;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListTypeToken extends TypeToken<List<? extends String>> {
}
