/*
 * Gson model of an error body holding a data object, a message and a version. The data object
 * carries the requested language tag and the list of supported tags. Fields map to JSON keys
 * through @SerializedName and stay null when a key is absent. Both classes define equality, hash
 * and a debug string over all of their fields.
 */
package app.network;

import app.ui.helpers.Helpers;

import com.google.gson.annotations.SerializedName;

import g0.j.b.Intrinsics;

import java.util.List;

public final class LocalizationNotRecognizedResponse {
    @SerializedName("data")
    public Data data;
    @SerializedName("message")
    public String message;
    @SerializedName("version")
    public String version;

    /**
     * Nested payload naming the language the client asked for and the languages the server offers
     * instead.
     */
    public static final class Data {
        @SerializedName("requested_language_tag")
        public String requestedLanguageTag;
        /**
         * The list is whatever Gson produced, and it can be null or empty.
         */
        @SerializedName("supported_language_tags")
        public List<String> supportedLanguageTags;

        @Override
        public boolean equals(Object value) {
            if (this != value) {
                if (value instanceof Data) {
                    Data other = (Data)value;
                    if (Intrinsics.areEqual(this.requestedLanguageTag, other.requestedLanguageTag) && Intrinsics.areEqual(this.supportedLanguageTags, other.supportedLanguageTags)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            String tag = this.requestedLanguageTag;
            // Example: a null tag with an empty list gives 0 * 31 + 1 = 1, because an empty List
            // hashes to 1.
            int result = (tag != null ? tag.hashCode() : 0) * 31;
            List<String> tags = this.supportedLanguageTags;
            return result + (tags != null ? tags.hashCode() : 0);
        }

        @Override
        public String toString() {
            // The list is printed through its own toString, giving text such as [de, fr].
            return Helpers.newBuilderFromString("Data(requestedLanguageTag=").append(requestedLanguageTag)
                .append(", supportedLanguageTags=")
                .append(supportedLanguageTags)
                .append(")")
                .toString();
        }
    }

    @Override
    public boolean equals(Object value) {
        if (this != value) {
            if (value instanceof LocalizationNotRecognizedResponse) {
                LocalizationNotRecognizedResponse other = (LocalizationNotRecognizedResponse)value;
                // Equality needs all three fields to match, so responses with equal data but
                // different versions are not equal.
                if (Intrinsics.areEqual(this.data, other.data) && Intrinsics.areEqual(this.message, other.message) && Intrinsics.areEqual(this.version, other.version)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        Data data = this.data;
        // The hash folds the fields in order as ((h(data) * 31 + h(message)) * 31 + h(version)),
        // with a null field counting as 0. For example, all fields null give 0, and a version of
        // "a" alone gives 97.
        int result = (data != null ? data.hashCode() : 0) * 31;
        String text = this.message;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.version;
        return result + (text != null ? text.hashCode() : 0);
    }

    @Override
    public String toString() {
        return Helpers.appendTwoStrings(Helpers.newBuilderFromString("LocalizationNotRecognizedResponse(data=")
                .append(data)
                .append(", message=")
                .append(message)
                .append(", version="), version, ")");
    }
}
