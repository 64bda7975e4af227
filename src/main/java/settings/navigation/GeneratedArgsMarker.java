/*
 * Empty class; SettingsToMyAccountLoaderDirections takes one as a constructor parameter and
 * ignores it.
 */
package settings.navigation;

public class GeneratedArgsMarker {
}
