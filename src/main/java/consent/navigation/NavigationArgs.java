/*
 * Empty class with no members. ConsentActivityDirections takes it as a constructor parameter that
 * it never reads.
 */
package consent.navigation;

public class NavigationArgs {
}
