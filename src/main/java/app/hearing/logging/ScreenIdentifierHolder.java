/*
 * Static, mutable slot for one ScreenIdentifier, null until assigned.
 */
package app.hearing.logging;

import com.ixtatix.logging.events.ScreenIdentifier;

final public class ScreenIdentifierHolder {
    public static ScreenIdentifier screenIdentifier;
}
