package app.ifttt2;

/**
 * Parameter type of the {@link IftttLoaderDirections} constructor; callers pass null.
 */
public class IftttIntroDirectionsMarker {
}
