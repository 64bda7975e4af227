/*
 * Shared regex that matches a run of one or more digits as capture group 1.
 */
package app.common.view;

import kotlin.text.Regex;

public final class DigitsRegex {
    public final static Regex digitsPattern = new Regex("(\\d+)");
}
