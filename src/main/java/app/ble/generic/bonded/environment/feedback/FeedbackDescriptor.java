/*
 * Pairs the online feedback measurement with the feedback-path summary as one value; both
 * references are stored as given, with no null check.
 */
package app.ble.generic.bonded.environment.feedback;

/** State of the hearing aid's feedback manager. */
public final class FeedbackDescriptor {
    public final OfbmInfo ofbmDescriptor;
    public final FeedbackPathsInfo feedbackPathsDescriptor;

    public FeedbackDescriptor(OfbmInfo ofbmDescriptor, FeedbackPathsInfo feedbackPathsDescriptor) {
        this.ofbmDescriptor = ofbmDescriptor;
        this.feedbackPathsDescriptor = feedbackPathsDescriptor;
    }
}
