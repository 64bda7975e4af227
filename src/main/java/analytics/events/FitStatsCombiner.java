/*
 * Builds one sound environment analytics event from two zipped numbers and the environment of a
 * fixed entity. The runtime type of the entity's soundscape picks one of three event classes. Each
 * event also gets the origin coordinates and a device value. Any other soundscape type fails the
 * combination.
 */
package analytics.events;

import app.fitness.model2.SoundScapeAnalyticsEntity;
import app.hearing.events.soundenv.SoundEnvironmentDetailedEvent;
import app.hearing.events.soundenv.SoundEnvironmentEvent;
import app.hearing.events.soundenv.SoundEnvironmentMeasured18_2Event;
import app.hearing.events.soundenv.SoundEnvironmentMeasured19_2Event;
import app.hearingaid2.EstimatedSoundscape;
import app.hearingaid2.FeedbackSoundscape;
import app.hearingaid2.GeoCoordinate;
import app.hearingaid2.NumericSoundscape;
import app.hearingaid2.Soundscape;
import app.util.helpers.CommonHelpers;
import io.reactivex.functions.BiFunction;
import kotlin.NoWhenBranchMatchedException;

/**
 * Combines the uptime and the seconds since the last fit with the sound environment
 * of the source entity into a concrete {@link SoundEnvironmentEvent}.
 */
public final class FitStatsCombiner<T1, T2, R> implements BiFunction {
    public final SoundScapeStatsSource source;

    /**
     * Supplies both the soundscape that picks the event type and the device put into every event,
     * and stays fixed for the life of this combiner.
     */
    public final SoundScapeAnalyticsEntity entity;

    public FitStatsCombiner(final SoundScapeStatsSource source, final SoundScapeAnalyticsEntity entity) {
        this.source = source;
        this.entity = entity;
    }

    /**
     * SoundScapeStatsSource zips its uptime-labelled read first and its seconds read second, so o1
     * arrives as uptime and o2 as seconds since the last fit.
     */
    @Override
    public final Object apply(final Object o1, final Object o2) {
        // Both casts fail with a ClassCastException if a zipped value is not an Integer.
        final Integer secondsSinceLastFit = (Integer) o2;
        final Integer uptime = (Integer) o1;
        // A null soundscape matches no instanceof check below, so it falls through to the
        // exception.
        final Soundscape env = entity.soundEnvironment;

        SoundEnvironmentEvent soundEnvironmentEvent;
        if (env instanceof NumericSoundscape) {
            // The numeric event takes uptime before seconds since the last fit, unlike the other
            // two branches. In all three branches the location is GeoCoordinate.ORIGIN and the
            // last argument is the result of c.h.a.b.e.m.m.a.a on entity.device.
            soundEnvironmentEvent = new SoundEnvironmentMeasured18_2Event(((NumericSoundscape) env).name, ((NumericSoundscape) env).minimumLevel, ((NumericSoundscape) env).maximumLevel, ((NumericSoundscape) env).meanLevel, ((NumericSoundscape) env).rangeLevel, ((NumericSoundscape) env).lowerBound, ((NumericSoundscape) env).upperBound, ((NumericSoundscape) env).midpoint, ((NumericSoundscape) env).spread, uptime, secondsSinceLastFit, GeoCoordinate.ORIGIN.latitude, GeoCoordinate.ORIGIN.longitude, c.h.a.b.e.m.m.a.a(entity.device));
        } else if (env instanceof EstimatedSoundscape) {
            // In this branch, and in the feedback branch, seconds since the last fit comes before
            // uptime in the constructor arguments.
            soundEnvironmentEvent = new SoundEnvironmentMeasured19_2Event(((EstimatedSoundscape) env).name, ((EstimatedSoundscape) env).levelEstimates, ((EstimatedSoundscape) env).signalToNoiseRatioEstimates, ((EstimatedSoundscape) env).noiseLevelEstimates, secondsSinceLastFit, uptime, GeoCoordinate.ORIGIN.latitude, GeoCoordinate.ORIGIN.longitude, c.h.a.b.e.m.m.a.a(entity.device));
        } else if (env instanceof FeedbackSoundscape) {
            // Each of the seven feedback values is null when feedbackManager or its descriptor is
            // null. The first four come from feedbackPathsDescriptor and the next three from
            // ofbmDescriptor, checked separately. With paths present but ofbmDescriptor null, for
            // example, the event gets four values and three nulls.
            soundEnvironmentEvent = new SoundEnvironmentDetailedEvent(((FeedbackSoundscape) env).name, ((FeedbackSoundscape) env).signalToNoiseRatioEstimates, ((FeedbackSoundscape) env).noiseLevelEstimates, ((FeedbackSoundscape) env).lowerBound, ((FeedbackSoundscape) env).upperBound, ((FeedbackSoundscape) env).midpoint, (((FeedbackSoundscape) env).feedbackManager != null && ((FeedbackSoundscape) env).feedbackManager.feedbackPathsDescriptor != null) ? ((FeedbackSoundscape) env).feedbackManager.feedbackPathsDescriptor.maxF1 : null, (((FeedbackSoundscape) env).feedbackManager != null && ((FeedbackSoundscape) env).feedbackManager.feedbackPathsDescriptor != null) ? ((FeedbackSoundscape) env).feedbackManager.feedbackPathsDescriptor.maxF2 : null, (((FeedbackSoundscape) env).feedbackManager != null && ((FeedbackSoundscape) env).feedbackManager.feedbackPathsDescriptor != null) ? ((FeedbackSoundscape) env).feedbackManager.feedbackPathsDescriptor.maxF1Frequency : null, (((FeedbackSoundscape) env).feedbackManager != null && ((FeedbackSoundscape) env).feedbackManager.feedbackPathsDescriptor != null) ? ((FeedbackSoundscape) env).feedbackManager.feedbackPathsDescriptor.maxF2Frequency : null, (((FeedbackSoundscape) env).feedbackManager != null && ((FeedbackSoundscape) env).feedbackManager.ofbmDescriptor != null) ? ((FeedbackSoundscape) env).feedbackManager.ofbmDescriptor.mean : null, (((FeedbackSoundscape) env).feedbackManager != null && ((FeedbackSoundscape) env).feedbackManager.ofbmDescriptor != null) ? ((FeedbackSoundscape) env).feedbackManager.ofbmDescriptor.max : null, (((FeedbackSoundscape) env).feedbackManager != null && ((FeedbackSoundscape) env).feedbackManager.ofbmDescriptor != null) ? ((FeedbackSoundscape) env).feedbackManager.ofbmDescriptor.maxFrequency : null, secondsSinceLastFit, uptime, GeoCoordinate.ORIGIN.latitude, GeoCoordinate.ORIGIN.longitude, c.h.a.b.e.m.m.a.a(entity.device));
        } else {
            // Reached for a null soundscape or for any Soundscape subtype other than the three
            // above, which ends the combination with this exception.
            throw new NoWhenBranchMatchedException();
        }
        return soundEnvironmentEvent;
    }
}
