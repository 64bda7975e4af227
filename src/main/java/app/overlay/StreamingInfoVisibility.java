/*
 * Implements the streaming indicator view by swapping two views: showing the indicator reveals
 * streamingInfoView and hides the volume container, and hiding it does the reverse.
 */
package app.overlay;

import android.view.View;

import c.a.streaming.equalizer.AshaStreamingView;
import app.util.helpers.CommonHelpers;

import kotlin.jvm.internal.Intrinsics;

/**
 * implementation of {@link AshaStreamingView} which switch visibility of streamingInfoView and volumeViewContainer
 */
public final class StreamingInfoVisibility implements AshaStreamingView {
    public final View streamingInfoView;
    public final View volumeViewContainer;

    public StreamingInfoVisibility(View streamingInfoView, View volumeViewContainer) {
        Intrinsics.checkParameterIsNotNull(streamingInfoView, "streamingInfoView");
        Intrinsics.checkParameterIsNotNull(volumeViewContainer, "volumeViewContainer");
        this.streamingInfoView = streamingInfoView;
        this.volumeViewContainer = volumeViewContainer;
    }

    @Override
    public void hideAshaIndicator() {
        // Hiding the indicator brings the volume controls back into view.
        CommonHelpers.setVisibilityOrDefault(streamingInfoView, false, 0, 2);
        CommonHelpers.setVisibilityOrDefault(volumeViewContainer, true, 0, 2);
    }

    @Override
    public void showAshaIndicator() {
        CommonHelpers.setVisibilityOrDefault(streamingInfoView, true, 0, 2);
        // The volume container is hidden through setVisible with 4, a different helper than the
        // other three calls use.
        CommonHelpers.setVisible(volumeViewContainer, false, 4);
    }
}
