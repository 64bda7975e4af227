/*
 * Builds toString()-style text in two calls: startBuilder opens a StringBuilder with the prefix,
 * and one close method appends the last value and the suffix, then returns the finished string.
 */
package app.ui.helpers;

/**
 * String-builder outlines of generated toString() methods (the same family as Helpers).
 */
public final class Outline {

    private Outline() {
    }

    public static StringBuilder startBuilder(String start) {
        return new StringBuilder().append(start);
    }

    public static String appendAndClose(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendBooleanAndClose(StringBuilder builder, boolean value, String end) {
        return builder.append(value).append(end).toString();
    }

    /**
     * Example: startBuilder("P(x=") then appendIntAndClose(b, 3, ")") gives "P(x=3)".
     */
    public static String appendIntAndClose(StringBuilder builder, int value, String end) {
        return builder.append(value).append(end).toString();
    }
}
