/*
 * Empty class; its only shown use is as a parameter type of the MyAccountToLoaderDirections
 * constructor.
 */
package app.myaccount.consents;

public class NavigationArgsMarker {
}
