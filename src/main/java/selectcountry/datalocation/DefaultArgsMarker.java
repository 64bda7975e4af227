/*
 * Empty type that fills the unread second constructor parameter of the directions class.
 */
package selectcountry.datalocation;

public class DefaultArgsMarker {
}
