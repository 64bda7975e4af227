/*
 * Matches one or more ASCII digits; submitCode requires the whole code to match.
 */
package app.linking.codeinput.state;

import kotlin.text.Regex;

public final class DigitPatterns {
    public static final Regex digitPattern = new Regex("[0-9]+");
}
