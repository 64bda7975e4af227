package app.hearingaid.details;

/**
 * Marker type passed to the directions constructor.
 */
public class HearingAidDetailsDirectionsHelper {
}
