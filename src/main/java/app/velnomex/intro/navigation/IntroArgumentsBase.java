package app.velnomex.intro.navigation;

/**
 * Marker type taken by the {@link IntroLoaderDirections} constructor.
 */
public class IntroArgumentsBase {
}
