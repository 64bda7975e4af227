/*
 * Empty class; the directions constructors here accept one and never read it.
 */
package settings.about.navigation;

public class GeneratedArgsMarker {
}
